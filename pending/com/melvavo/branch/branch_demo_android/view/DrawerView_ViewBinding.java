package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the header name, eleven options and the lock link by id. Every lookup is required, so a
 * missing id or wrong view type fails at bind time instead of at first use.
 */
public class DrawerView_ViewBinding implements Unbinder {
  private DrawerView target;

  public DrawerView_ViewBinding(DrawerView target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.drawer_view_header_name_text_view, "field 'nameTextView'", TextView.class);
    target.loanOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_loan, "field 'loanOption'", DrawerViewOption.class);
    target.walletsOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_wallets, "field 'walletsOption'", DrawerViewOption.class);
    target.investmentsOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_investments, "field 'investmentsOption'", DrawerViewOption.class);
    // The credit score field uses the cibil score id that checkOptionForClass also selects.
    target.creditScoreOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_cibil_score, "field 'creditScoreOption'", DrawerViewOption.class);
    target.inviteOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_invite, "field 'inviteOption'", DrawerViewOption.class);
    target.promotionsOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_promotions, "field 'promotionsOption'", DrawerViewOption.class);
    target.faqOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_faq, "field 'faqOption'", DrawerViewOption.class);
    target.accountOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_account, "field 'accountOption'", DrawerViewOption.class);
    target.chatOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_chat, "field 'chatOption'", DrawerViewOption.class);
    target.historyOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_history, "field 'historyOption'", DrawerViewOption.class);
    target.debugOption = Utils.findRequiredViewAsType(source, R.id.drawer_view_option_debug, "field 'debugOption'", DrawerViewOption.class);
    target.lockView = Utils.findRequiredViewAsType(source, R.id.drawer_view_lock, "field 'lockView'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    DrawerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.loanOption = null;
    target.walletsOption = null;
    target.investmentsOption = null;
    target.creditScoreOption = null;
    target.inviteOption = null;
    target.promotionsOption = null;
    target.faqOption = null;
    target.accountOption = null;
    target.chatOption = null;
    target.historyOption = null;
    target.debugOption = null;
    target.lockView = null;
  }
}
