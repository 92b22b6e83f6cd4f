/*
 * Shared base for the add-financial-account fragments. It attaches the presenter and listens for
 * the lending-details-updated broadcast, then sets the action bar title. The title depends on
 * whether an existing account came in the arguments. Dialog results drive the next step: a success
 * with code 1 reloads account details, which leads to the broadcast; a success with code 2 goes
 * straight to onLendingDetailsUpdated; a failure hides progress and shows the message. Subclasses
 * supply the four string resources used for the title and the toast.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import app.base.BaseViewFragment;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.PermissionHelper;


public abstract class BaseAddFinancialAccountFragment extends BaseViewFragment {

	/**
	 * Set by subclasses from their arguments; null picks the error toast in
	 * onLendingDetailsUpdated.
	 */
	protected FinancialAccount financialAccount;

	DeviceInfoProvider deviceInfoProvider;
	FinancialAccountPresenter presenter;
	PermissionHelper permissions;

	private BroadcastReceiver lendingDetailsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The action is checked again even though the filter registered in onCreate names the
			// same action.
			if ("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated".equals(intent.getAction())) {
				onLendingDetailsUpdated();
			}
		}
	};

	/**
	 * A pending flow step wins: the flow continues and there is no toast, result or finish.
	 * Otherwise the activity returns RESULT_OK with the account as JSON only if the presenter
	 * holds one, then finishes either way.
	 */
	private void onLendingDetailsUpdated() {
		hideProgress();
		if (getNavigator().hasPendingStep(getHostActivity())) {
			getNavigator().continueFlow(getHostActivity());
			return;
		}
		// Example: with financialAccount null, getErrorRes is shown; with an account set,
		// getButtonTextRes is shown.
		Toast.makeText(getContext(), this.financialAccount == null ? getErrorRes() : getButtonTextRes(), Toast.LENGTH_SHORT).show();
		if (this.presenter.getFinancialAccount() != null) {
			Intent intent = new Intent();
			GsonHelper.putToIntent(intent, gson(), "com.melvavo.branch.branch_demo_android.view.activity.AddFinancialAccount.extras.financialAccount", this.presenter.getFinancialAccount());
			getHostActivity().setResult(Activity.RESULT_OK, intent);
		}
		getHostActivity().finish();
	}

	private void setActionBarTitle() {
		// The title changes only when the host is an AddFinancialAccountActivity with an action
		// bar; otherwise it stays as it was.
		if (getHostActivity() instanceof AddFinancialAccountActivity) {
			ActionBar actionBar = ((AddFinancialAccountActivity) getHostActivity()).getSupportActionBar();
			if (actionBar != null) {
				// Uses the arguments, not the financialAccount field, so the title is correct even
				// before a subclass parses the account.
				if (hasFinancialAccount()) {
					actionBar.setTitle(getDescriptionRes());
				}
				else {
					actionBar.setTitle(getSubtitleRes());
				}
			}
		}
	}

	/**
	 * Where the add-account flow goes next. Inside the main activity the lending screens continue
	 * with the screen the new account details call for; anywhere else the screen simply closes.
	 */
	protected final AccountFlow getNavigator() {
		return accountFlow;
	}

	private final AccountFlow accountFlow = new AccountFlow();

	/**
	 * hasPendingStep is the UI helper's first-launch check; exitFlow continues the setup flow when
	 * that check is true and otherwise finishes the activity.
	 */
	final class AccountFlow {
		boolean hasPendingStep(android.app.Activity activity) {
			return getUiHelper().isFirstLaunch(activity);
		}

		void continueFlow(android.app.Activity activity) {
			getUiHelper().openAccountSetup(activity);
		}

		void exitFlow(android.app.Activity activity) {
			if (hasPendingStep(activity)) {
				continueFlow(activity);
			} else {
				activity.finish();
			}
		}
	}

	abstract int getDescriptionRes();

	abstract int getSubtitleRes();

	abstract int getButtonTextRes();

	abstract int getErrorRes();

	protected boolean hasFinancialAccount() {
		// True only when arguments exist and hold a non-null value under the account key.
		return (getArguments() == null || getArguments().get("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.financialAccount") == null) ? false : true;
	}

	@Override
	public int getSelectedIndex2() {
		return R.string.addFinancialAccountTitle;
	}

	@Override
	public void onDialogResult(int i, boolean z, String str) {
		super.onDialogResult(i, z, str);
		// With z true, codes 1 and 2 act and any other code does nothing; with z false, every code
		// hides progress and shows str.
		if (z) {
			if (i == 1) {
				this.presenter.loadAccountDetails(true);
			}
			else if (i == 2) {
				onLendingDetailsUpdated();
			}
		}
		else {
			hideProgress();
			onMessage(str);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The presenter is attached before the receiver is registered, so a broadcast that arrives
		// at once can still reach the presenter.
		this.presenter.attachView(this);
		registerReceiver3(this.lendingDetailsReceiver, new IntentFilter("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated"));
		setActionBarTitle();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is detached after super.onDestroy and before the receiver is unregistered.
		this.presenter.detach();
		unregisterReceiver3(this.lendingDetailsReceiver);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Each pause calls the presenter's onReset.
		this.presenter.onReset();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume calls the presenter's onDestroy.
		this.presenter.onDestroy();
	}
}
