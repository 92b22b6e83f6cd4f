/*
 * Wraps the root FrameLayout of R.layout.rolling_digit with its two TextViews, each found once by
 * id. inflate builds the layout and hands it to bind, which requires every id and fails naming the
 * first one absent.
 */
package app.modules.creditscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * The two stacked digits of one rolling digit.
 */
public final class RollingDigitBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView currentDigit;

  public final TextView nextDigit;

  private RollingDigitBinding(FrameLayout root, TextView currentDigit, TextView nextDigit) {
    this.root = root;
    this.currentDigit = currentDigit;
    this.nextDigit = nextDigit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RollingDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root, not the parent; attaching by hand
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rolling_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingDigitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first lookup that returns null; id still holds that view's
    // id, so a missing nextDigit, for example, puts the nextDigit resource name in the exception.
    missingId: {
      id = R.id.currentDigit;
      TextView currentDigit = ViewBindings.findChildViewById(rootView, id);
      if (currentDigit == null) {
        break missingId;
      }

      id = R.id.nextDigit;
      TextView nextDigit = ViewBindings.findChildViewById(rootView, id);
      if (nextDigit == null) {
        break missingId;
      }

      return new RollingDigitBinding((FrameLayout) rootView, currentDigit, nextDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
