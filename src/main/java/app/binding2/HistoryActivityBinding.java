/*
 * Binds the history screen layout, giving typed access to a container, four SproutLinkView entries
 * and a toolbar. inflate builds R.layout.activity_history, attaches it to a parent only on request
 * and passes the root to bind. bind looks up the six children in a fixed order. It constructs the
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.container among the root's descendants rather than taken from the root, unlike
   * the layout field of the help binding.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SproutLinkView historyInvestmentsOptionView;

  @NonNull
  public final SproutLinkView historyLoansOptionView;

  @NonNull
  public final SproutLinkView historyRewardsOptionView;

  @NonNull
  public final SproutLinkView historyWalletOptionView;

  @NonNull
  public final MaterialToolbar toolbar;

  private HistoryActivityBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout container,
      @NonNull final SproutLinkView historyInvestmentsOptionView,
      @NonNull final SproutLinkView historyLoansOptionView,
      @NonNull final SproutLinkView historyRewardsOptionView,
      @NonNull final SproutLinkView historyWalletOptionView,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.historyInvestmentsOptionView = historyInvestmentsOptionView;
    this.historyLoansOptionView = historyLoansOptionView;
    this.historyRewardsOptionView = historyRewardsOptionView;
    this.historyWalletOptionView = historyWalletOptionView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A non-null parent only supplies layout parameters; adding the view is a separate, optional
    // step.
    final View root = inflater.inflate(R.layout.activity_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is container, then the four option views from investments to wallet, then
      // toolbar. For example, a layout lacking both history_loans_option_view and toolbar is
      // reported as missing history_loans_option_view.
      id = R.id.container;
      final LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.history_investments_option_view;
      final SproutLinkView historyInvestmentsOptionView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (historyInvestmentsOptionView == null) {
        break missingId;
      }

      id = R.id.history_loans_option_view;
      final SproutLinkView historyLoansOptionView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (historyLoansOptionView == null) {
        break missingId;
      }

      id = R.id.history_rewards_option_view;
      final SproutLinkView historyRewardsOptionView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (historyRewardsOptionView == null) {
        break missingId;
      }

      id = R.id.history_wallet_option_view;
      final SproutLinkView historyWalletOptionView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (historyWalletOptionView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new HistoryActivityBinding((LinearLayout) rootView, container,
          historyInvestmentsOptionView, historyLoansOptionView, historyRewardsOptionView,
          historyWalletOptionView, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
