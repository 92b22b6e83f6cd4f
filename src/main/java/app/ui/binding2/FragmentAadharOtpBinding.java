/*
 * Gives the Aadhaar OTP screen typed access to its toolbar, two texts, passcode field and verify
 * button. inflate builds the view from fragment_aadhaar_otp and hands it to bind, which checks the
 * five children one by one and throws on the first absent id. The root must be a LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.core.ui.SproutPasscodeField;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Typed references for the Aadhaar OTP screen. Only bind creates instances.
 */
public final class FragmentAadharOtpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final SproutPasscodeField passcodeField;

  public final MaterialButton verifyButton;

  private FragmentAadharOtpBinding(LinearLayout rootView, Toolbar toolbar, TextView titleText, TextView subtitleText, SproutPasscodeField passcodeField, MaterialButton verifyButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passcodeField = passcodeField;
    this.verifyButton = verifyButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAadharOtpBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a container, so its layout_* attributes have no parent to turn
    // them into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static FragmentAadharOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies LayoutParams; addView below
    // does the attaching, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_aadhaar_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks the views up in the order below and names the first id that is missing.
   */
  public static FragmentAadharOtpBinding bind(View rootView) {
    // The toolbar is checked first, so a layout missing several views reports the toolbar before
    // the others.
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
    }
    TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
    if (subtitleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitleText));
    }
    SproutPasscodeField passcodeField = ViewBindings.findChildViewById(rootView, R.id.passcodeField);
    if (passcodeField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.passcodeField));
    }
    // verifyButton is checked last; reaching it means the other four were all found.
    MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, R.id.verifyButton);
    if (verifyButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.verifyButton));
    }
    // rootView is cast to LinearLayout only after all five lookups succeed.
    return new FragmentAadharOtpBinding((LinearLayout) rootView, toolbar, titleText, subtitleText, passcodeField, verifyButton);
  }
}
