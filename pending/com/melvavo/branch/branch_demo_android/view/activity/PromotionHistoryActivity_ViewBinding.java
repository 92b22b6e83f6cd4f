/*
 * Hands the promotion history screen's views to a PromotionHistoryActivity. The constructor looks
 * up each view by id under the given source view and stores it on the activity. unbind later
 * clears those same fields and this binding's own target reference, so it works only after the
 * constructor and only once.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;
import co.dorrevia.core.ui.CardItemView;
import co.dorrevia.core.ui.TableView;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds PromotionHistoryActivity's nine views into its package-private fields for one bind and
 * unbind cycle.
 */
public class PromotionHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields. Null after unbind, which marks this
   * binding as spent.
   */
  private PromotionHistoryActivity target;

  /**
   * Utils.findRequiredViewAsType throws when an id is not found under source or the view has a
   * different type, so the inflated layout must contain all nine ids.
   */
  public PromotionHistoryActivity_ViewBinding(PromotionHistoryActivity target, View source) {
    this.target = target;

    // Each id maps to exactly one field, and the quoted field name matches it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.promotion_history_toolbar, "field 'toolbar'", Toolbar.class);
    target.balanceCardItemView = Utils.findRequiredViewAsType(source, R.id.promotion_history_balance_card_item_view, "field 'balanceCardItemView'", CardItemView.class);
    target.pendingTextView = Utils.findRequiredViewAsType(source, R.id.promotion_history_pending_text_view, "field 'pendingTextView'", TextView.class);
    target.earnedTextView = Utils.findRequiredViewAsType(source, R.id.promotion_history_earned_text_view, "field 'earnedTextView'", TextView.class);
    target.redeemedTextView = Utils.findRequiredViewAsType(source, R.id.promotion_history_redeemed_text_view, "field 'redeemedTextView'", TextView.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.promotion_history_table_view, "field 'tableView'", TableView.class);
    target.noActivityLayout = Utils.findRequiredViewAsType(source, R.id.promotion_history_no_activity_layout, "field 'noActivityLayout'", LinearLayout.class);
    target.noActivityTextView = Utils.findRequiredViewAsType(source, R.id.promotion_history_no_activity_text_view, "field 'noActivityTextView'", TextView.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.promotion_history_invite_friends_link_text, "field 'linkText'", BranchLinkText.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field resets below after this.target is
    // cleared.
    PromotionHistoryActivity target = this.target;
    // A second unbind throws, because the reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbar = null;
    // Every field assigned in the constructor is reset here, so adding a binding means adding its
    // reset too.
    target.balanceCardItemView = null;
    target.pendingTextView = null;
    target.earnedTextView = null;
    target.redeemedTextView = null;
    target.tableView = null;
    target.noActivityLayout = null;
    target.noActivityTextView = null;
    target.linkText = null;
  }
}
