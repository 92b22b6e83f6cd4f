/*
 * Binds the text_pair layout: two LinearLayout rows, each presumably holding a label and a value
 * TextView, all exposed as typed fields. inflate builds the tree detached, attaches it by hand
 * when asked, and passes the root to bind. bind finds all six children by id and throws, naming
 * the first missing id, if any is absent. getRoot returns the outer LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  private TextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull TextView value1, @NonNull TextView value2) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.row1 = row1;
    this.row2 = row2;
    this.value1 = value1;
    this.value2 = value2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than the parent. The
    // parent, when non-null, still provides layout params.
    View root = inflater.inflate(R.layout.text_pair, parent, false);
    if (attachToParent) {
      // This line runs only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go through both labels, then both rows, then both values. A missing label2 is
    // therefore reported ahead of a missing row1 or value1.
    missingId: {
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TextPairBinding((LinearLayout) rootView, label1, label2, row1, row2, value1,
          value2);
    }
    // For example, if value1 and value2 are both absent, id last held value1, so the message ends
    // in ":id/value1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
