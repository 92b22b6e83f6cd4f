/*
 * Exposes the detail_card layout's icon and three labels as typed fields. inflate creates the tree
 * detached and passes its root to bind. bind finds each child by id under that root and returns a
 * binding only when all four exist. Otherwise it throws NullPointerException carrying the resource
 * name of the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class DetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  private DetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3) {
    this.rootView = rootView;
    this.icon = icon;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind expects. attachToParent true also needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order is icon, then labels 1 to 3. The earliest missing view in this order is the one named
    // in the exception.
    missingId: {
      id = R.id.detailIcon;
      // The lookup result is cast to AppCompatImageView on assignment, so a view of an unrelated
      // class with this id throws ClassCastException instead of reaching the missing-id path.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.detailLabel1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.detailLabel2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.detailLabel3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DetailCardBinding((ConstraintLayout) rootView, icon, label1, label2, label3);
    }
    // For example, if only detailLabel2 is absent, id still holds it here, and the message ends in
    // ":id/detailLabel2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
