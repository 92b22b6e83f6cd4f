/*
 * Drives the screen for adding or reviewing a mobile money account. On creation it registers a
 * receiver for the login-token broadcast and loads the supported operators and the stored SIM.
 * Once the view exists, bindViewState picks between a new-account form, shaped by whether a
 * supported SIM is known, and a read-only view of an account passed in the arguments. Validation
 * clicks and code entry go to the presenter, and results come back through onDialogResult by
 * request code. The bottomSheet field links the SIM prompt to the broadcast receiver, which closes
 * it when a token arrives.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import co.dorrevia.core.data.model.SimData;
import co.dorrevia.core.data.model.SimOperatorInfo;
import co.dorrevia.core.data.model.SimOperatorInfoMap;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.common.BackPressHandler;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.FormFieldTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.base.StatusListener;
import app.dialog2.DialogLauncher;
import app.dialog2.MessageDialogFragment;
import app.model.SupportLevel;
import app.ui.binding2.AddMobileMoneyAccountBinding;
import co.dorrevia.core.ui.BannerView;

public class AddMobileMoneyAccountFragment extends HiltBaseAddAccountFragmentAlt implements StatusListener, BackPressHandler {
    // Set by AddMobileMoneyAccountFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
    BannerView bannerView;
    AddMobileMoneyAccountView addMobileMoneyAccountView;

    DialogLauncher dialogHelper;

    /**
     * Operator names listed when the stored SIM is unsupported, sorted and without duplicates;
     * empty when the operator map supports all operators.
     */
    private LinkedHashSet<String> supportedCarriers;

    private SimOperatorInfoMap operatorInfoMap;

    private String callingCode;

    private AddMobileMoneyAccountBinding binding;

    /**
     * Stored SIM, kept only when the operator map has an entry for its operator, otherwise null;
     * onValidateClicked relies on this to choose between creating the account and the no-SIM
     * dialog.
     */
    private SimData simData;

    /**
     * Sheet shown by the SIM prompt; while it is non-null the no-SIM dialog is suppressed.
     */
    private MessageDialogFragment bottomSheet;

    AnalyticsHelper analytics;

    /**
     * Registered in onCreate and unregistered in onDestroy. A token broadcast always closes the
     * SIM sheet, but only one carrying a token extra fills the code input and records the
     * automatic entry in both the event tracker and the analytics tracker.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived".equals(intent.getAction())) {
                dismissBottomSheet();

                if (intent.hasExtra("token")) {
                    binding.accountView.getViewHolder().getCodeInput().setCode(intent.getStringExtra("token"));


                    getEventTracker().track(EventAction.ENTERED_AUTOMATICALLY, screenName(), "validation_code");
                    getAnalyticsHelper().getTracker().trackEvent(screenName(), "validation_code", null, EventAction.ENTERED_AUTOMATICALLY);
                }
            }

        }
    };

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public String screenName() {
        return "add_mobile_money_account";
    }

    @Override
    int getDescriptionRes() {
        return R.string.add_mobile_money_description;
    }

    @Override
    int getSubtitleRes() {
        return R.string.add_mobile_money_subtitle;
    }

    @Override
    int getButtonTextRes() {
        return R.string.add_account_action;
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.add_mobile_money_title;
    }

    @Override
    int getErrorRes() {
        return R.string.add_account_action;
    }

    @Override
    public boolean handleBackPressed() {
        // Consumes the back press only to close a visible overlay; returning false leaves the
        // press to the host.
        if(binding.accountView != null && binding.accountView.isOverlayVisible()) {
            binding.accountView.hideOverlay();
            return true;
        }
        return false;
    }

    /**
     * Clears any focused field and records the click, then creates the account only when
     * loadArguments kept a supported SIM; otherwise the no-SIM dialog is shown.
     */
    private void onValidateClicked(View view) {
        if(getHostActivity().getCurrentFocus() != null) {
            getHostActivity().getCurrentFocus().clearFocus();
        }

        getAnalyticsHelper().getTracker().trackClick(screenName(), "validate", ElementType.LAYOUT);

        if (simData != null) {
            createAccountWithSim();
        } else {
            showNoSimDialog();
        }
    }

    /**
     * The presenter's result for this call comes back under request code 3.
     */
    private void submitValidationCode(String code) {
        hideKeyboardIfNeeded();
        showDefaultProgress();
        presenter.validateAccount(code);
    }

    /**
     * With updateUI false the details are refreshed with no progress shown, as after a failed
     * creation.
     */
    private void loadAccountDetails(boolean updateUI) {
        if(updateUI) {
            showDefaultProgress();
        }
        presenter.loadAccountDetails(updateUI);
    }

    /**
     * The validate button stays disabled until a negative code-1 result re-enables it in
     * onDialogResult.
     */
    private void createAccountWithSim() {
        binding.accountView.getViewHolder().getValidateButton().setEnabled(false);
        showDefaultProgress();
        presenter.createAccountWithNumber(simData, binding.accountView.getAccountNumber());
    }

    /**
     * Keeps the returned sheet so the token receiver and onStatus can clear it.
     */
    private void showSimPermissionDialog() {
        bottomSheet = dialogHelper.showMessageWithImage(getChildFragmentManager(), getString(R.string.sim_card_title), getString(R.string.sim_card_message), "sim_card");
    }

    private void showNoSimDialog() {
        if(bottomSheet == null) {
            dialogHelper.showMessage(getChildFragmentManager(), getString(R.string.no_sim_title), getString(R.string.no_sim_message));
        }
    }

    /**
     * Operators and SIM are reloaded first because bindViewState reads simData, supportedCarriers
     * and operatorInfoMap.
     */
    private void reloadSimData() {
        loadSimOperators();
        bindViewState();
    }

    /**
     * dismissAllowingStateLoss does not throw when the fragment's state is already saved; clearing
     * the reference makes repeat calls do nothing.
     */
    private void dismissBottomSheet() {
        if(bottomSheet != null) {
            bottomSheet.dismissAllowingStateLoss();
            bottomSheet = null;
        }
    }

    /**
     * Expects arguments to be set: the operator map is read from them as JSON along with the
     * calling code, and the SIM from the account store.
     */
    private void loadArguments() {
        operatorInfoMap = GsonHelper.getObjectFromBundle(getArguments(), "co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.operatorInfo", SimOperatorInfoMap.class);
        callingCode = getArguments().getString("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.callingCode");
        simData = getSharedPreferences().getSimData();
        // only keep the SIM if its operator is one we support
        if(simData != null && !operatorInfoMap.containsKey(simData.getSimOperator())) {
            simData = null;
        }
    }

    /**
     * Example: carriers ["b", "a", "b"] sort to ["a", "b", "b"], and the LinkedHashSet keeps that
     * order while dropping the repeat, giving {a, b}. When the map supports all operators the list
     * stays empty.
     */
    private void loadSimOperators() {
        loadArguments();
        List<String> simOperators = new ArrayList<>();
        if(!operatorInfoMap.supportsAllOperators()) {
            simOperators = operatorInfoMap.getSupportedCarriers(getAccountCategory());
            if(!simOperators.isEmpty()) {
                Collections.sort(simOperators);
            }
        }
        supportedCarriers = new LinkedHashSet<>(simOperators);
    }

    /**
     * Without arguments, hideBanner stays false and financialAccount keeps its current value.
     */
    private void bindViewState() {
        boolean hideBanner = false;

        if(getArguments() != null) {
            hideBanner = getArguments().getBoolean("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.hideBanner", false);

            String financialAccountString = getArguments().getString("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.financialAccount");

            // A missing account string makes Gson return null, which selects the new-account
            // branch below.
            financialAccount = gson().fromJson(financialAccountString, FinancialAccount.class);
        }

        // New account: NONE when the store holds no SIM, UNSUPPORTED with the carrier list when
        // one is stored but loadArguments dropped it, and SUPPORTED otherwise, with a hint built
        // from the operator's account and operator names.
        if(financialAccount == null) {


            if(!getSharedPreferences().hasSimData()) {
                binding.accountView.setSimState(SupportLevel.NONE);
            } else if (simData == null) {

                binding.accountView.setSupportedSimCarriers(new ArrayList<>(supportedCarriers));
                binding.accountView.setSimState(SupportLevel.UNSUPPORTED);
            } else {
                binding.accountView.setSimState(SupportLevel.SUPPORTED);
                SimOperatorInfo info = operatorInfoMap.get(simData.getSimOperator());
                String hint = getString(R.string.account_number_hint, info.getAccountName(), info.getOperatorName());
                binding.accountView.showSimAccount(hint, callingCode);
            }

            binding.accountView.getViewHolder().getAccountTypeField().setListener(null);
            binding.accountView.getViewHolder().getValidateButton().setVisibility(View.VISIBLE);

        } else {
            // Existing account: SIM selection is hidden, the state is set to SUPPORTED, and the
            // number and type fields are filled and made read-only.
            binding.accountView.getViewHolder().getSelectSimButton().setVisibility(View.GONE);
            binding.accountView.setSimState(SupportLevel.SUPPORTED);

            String accountCodePrefix;

            //only show the validate button if we haven't validated the account already
            if(financialAccount.getStatus() == FinancialAccountStatus.VALIDATED) {
                // A validated account gets no validate button and no prefix; any other status
                // keeps the button and a single-space prefix on the number field.
                binding.accountView.getViewHolder().getValidateButton().setVisibility(View.GONE);
                accountCodePrefix = null;
            } else {
                binding.accountView.getViewHolder().getValidateButton().setVisibility(View.VISIBLE);
                accountCodePrefix = " ";
            }

            SproutStyledTextField accountNumber = binding.accountView.getViewHolder().getAccountNumberField();
            accountNumber.setText(financialAccount.getAccountNumber());
            accountNumber.setPrefixText(accountCodePrefix);

            accountNumber.setEnabled(false);

            SproutPickerTextField accountType = binding.accountView.getViewHolder().getAccountTypeField();
            accountType.setFieldEnabled(false);
            accountType.setText(financialAccount.getAccountType());
        }

        if(hideBanner) {
            binding.accountView.getViewHolder().getBanner().setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatus(String status, boolean sent) {
        // Only forgets the sheet reference without dismissing it, which lets the no-SIM dialog
        // show again.
        if (bottomSheet != null) {
            bottomSheet = null;
        }
    }

    @Override
    public void onDialogResult(int requestCode, boolean isPositive, String selectedValue) {
        // Codes match the presenter's: 1 account creation, 3 code validation, and 2 account
        // details, which is left to the base class. For code 1, a positive result opens code entry
        // for the presenter's account number, or an empty string when it holds none; a negative
        // one refreshes details silently, re-enables validate and shows the message.
        if(requestCode == 1) {
            hideProgress();
            if(isPositive) {
                BaseFinancialAccount account = presenter.getFinancialAccount();
                String number = account != null ? account.getAccountNumber() : "";
                binding.accountView.showCodeEntry(number);
            } else {
                loadAccountDetails(false);
                binding.accountView.getViewHolder().getValidateButton().setEnabled(true);
                onMessage(selectedValue);
            }
        } else if(requestCode == 3) {
            // A successful validation resets the session; a failed one clears the entered passcode
            // and shows the message.
            if(isPositive) {
                getSessionHelper().reset();
            } else {
                hideProgress();
                binding.accountView.getViewHolder().getCodeInput().resetPasscode();
                onMessage(selectedValue);
            }
        } else if(requestCode == 2) {
            super.onDialogResult(requestCode, isPositive, selectedValue);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view exists, so the receiver lives from onCreate to onDestroy.
        IntentFilter filter = new IntentFilter("co.dorrevia.core.util.Intents.intent.phoneNumberLoginTokenReceived");
        registerReceiver3(tokenReceiver, filter);
        // Loads operators here so bindViewState in onViewCreated finds them.
        loadSimOperators();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddMobileMoneyAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver3(tokenReceiver);
    }

    @Override
    public void onDestroyView() {
        // Releases the tracker built in onViewCreated before the base class tears the view down.
        binding.accountView.getStyledTextViewTracker().release();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViewState();

        binding.accountView.getViewHolder().getValidateButton().setOnClickListener(this::onValidateClicked);
        binding.accountView.getViewHolder().getSelectSimButton().setOnClickListener(this::onSelectSimClicked);

        // Each completed code goes straight to validation.
        binding.accountView.getViewHolder().getCodeInput().setListener(code -> submitValidationCode(code));

        binding.accountView.setStyledTextViewTracker(new FormFieldTracker.Builder().withTrackers(getEventTracker(), getAnalyticsHelper(),
                screenName()).withFields(binding.accountView.getStyledTextFieldViews()).build());

        binding.accountView.getRetryButton().setOnClickListener(this::onRetryClicked);
    }

    private void onSelectSimClicked(View view) {
        showSimPermissionDialog();
    }

    /**
     * Retry re-reads the stored SIM and rebinds, so a SIM saved in the meantime is picked up.
     */
    private void onRetryClicked(View view) {
        reloadSimData();
    }

    /**
     * Category that decides which carriers count as supported in loadSimOperators.
     */
    FinancialAccountCategory getAccountCategory() {
        return FinancialAccountCategory.MOBILE_MONEY;
    }
}
