/*
 * Lets the user switch auto-debit on or off and keeps the switch matched to the enrollment stored
 * in the cached account details. showCancelFailure reads that enrollment and sets the switch to ON
 * for AUTHORIZED, PENDING for PENDING and OFF otherwise. It runs on resume, whenever the
 * account-details-updated broadcast arrives while resumed, after the web view returns and after a
 * successful dialog status. Switching off opens a dialog whose outcome reaches onStatus; switching
 * on opens the auto-debit web view under request 101.
 */
package co.dorrevia.app.ui.manage_accounts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.base.StatusListener;
import app.binding2.ManageAutoDebitBinding;
import app.dialog2.MessageDialogFragment;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.ui.add_debit_card.SproutAutoDebitView;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewActivity;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public class ManageAutoDebitActivity extends ManageAutoDebitActivityBase
                                     implements ManageAutoDebitView,
                                                SproutAutoDebitView.AutoDebitListener,
                                                StatusListener {
    private ManageAutoDebitBinding binding;

    /**
     * Non-null only while a switch-off dialog is pending. onStatus acts only then and clears it,
     * so a repeated status callback is ignored.
     */
    private MessageDialogFragment pendingDialog;

    ManageAutoDebitPresenter presenter;

    Navigator navigator;

    @Override
    public void onStatus(String authorizationResponse, boolean succeeded) {
        if (pendingDialog != null) {
            // A true result only resyncs the switch from the stored enrollment; a false one asks
            // the presenter to cancel auto-debit.
            if (succeeded) {
                showCancelFailure();
            } else {
                presenter.cancelAutoDebit();
            }
            pendingDialog = null;
        }
    }

    private void showAuthorizationDialog() {
        pendingDialog = SproutAutoDebitView.createDialog(this);
        pendingDialog.show(getSupportFragmentManager(), MessageDialogFragment.class.getName());
    }

    @Override
    public void onToggled(boolean isChecked) {
        if (!isChecked) {
            showAuthorizationDialog();
        } else {
            // Every outcome of this request resyncs the switch in onActivityResult.
            startActivityForResult(AutoDebitWebViewActivity.createIntent(ManageAutoDebitActivity.this), 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so the switch is resynced from the stored enrollment
        // even after a cancel.
        if (requestCode == 101) {
            showCancelFailure();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ManageAutoDebitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowStyleKt.setLightStatusBar(this);

        presenter.attachView(this);
        binding.sproutAutoDebitView.setStateMessage(SproutAutoDebitView.AutoDebitState.ON,
                getString(R.string.manage_auto_debit_switch_on_message));
        setupToolbarResource(binding.toolbar, R.string.manage_auto_debit_title, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Registered in onResume and removed in onPause, so broadcasts reach this screen only
        // while it is resumed.
        unregisterReceiver2(userDetailsReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCancelFailure();
        registerReceiver2(userDetailsReceiver,
               new IntentFilter("co.dorrevia.core.util.Intents.intent.userAccountDetailsUpdated"));
    }

    private final BroadcastReceiver userDetailsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showCancelFailure();
        }
    };

    @Override
    public void showCancelFailure() {
        AutoDebitEnrollment enrollmentStatus =
                getSharedPreferences().getUserAccountDetails().getAutoDebitEnrollment();

        // The listener is removed while the state is set and reattached afterwards, so this
        // programmatic change never reaches onToggled.
        binding.sproutAutoDebitView.setListener(null);

        // OFF covers a null enrollment and any value other than AUTHORIZED or PENDING.
        SproutAutoDebitView.AutoDebitState newState = SproutAutoDebitView.AutoDebitState.OFF;

        if (enrollmentStatus == AutoDebitEnrollment.AUTHORIZED) {
            newState = SproutAutoDebitView.AutoDebitState.ON;
        } else if (enrollmentStatus == AutoDebitEnrollment.PENDING) {
            newState = SproutAutoDebitView.AutoDebitState.PENDING;
        }

        binding.sproutAutoDebitView.setState(newState, false);
        binding.sproutAutoDebitView.setListener(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ManageAutoDebitActivity.class);
    }

    @Override
    public void onLearnMoreClicked() {
        navigator.navigateToFaqTopic(ManageAutoDebitActivity.this,
                FaqType.Topic.REPAYMENT,
                FaqType.Question.AUTO_DEBIT);
    }

    @Override
    public String screenName() {
        return "manage_auto_debit";
    }
}
