/*
 * Drives a two-step phone number screen where the user enters a number and then a validation code;
 * subclasses supply the calling code and the actual number and code submission. The submit button
 * only opens a non-cancelable dialog, and the number is read and passed to submitNumber when
 * onStatus is called. A broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * listens for a login-token action; it dismisses that dialog, fills the validation field with the
 * token and records analytics. When a full code is entered in the validation field, it goes to
 * submitCode, and back presses close the validation entry before anything else handles them.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import analytics.ui.UiEventTracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import app.base.BaseViewFragment;
import app.base.StatusListener;
import app.dialog.StyledMessageDialogFragment;
import app.ui.binding2.ContactNumberBinding;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.EnterValidationCodeView;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.common.BackPressHandler;
import co.dorrevia.core.util.DeviceInfoProvider;


abstract public class AddContactNumberFragment extends BaseViewFragment implements StatusListener, BackPressHandler {

    /**
     * Set in onCreateView, so every member that reads it (the receiver, back handling, view
     * getters) assumes the view has been created.
     */
    private ContactNumberBinding binding;

    @Inject
    public DeviceInfoProvider deviceUtility;

    abstract public void submitNumber(String number, String simOperator);

    abstract public void submitCode(String code);

    abstract public String getCallingCode();

    protected final AddContactNumberView getAddContactNumberView() {
        return binding.contactNumberView;
    }

    public final DeviceInfoProvider getDeviceUtility() {
        return deviceUtility;
    }

    /**
     * Reacts only to the token action string that onCreate's filter also uses. The dialog is
     * dismissed even when the intent carries no "token" extra; only with the extra is the code
     * filled in and logged as entered automatically under the "validation_code" detail.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived".equals(action)) {
                dismissDialog();
                if (intent.hasExtra("token")) {
                    binding.contactNumberView.getViewHolder().getValidationView().setCode(intent.getStringExtra("token"));
                    getEventTracker().track(EventAction.ENTERED_AUTOMATICALLY, screenName(), "validation_code");
                    getAnalyticsHelper().getTracker().trackScreenDetailed(screenName(), "validation_code");
                }
            }
        }
    };

    /**
     * Always reports false for this fragment.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Ignores both arguments: shows progress, then submits the number currently in the view
     * together with the SIM operator, falling back to an empty operator string when no SIM info is
     * available.
     */
    @Override
    public void onStatus(String message, boolean flag) {
        showDefaultProgress();
        String number = binding.contactNumberView.getNumber();
        String simOperator = getDeviceUtility().getSimInfo() != null ? getDeviceUtility().getSimInfo().getSimOperator() : "";
        submitNumber(number, simOperator);
    }

    @Override
    public boolean handleBackPressed() {
        boolean handled = false;
        if (binding.contactNumberView.isValidationVisible()) {
            binding.contactNumberView.hideValidationCodeEntry();
            handled = true;
        }
        return handled;
    }

    /**
     * Sets the title only when the host is an AddFinancialAccountActivity that has a support
     * action bar; any other host leaves the title unchanged.
     */
    public void updateToolbarTitle() {
        FragmentActivity activity = getActivity();
        AppCompatActivity activityCompat = activity instanceof AddFinancialAccountActivity ? (AddFinancialAccountActivity) activity : null;
        if (activityCompat != null){
            ActionBar actionBar = activityCompat.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.addContactNumberTitle);
            }
        }
    }

    @Override
    public String screenName() {
        return "add_contact_number";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This action string must match the one checked in tokenReceiver, or broadcasts are either
        // filtered out or ignored.
        IntentFilter filter = new IntentFilter("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived");
        registerReceiver3(tokenReceiver, filter);
        updateToolbarTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactNumberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so the receiver stays live for the whole
        // fragment lifetime, not just while the view exists.
        unregisterReceiver3(tokenReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The calling code is bound here rather than in onCreate because the binding exists only
        // after onCreateView.
        bindCallingCode();

        AddContactNumberView.AddContactNumberViewHolder viewHolder = binding.contactNumberView.getViewHolder();
        viewHolder.getSubmitButton().setOnClickListener(this::onAddNumberClick);
        EnterValidationCodeView validationView = viewHolder.getValidationView();
        validationView.setListener(new SproutPasscodeField.PasscodeEnteredListener() {
            @Override
            public void onPasscodeEntered(String code) {
                submitCode(code);
            }
        });
    }

    private void bindCallingCode() {
        binding.contactNumberView.setCallingCode(getCallingCode());
    }

    /**
     * Does not submit the number itself; submission happens later in onStatus.
     */
    private void onAddNumberClick(View view) {
        showDialog();
    }

    private void dismissDialog() {
        // Dismisses only a dialog that is still attached, then clears the field so a repeated call
        // does nothing.
        boolean isStillVisible = progressDialog2 != null && progressDialog2.isAdded();
        if (isStillVisible) {
            progressDialog2.dismiss();
            progressDialog2 = null;
        }
    }

    /**
     * Holds the dialog opened by showDialog until dismissDialog closes it; each showDialog call
     * replaces this reference with a new instance.
     */
    private StyledMessageDialogFragment progressDialog2 = null;
    private void showDialog() {
        progressDialog2 = new StyledMessageDialogFragment();

        Bundle extras = new Bundle();
        extras.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", getString(R.string.addNumberDialogTitle));
        extras.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message", getString(R.string.addNumberDialogMessage));
        extras.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.buttonText", getString(R.string.addNumberDialogButton));

        if (progressDialog2 != null) progressDialog2.setArguments(extras);
        // Non-cancelable, so back presses and outside touches cannot close it; within this
        // fragment only dismissDialog does.
        if (progressDialog2 != null) progressDialog2.setCancelable(false);
        if (progressDialog2 != null) progressDialog2.show(getChildFragmentManager(), StyledMessageDialogFragment.class.getName());
    }
}
