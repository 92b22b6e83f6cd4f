/*
 * Connects each view field of a PendingPaymentFragment to the view with the matching resource id,
 * then returns a Binding that can undo that work. bind runs the lookups in a fixed sequence,
 * writes each field on the target, and sets one click listener on the more-info button. The
 * Binding keeps the target and that button. Its unbind nulls every field, removes the listener,
 * and accepts only one call. createBinding lets a subclass supply its own Binding before any view
 * is looked up.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;
import com.melvavo.branch.branch_demo_android.view.CardValueView;

/**
 * Binds the fragment's view fields by resource id. Each lookup is followed by a second finder call
 * with the same id and field description before the cast.
 */
public class PendingPaymentFragment$$ViewBinder<T extends PendingPaymentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The binding is created before any lookup so the more-info step further down can record its
    // button in it. The same object is returned at the end.
    Binding<T> binding = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.pending_payment_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.pending_payment_banner_view, "field 'bannerView'");
    // The field gets a plain Java cast, so a view of another type fails here with
    // ClassCastException rather than later in fragment code.
    target.bannerView = (BannerView) view;
    view = finder.findRequiredView(source, R.id.pending_payment_message_text_view, "field 'messageTextView'");
    finder.castView(view, R.id.pending_payment_message_text_view, "field 'messageTextView'");
    target.messageTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.pending_payment_cashfree_contents_layout, "field 'cashfreeLayout'");
    finder.castView(view, R.id.pending_payment_cashfree_contents_layout, "field 'cashfreeLayout'");
    target.cashfreeLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pending_payment_oxxo_contents_layout, "field 'oxxoPayLayout'");
    finder.castView(view, R.id.pending_payment_oxxo_contents_layout, "field 'oxxoPayLayout'");
    target.oxxoPayLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pending_payment_oxxo_link_text, "field 'oxxoLinkTextView'");
    finder.castView(view, R.id.pending_payment_oxxo_link_text, "field 'oxxoLinkTextView'");
    target.oxxoLinkTextView = (BranchLinkText) view;
    view = finder.findRequiredView(source, R.id.pending_payment_oxxo_button, "field 'oxxoCancelButton'");
    finder.castView(view, R.id.pending_payment_oxxo_button, "field 'oxxoCancelButton'");
    target.oxxoCancelButton = (Button) view;
    view = finder.findRequiredView(source, R.id.pending_payment_cashfree_faq_button, "field 'cashfreeFaqButton'");
    finder.castView(view, R.id.pending_payment_cashfree_faq_button, "field 'cashfreeFaqButton'");
    target.cashfreeFaqButton = (TextView) view;
    view = finder.findRequiredView(source, R.id.pending_payment_cashfree_cancel_button, "field 'cashfreeCancelButton'");
    finder.castView(view, R.id.pending_payment_cashfree_cancel_button, "field 'cashfreeCancelButton'");
    target.cashfreeCancelButton = (TextView) view;
    view = finder.findRequiredView(source, R.id.pending_payment_reference_card_value_view, "field 'referenceNumberTextView'");
    finder.castView(view, R.id.pending_payment_reference_card_value_view, "field 'referenceNumberTextView'");
    target.referenceNumberTextView = (CardValueView) view;
    view = finder.findRequiredView(source, R.id.pending_payment_amount_card_value_view, "field 'repaymentAmountTextView'");
    finder.castView(view, R.id.pending_payment_amount_card_value_view, "field 'repaymentAmountTextView'");
    target.repaymentAmountTextView = (CardValueView) view;
    view = finder.findRequiredView(source, R.id.pending_payment_amount_cashfree_card_value_view, "field 'repaymentAmountCashfreeTextView'");
    finder.castView(view, R.id.pending_payment_amount_cashfree_card_value_view, "field 'repaymentAmountCashfreeTextView'");
    target.repaymentAmountCashfreeTextView = (CardValueView) view;
    view = finder.findRequiredView(source, R.id.pending_payment_fee_card_value_view, "field 'oxxoPayFeeTextView'");
    finder.castView(view, R.id.pending_payment_fee_card_value_view, "field 'oxxoPayFeeTextView'");
    target.oxxoPayFeeTextView = (CardValueView) view;
    // The more-info button is also stored in the binding, so unbind can remove the click listener
    // attached below. The description ties it to onMoreInfoRequiredClicked.
    view = finder.findRequiredView(source, R.id.pending_payment_more_info_button, "field 'moreInfoRequiredButton' and method 'onMoreInfoRequiredClicked'");
    // This cast description names only the field and leaves out the method part that the lookup
    // description carries.
    finder.castView(view, R.id.pending_payment_more_info_button, "field 'moreInfoRequiredButton'");
    target.moreInfoRequiredButton = (Button) view;
    binding.moreInfoButton = view;
    // The listener is set only after the target field and the binding reference are written, so
    // both refer to the same view.
    view.setOnClickListener(new MoreInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pending_payment_more_info_required_layout, "field 'moreInfoRequiredLayout'");
    finder.castView(view, R.id.pending_payment_more_info_required_layout, "field 'moreInfoRequiredLayout'");
    target.moreInfoRequiredLayout = (LinearLayout) view;
    // Returned to the caller as an Unbinder. Calling unbind on it is the only path here that
    // clears the fields.
    return binding;
  }

  /** Creates the binding for a target object. */
  protected Binding<T> createBinding(T target) {
    // Each bind call gets a new Binding, so each bind has its own one-shot unbind.
    return new Binding<>(target);
  }

  /** The view binding specific to the target object. */
  protected static class Binding<T extends PendingPaymentFragment> implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that null as its already-cleared
     * marker.
     */
    private T target;

    /**
     * Written only by bind and read by clearFields to detach the listener.
     */
    View moreInfoButton;

    protected Binding(T target) {
      this.target = target;
    }

    /**
     * Nulls every bound field on the target. The click listener is removed through the binding's
     * own reference, which stays valid after the target field is cleared.
     */
    protected void clearFields(T target) {
      // Fields are nulled in the same sequence bind set them, so none of the bound views stays
      // referenced from the target.
      target.bannerView = null;
      target.messageTextView = null;
      target.cashfreeLayout = null;
      target.oxxoPayLayout = null;
      target.oxxoLinkTextView = null;
      target.oxxoCancelButton = null;
      target.cashfreeFaqButton = null;
      target.cashfreeCancelButton = null;
      target.referenceNumberTextView = null;
      target.repaymentAmountTextView = null;
      target.repaymentAmountCashfreeTextView = null;
      target.oxxoPayFeeTextView = null;

      moreInfoButton.setOnClickListener(null);
      target.moreInfoRequiredButton = null;
      target.moreInfoRequiredLayout = null;
    }

    @Override
    public final void unbind() {
      // Read into a local so the null check and clearFields use one value before the field is
      // cleared.
      T target = this.target;
      // unbind works once. The target is nulled after clearing, so a second call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);

      // Set only after clearFields returns. If clearing throws, the target stays set and a later
      // unbind tries again.
      this.target = null;
    }
  }
}
