/*
 * Keeps an auto-debit switch in step with the enrollment stored in the user session and turns the
 * user's toggles into actions. Turning the switch on starts the authorization web view with
 * request 101. Turning it off asks for confirmation before the presenter disables auto debit.
 * confirmAutoDebit re-reads the session and resets the switch on resume, on result 101, on an
 * account-details-updated local broadcast, and when the disable prompt is declined.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.ui.add_debit_card.AutoDebitView;
import co.dorrevia.core.ui.callbacks.DialogResultListener;
import co.dorrevia.core.ui.dialog.ConfirmationDialogFragment;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewActivity;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitPresenter;
import com.melvavo.branch.branch_demo_android.view.ManageAutoDebitView;

public class ManageAutoDebitActivity extends Hilt_ManageAutoDebitActivity implements
        ManageAutoDebitView, AutoDebitView.Listener,
        DialogResultListener {

    @BindView(R.id.manage_auto_debit_toolbar) Toolbar toolbar;
    @BindView(R.id.manage_auto_debit_auto_debit_view) AutoDebitView autoDebitView;

    ManageAutoDebitPresenter presenter;

    /**
     * Dialog whose result onDialogResult handles once; it is set back to null afterwards, so a
     * later result is ignored.
     */
    private ConfirmationDialogFragment pendingDialog;

    /**
     * Re-syncs the switch whenever account details change. It is registered in onResume and
     * unregistered in onPause, so updates arrive only while the screen is in front.
     */
    private BroadcastReceiver accountUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            confirmAutoDebit();
        }
    };

    // lifecycle
    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with detachView in onDestroy.
        presenter.attachView(this);

        autoDebitView.setStateMessage(AutoDebitView.SwitchState.ON, getString(R.string.manage_auto_debit_switch_on_message));
        setupToolbar(toolbar, R.string.manage_auto_debit_title, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Syncs the switch before registering the receiver, so a change made while the screen was
        // paused is picked up even though no broadcast reached it.
        confirmAutoDebit();
        registerLocalReceiver(accountUpdateReceiver, new IntentFilter("co.dorrevia.core.util.Intents.intent.userAccountDetailsUpdated"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterLocalReceiver(accountUpdateReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the web view started in onSwitchChanged. Whatever its result code, the
        // switch is redrawn from the session.
        if (requestCode == 101) {
            confirmAutoDebit();
        }
    }

    // methods
    // ---------------------------------------------------------------------------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_auto_debit;
    }

    @Override
    public String getScreenName() {
        return "manage_auto_debit";
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ManageAutoDebitActivity.class);
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. The switch, which the user has
     * just turned off, therefore ends up either truly disabled or restored.
     */
    private void showDisableConfirmation() {
        AlertDialog.Builder confirmation = new AlertDialog.Builder(this);
        confirmation.setTitle(R.string.manage_auto_debit_disable_warning_title);
        confirmation.setMessage(R.string.manage_auto_debit_disable_warning_message);
        confirmation.setCancelable(false);
        confirmation.setPositiveButton(android.R.string.yes, (dialog, which) -> presenter.disableAutoDebit());
        confirmation.setNegativeButton(android.R.string.no, (dialog, which) -> confirmAutoDebit()); // confirmAutoDebit will reset the button state
        confirmation.show();
    }

    // listeners
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onSwitchChanged(boolean on) {
        if (!on) {
            showDisableConfirmation();

        } else {
            startActivityForResult(AutoDebitWebViewActivity.createIntent(this), 101);
        }
    }

    @Override
    public void onDialogResult(String dialogTag, boolean positive) {
        if (pendingDialog != null) {
            // Positive, or button 1, just re-syncs the switch; button 2 disables auto debit; any
            // other selection changes nothing.
            if (positive || pendingDialog.getSelectedButton() == 1) {
                confirmAutoDebit();

            } else if (pendingDialog.getSelectedButton() == 2) {
                presenter.disableAutoDebit();
            }
            pendingDialog = null;
        }
    }


    @Override
    public void onLearnMoreClicked() {
        navigator.openFaq(this, FaqType.Topic.REPAYMENT, FaqType.Question.AUTO_DEBIT);
    }

    @Override
    public void confirmAutoDebit() {
        AutoDebitEnrollment autoDebitEnrollment = getUserSession().getAccount().getAutoDebitEnrollment();

        // The listener is removed while the state is set and restored afterwards, so this
        // programmatic change does not reach onSwitchChanged and reopen the web view or the
        // prompt.
        autoDebitView.setListener(null);

        // Enrollment maps to the switch as follows: AUTHORIZED is ON, PENDING is PENDING, and
        // anything else, null included, is OFF.
        AutoDebitView.SwitchState switchState = AutoDebitView.SwitchState.OFF;
        if (autoDebitEnrollment == AutoDebitEnrollment.AUTHORIZED) {
            switchState = AutoDebitView.SwitchState.ON;

        } else if (autoDebitEnrollment == AutoDebitEnrollment.PENDING) {
            switchState = AutoDebitView.SwitchState.PENDING;
        }

        autoDebitView.setState(switchState, false);
        autoDebitView.setListener(this);
    }

}
