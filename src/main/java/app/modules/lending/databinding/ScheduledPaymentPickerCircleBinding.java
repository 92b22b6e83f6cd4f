/*
 * Wraps the FrameLayout root of R.layout.scheduled_payment_picker_circle with an inner
 * LinearLayout, animatableLayout, and three TextViews for amount, date and tap-to-pay text.
 * inflate returns the detached layout root, adds it to parent if asked, and bind resolves the four
 * views by id, failing on the first one absent.
 */
package app.modules.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of one circle of the scheduled payment picker.
 */
public final class ScheduledPaymentPickerCircleBinding implements ViewBinding {
  /**
   * The root is typed FrameLayout, unlike animatableLayout, a LinearLayout found among its
   * descendants; getRoot returns this narrower type.
   */
  private final FrameLayout root;

  public final LinearLayout animatableLayout;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView tapToPayText;

  private ScheduledPaymentPickerCircleBinding(FrameLayout root, LinearLayout animatableLayout, TextView amountText, TextView dateText, TextView tapToPayText) {
    this.root = root;
    this.animatableLayout = animatableLayout;
    this.amountText = amountText;
    this.dateText = dateText;
    this.tapToPayText = tapToPayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScheduledPaymentPickerCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheduled_payment_picker_circle, parent, false);
    // attachToParent true requires a non-null parent; with false, placing the view is left to the
    // caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledPaymentPickerCircleBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order; when only tapToPayText is missing, three views are found, id ends at
    // R.id.tapToPayText and the exception message names that resource.
    missingId: {
      id = R.id.animatableLayout;
      LinearLayout animatableLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatableLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tapToPayText;
      TextView tapToPayText = ViewBindings.findChildViewById(rootView, id);
      if (tapToPayText == null) {
        break missingId;
      }

      return new ScheduledPaymentPickerCircleBinding((FrameLayout) rootView, animatableLayout, amountText, dateText, tapToPayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
