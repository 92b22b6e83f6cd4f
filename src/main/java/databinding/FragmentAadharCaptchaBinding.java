/*
 * View binding for the Aadhaar captcha screen. inflate builds R.layout.fragment_aadhar_captcha,
 * and bind resolves ten child views by id into public final fields, throwing NullPointerException
 * for the first one that is absent. Each of the two SproutStyledTextField inputs has its own
 * TextView for errors, and the captcha ImageView and a refresh ImageView are separate fields
 * beside the captchaImageLayout container. The fields are fixed after bind, so views that are
 * created again need a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Typed references for the Aadhaar captcha screen. Only bind creates instances.
 */
public final class FragmentAadharCaptchaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView descriptionText;

  /**
   * Aadhaar input; its error message goes in the separate aadhaarErrorText view, not in the field.
   */
  public final SproutStyledTextField aadhaarField;

  public final TextView aadhaarErrorText;

  /**
   * Container for the captcha image. captchaImage is looked up from the root, not from this
   * layout, so bind does not check that it sits inside it.
   */
  public final LinearLayout captchaImageLayout;

  public final ImageView captchaImage;

  /**
   * An ImageView rather than a button type; it reacts to taps only through a listener that holder
   * code sets on it.
   */
  public final ImageView captchaRefreshButton;

  public final SproutStyledTextField captchaField;

  public final TextView captchaErrorText;

  public final MaterialButton verifyButton;

  private FragmentAadharCaptchaBinding(LinearLayout rootView, Toolbar toolbar, TextView descriptionText, SproutStyledTextField aadhaarField, TextView aadhaarErrorText, LinearLayout captchaImageLayout, ImageView captchaImage, ImageView captchaRefreshButton, SproutStyledTextField captchaField, TextView captchaErrorText, MaterialButton verifyButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.aadhaarField = aadhaarField;
    this.aadhaarErrorText = aadhaarErrorText;
    this.captchaImageLayout = captchaImageLayout;
    this.captchaImage = captchaImage;
    this.captchaRefreshButton = captchaRefreshButton;
    this.captchaField = captchaField;
    this.captchaErrorText = captchaErrorText;
    this.verifyButton = verifyButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAadharCaptchaBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  public static FragmentAadharCaptchaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself, so bind always gets the
    // layout's own root rather than the parent. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_aadhar_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the order below and names the first id that is missing.
   */
  public static FragmentAadharCaptchaBinding bind(View rootView) {
    // Lookups run in field order. A layout missing both toolbar and verifyButton reports only the
    // toolbar id, because the first throw ends bind.
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
    TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
    if (descriptionText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.descriptionText));
    }
    // The declared type must match the view in the XML. findChildViewById returns it through a
    // generic cast, so a mismatch shows up here as ClassCastException rather than as the
    // missing-view error.
    SproutStyledTextField aadhaarField = ViewBindings.findChildViewById(rootView, R.id.aadhaarField);
    if (aadhaarField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.aadhaarField));
    }
    TextView aadhaarErrorText = ViewBindings.findChildViewById(rootView, R.id.aadhaarErrorText);
    if (aadhaarErrorText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.aadhaarErrorText));
    }
    LinearLayout captchaImageLayout = ViewBindings.findChildViewById(rootView, R.id.captchaImageLayout);
    if (captchaImageLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captchaImageLayout));
    }
    ImageView captchaImage = ViewBindings.findChildViewById(rootView, R.id.captchaImage);
    if (captchaImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captchaImage));
    }
    ImageView captchaRefreshButton = ViewBindings.findChildViewById(rootView, R.id.captchaRefreshButton);
    if (captchaRefreshButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captchaRefreshButton));
    }
    SproutStyledTextField captchaField = ViewBindings.findChildViewById(rootView, R.id.captchaField);
    if (captchaField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captchaField));
    }
    TextView captchaErrorText = ViewBindings.findChildViewById(rootView, R.id.captchaErrorText);
    if (captchaErrorText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captchaErrorText));
    }
    MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, R.id.verifyButton);
    if (verifyButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.verifyButton));
    }
    // The root cast is checked only here. A root that is not a LinearLayout fails after all ten
    // children were found.
    return new FragmentAadharCaptchaBinding((LinearLayout) rootView, toolbar, descriptionText, aadhaarField, aadhaarErrorText, captchaImageLayout, captchaImage, captchaRefreshButton, captchaField, captchaErrorText, verifyButton);
  }
}
