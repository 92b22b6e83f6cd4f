/*
 * Binds the info_rows layout, a RelativeLayout holding an icon and three rows, each with its own
 * LinearLayout and label, to typed fields. The inflate overloads create the tree and pass its root
 * to bind. bind checks all seven children by id in a fixed order and throws, naming the first
 * missing id, if any is absent. The constructor and the lookups share the order icon, then each
 * row followed by its label.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class InfoRowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView thirdLabel;

  private InfoRowsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout firstRow, @NonNull TextView firstLabel,
      @NonNull LinearLayout secondRow, @NonNull TextView secondLabel,
      @NonNull LinearLayout thirdRow, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstRow = firstRow;
    this.firstLabel = firstLabel;
    this.secondRow = secondRow;
    this.secondLabel = secondLabel;
    this.thirdRow = thirdRow;
    this.thirdLabel = thirdLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The root gets no parent layout params, and the
    // caller adds the view later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root instead of the parent.
    // That root is what bind casts and what getRoot later returns.
    View root = inflater.inflate(R.layout.info_rows, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and that case needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each row is looked up just before its label. A missing second_row is therefore reported even
    // if second_label, third_row or third_label are also missing.
    missingId: {
      id = R.id.infoIcon;
      // The value is cast to AppCompatImageView on assignment, so a view of another type with this
      // id throws ClassCastException rather than taking the missing-id path.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_row;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // All seven views were found. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new InfoRowsBinding((RelativeLayout) rootView, icon, firstRow, firstLabel, secondRow,
          secondLabel, thirdRow, thirdLabel);
    }
    // For example, a layout lacking third_label yields "Missing required view with ID:
    // <package>:id/third_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
