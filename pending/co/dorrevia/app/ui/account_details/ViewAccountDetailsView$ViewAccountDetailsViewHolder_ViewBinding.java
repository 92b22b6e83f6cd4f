/*
 * Connects the ten section fields of ViewAccountDetailsViewHolder to views found by ID under
 * source, and nulls them on unbind. Every field is required: a missing ID, or a view that is not a
 * ViewAccountDetailsSectionView, makes the constructor fail, so the inflated layout must contain
 * all ten sections. The dollar sign in the class name matches the nested holder's binary name.
 * ButterKnife looks up bindings by that name when ViewAccountDetailsView calls
 * ButterKnife.bind(viewHolder, viewHolder.rootView).
 */
package co.dorrevia.app.ui.account_details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsView$ViewAccountDetailsViewHolder_ViewBinding implements
    Unbinder {
  private ViewAccountDetailsView.ViewAccountDetailsViewHolder target;

  public ViewAccountDetailsView$ViewAccountDetailsViewHolder_ViewBinding(
      ViewAccountDetailsView.ViewAccountDetailsViewHolder target, View source) {
    this.target = target;

    // source is the holder's rootView, the container that onContainerReady filled with the account
    // details layout.
    target.signInOptionsView = Utils.findRequiredViewAsType(source, R.id.view_account_details_sign_in_options_view, "field 'signInOptionsView'", ViewAccountDetailsSectionView.class);
    target.promotionsView = Utils.findRequiredViewAsType(source, R.id.view_account_details_promotions_view, "field 'promotionsView'", ViewAccountDetailsSectionView.class);
    target.securityView = Utils.findRequiredViewAsType(source, R.id.view_account_details_security_view, "field 'securityView'", ViewAccountDetailsSectionView.class);
    target.languageView = Utils.findRequiredViewAsType(source, R.id.view_account_details_language_view, "field 'languageView'", ViewAccountDetailsSectionView.class);
    target.personalInfoView = Utils.findRequiredViewAsType(source, R.id.view_account_details_personal_info_view, "field 'personalInfoView'", ViewAccountDetailsSectionView.class);
    target.autoDebitView = Utils.findRequiredViewAsType(source, R.id.view_account_details_auto_debit_view, "field 'autoDebitView'", ViewAccountDetailsSectionView.class);
    target.mobileMoneyView = Utils.findRequiredViewAsType(source, R.id.view_account_details_mobile_money_view, "field 'mobileMoneyView'", ViewAccountDetailsSectionView.class);
    target.bankAccountView = Utils.findRequiredViewAsType(source, R.id.view_account_details_bank_account_view, "field 'bankAccountView'", ViewAccountDetailsSectionView.class);
    target.debitCardView = Utils.findRequiredViewAsType(source, R.id.view_account_details_debit_card_view, "field 'debitCardView'", ViewAccountDetailsSectionView.class);
    target.depositAccountView = Utils.findRequiredViewAsType(source, R.id.view_account_details_deposit_account_view, "field 'depositAccountView'", ViewAccountDetailsSectionView.class);
  }

  @Override
  public void unbind() {
    ViewAccountDetailsView.ViewAccountDetailsViewHolder target = this.target;
    // target is cleared before the fields are nulled, so unbind can happen once only; a repeated
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInOptionsView = null;
    target.promotionsView = null;
    target.securityView = null;
    target.languageView = null;
    target.personalInfoView = null;
    target.autoDebitView = null;
    target.mobileMoneyView = null;
    target.bankAccountView = null;
    target.debitCardView = null;
    target.depositAccountView = null;
  }
}
