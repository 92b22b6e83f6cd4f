/*
 * Binds the partially secured loan calculator layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up all eight views by id in declaration order: summary,
 * amount field, fetch button, loan details layout, info and note texts, continue layout and
 * primary button. A binding exists only when all eight are found, so callers can use every field
 * without null checks; a missing view ends in an exception instead of a partial binding.
 */
package co.dorrevia.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the partially secured loan calculator: the amount field, the fetch button, and the loan offer with its continue button.
 */
public final class FragmentLoanSizeCalculatorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView summaryText;

  public final SproutStyledTextField amountField;

  public final MaterialButton fetchLoanOfferButton;

  public final LinearLayout loanDetailsLayout;

  public final TextView infoText;

  public final TextView noteText;

  public final LinearLayout continueDetailsLayout;

  public final MaterialButton primaryButton;

  private FragmentLoanSizeCalculatorBinding(LinearLayout rootView, TextView summaryText, SproutStyledTextField amountField, MaterialButton fetchLoanOfferButton, LinearLayout loanDetailsLayout, TextView infoText, TextView noteText, LinearLayout continueDetailsLayout, MaterialButton primaryButton) {
    this.rootView = rootView;
    this.summaryText = summaryText;
    this.amountField = amountField;
    this.fetchLoanOfferButton = fetchLoanOfferButton;
    this.loanDetailsLayout = loanDetailsLayout;
    this.infoText = infoText;
    this.noteText = noteText;
    this.continueDetailsLayout = continueDetailsLayout;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanSizeCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so a true attachToParent needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_loan_size_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanSizeCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failed lookup. Each step writes its id
    // first, so the break carries the failing id to the code after the block. For example, if
    // summaryText and amountField are found but fetchLoanOfferButton is not, id is
    // R.id.fetchLoanOfferButton when control leaves the block.
    missingId: {
      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.amountField;
      SproutStyledTextField amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.fetchLoanOfferButton;
      MaterialButton fetchLoanOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchLoanOfferButton == null) {
        break missingId;
      }

      id = R.id.loanDetailsLayout;
      LinearLayout loanDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsLayout == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.continueDetailsLayout;
      LinearLayout continueDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueDetailsLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the cast requires the layout's root
      // to be a LinearLayout.
      return new FragmentLoanSizeCalculatorBinding((LinearLayout) rootView, summaryText, amountField, fetchLoanOfferButton, loanDetailsLayout, infoText, noteText, continueDetailsLayout, primaryButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // "...:id/fetchLoanOfferButton" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
