/*
 * Binds the loan_offers layout under a LinearLayout root: a submit button, an icon, a title, an
 * offers container with a picker view, a subtitle, a footer container with its text, and an
 * included picker footer section. inflate creates that layout and calls bind. bind looks up nine
 * ids in order; for the included footer, it finds the include root as a plain View and binds it
 * through SingleTextBinding. The holder is created only after all lookups pass; otherwise bind
 * throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.lending.ui.loan_offers.LoanOfferPickerView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding2.SingleTextBinding;

import com.melvavo.branch.branch_demo_android.R;

public final class TelnoNixBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialButton submitButton;

  public final ImageView icon;

  public final TextView title;

  public final LinearLayout offersContainer;

  public final LoanOfferPickerView offerPicker;

  public final TextView subtitle;

  public final LinearLayout footerContainer;

  public final TextView footerText;

  /**
   * Nested binding of the picker footer include, kept in place of the include's root view. The
   * include's inner views are reached through it.
   */
  public final SingleTextBinding pickerFooter;

  private TelnoNixBinding(LinearLayout root, MaterialButton submitButton, ImageView icon,
      TextView title, LinearLayout offersContainer, LoanOfferPickerView offerPicker,
      TextView subtitle, LinearLayout footerContainer, TextView footerText,
      SingleTextBinding pickerFooter) {
    this.root = root;
    this.submitButton = submitButton;
    this.icon = icon;
    this.title = title;
    this.offersContainer = offersContainer;
    this.offerPicker = offerPicker;
    this.subtitle = subtitle;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.pickerFooter = pickerFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TelnoNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.loan_offers. The view is added to parent only through the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelnoNixBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // submitButton is bound from R.id.primaryButton, and further down subtitle is bound from
      // R.id.labelText, so the field names and layout ids do not match.
      id = R.id.primaryButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.offersIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.offersTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.offersContainer;
      LinearLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offerPicker;
      LoanOfferPickerView offerPicker = ViewBindings.findChildViewById(rootView, id);
      if (offerPicker == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.pickerFooter;
      View pickerFooter = ViewBindings.findChildViewById(rootView, id);
      if (pickerFooter == null) {
        break missingId;
      }
      // Called only once the include root exists. Exceptions from this nested bind are not caught
      // here and do not go through the missing-id message below.
      SingleTextBinding binding_pickerFooter = SingleTextBinding.bind(pickerFooter);

      // All nine lookups and the nested bind have succeeded. The root must be a LinearLayout for
      // this cast.
      return new TelnoNixBinding((LinearLayout) rootView, submitButton, icon, title,
          offersContainer, offerPicker, subtitle, footerContainer, footerText,
          binding_pickerFooter);
    }
    // id is whatever was assigned last before the break; for example, R.id.offerPicker when the
    // picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
