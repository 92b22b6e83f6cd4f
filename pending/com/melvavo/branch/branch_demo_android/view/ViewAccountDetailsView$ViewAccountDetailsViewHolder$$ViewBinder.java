/*
 * Fills the nine section fields of the account details holder from the inflated layout and returns
 * an unbinder that clears them again. For each field, bind looks up a required view by resource
 * id, checks it with castView, then casts and stores it on the holder. The unbinder keeps a
 * reference to the same holder and can clear it only once. ViewAccountDetailsView binds its holder
 * against the holder's root after inflation, and populate and onClick rely on the fields set here.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * The holder's fields are package-private, so the binder writes them directly and must stay in the
 * same package as ViewAccountDetailsView.
 */
public class ViewAccountDetailsView$ViewAccountDetailsViewHolder$$ViewBinder<T extends ViewAccountDetailsView.ViewAccountDetailsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds the same holder whose fields are filled in below.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for all nine lookups. Required lookups fail rather than yield null, so a
    // layout missing any of the ids fails at bind time instead of leaving a field null.
    View view;
    // Fields are assigned in order, one resource id each. Every id is cast to
    // ViewAccountDetailsSectionView, so each must be a section view in the layout.
    view = finder.findRequiredView(source, R.id.view_account_details_sign_in_options_view, "field 'signInOptionsView'");
    // castView is called only as a check and its result is discarded; the plain cast on the next
    // line does the assignment.
    finder.castView(view, R.id.view_account_details_sign_in_options_view, "field 'signInOptionsView'");
    target.signInOptionsView = (ViewAccountDetailsSectionView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_promotions_view, "field 'promotionsView'");
    finder.castView(view, R.id.view_account_details_promotions_view, "field 'promotionsView'");
    target.promotionsView = (ViewAccountDetailsSectionView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_security_view, "field 'securityView'");
    finder.castView(view, R.id.view_account_details_security_view, "field 'securityView'");
    target.securityView = (ViewAccountDetailsSectionView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_language_view, "field 'languageView'");
    finder.castView(view, R.id.view_account_details_language_view, "field 'languageView'");
    target.languageView = (ViewAccountDetailsSectionView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_personal_info_view, "field 'personalInfoView'");
    finder.castView(view, R.id.view_account_details_personal_info_view, "field 'personalInfoView'");
    target.personalInfoView = (ViewAccountDetailsSectionView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_mobile_money_view, "field 'mobileMoneyView'");
    finder.castView(view, R.id.view_account_details_mobile_money_view, "field 'mobileMoneyView'");
    target.mobileMoneyView = (ViewAccountDetailsSectionView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_bank_account_view, "field 'bankAccountView'");
    finder.castView(view, R.id.view_account_details_bank_account_view, "field 'bankAccountView'");
    target.bankAccountView = (ViewAccountDetailsSectionView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_debit_card_view, "field 'debitCardView'");
    finder.castView(view, R.id.view_account_details_debit_card_view, "field 'debitCardView'");
    target.debitCardView = (ViewAccountDetailsSectionView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_deposit_account_view, "field 'depositAccountView'");
    finder.castView(view, R.id.view_account_details_deposit_account_view, "field 'depositAccountView'");
    target.depositAccountView = (ViewAccountDetailsSectionView) view;
    // Until unbind is called on this unbinder, the holder keeps all nine section references.
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own HolderUnbinder, for example one whose clear also
   * nulls fields it adds.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends ViewAccountDetailsView.ViewAccountDetailsViewHolder> implements Unbinder {
    /**
     * Not final because unbind nulls it; a null target is what marks the bindings as already
     * cleared.
     */
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Single use: a second unbind throws because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // clear runs before target is nulled, so it still receives the live holder.
      clear(target);
      target = null;
    }

    /**
     * Nulls all nine section fields but not root, which bind never sets. After this, populate
     * throws NullPointerException and onClick matches no view.
     */
    protected void clear(T target) {
      target.signInOptionsView = null;
      target.promotionsView = null;
      target.securityView = null;
      target.languageView = null;
      target.personalInfoView = null;
      target.mobileMoneyView = null;
      target.bankAccountView = null;
      target.debitCardView = null;
      target.depositAccountView = null;
    }
  }
}
