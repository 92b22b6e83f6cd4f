/*
 * Runs the add-bank-account screen: it reads a JSON list of account fields from its arguments,
 * along with an optional existing account, and binds both into the form view. Picker fields open a
 * single value dialog. When the dialog closes, onStatus copies the chosen value back into the
 * form. Submitting sends the SIM info and the mapped field values to the presenter. onRefresh
 * offers a drop-off survey through the same onStatus callback. If no survey is shown, it leaves
 * the flow at once. The four string resources it returns feed the base class's title and toast
 * choices.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseActivity;
import app.base.StatusListener;
import app.dialog2.DialogLauncher;
import app.dialog2.PickerDialogFragment;
import app.survey.SurveyBottomSheetHandler;
import app.ui.binding2.FragmentAddBankAccountBinding;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.DropOffReason;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.SimData;
import co.dorrevia.core.ui.PickerField;
import co.dorrevia.core.ui.RefreshListener;
import co.dorrevia.core.util.FormFieldTracker;
import co.dorrevia.core.util.ItemLookup;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import co.dorrevia.core.ui.BannerView;


public class AddBankAccountFragment extends HiltBaseAddAccountFragment implements PickerField.SelectionListener, StatusListener, RefreshListener {
	// Set by AddBankAccountFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
	BannerView bannerView;
	AddBankAccountView addBankAccountView;

	SurveyBottomSheetHandler surveyBottomSheetHandler;
	/**
	 * Survey dialog from onRefresh. While it is non-null, onStatus reports the survey result;
	 * onStatus then sets it back to null so the result is tracked once.
	 */
	private PickerDialogFragment reasonPicker;
	/**
	 * Non-null while a value dialog is open, which keeps showPicker from opening a second one;
	 * onStatus clears it on every callback.
	 */
	private PickerDialogFragment valuePicker;
	private List<PickerValue> pickerValues;
	private AccountField selectedField;
	private List<AccountField> accountFields;
	private FragmentAddBankAccountBinding binding;
	ItemLookup itemLookup;
	DialogLauncher dialogLauncher;

	/**
	 * Last chosen picker index. -1 means none and is passed to the dialog as its first selection.
	 * It is reset to -1 when a different picker field opens the dialog.
	 */
	private int selectedIndex = -1;

	private void loadAccountFields() {
		// Uses getArguments() without a null check, so the fields extra must be present before
		// onViewCreated runs.
		this.accountFields = (List) gson().fromJson(
				getArguments().getString("co.dorrevia.core.ui.add_financial_account.AddBankAccountFragment.extras.financialAccountFields"),
				new TypeToken<List<AccountField>>() {
				}
						.getType());
	}

	private void setupViews() {
		if (getArguments() != null) {
			// The hideBanner flag hides the title view; the forKyc flag below can still change its
			// text.
			if (getArguments().getBoolean("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.hideBanner")) {
				binding.titleView.setVisibility(View.GONE);
			}
			if (getArguments().getBoolean("co.dorrevia.core.ui.add_financial_account.AddBankAccountFragment.extras.forKyc")) {
				binding.titleView.setText(R.string.kycBankAccountBanner);
				binding.addBankAccountView.getViewHolder()
						.getFieldsContainer()
						.setVisibility(View.VISIBLE);
			}
			// A missing extra gives a null string, and Gson maps null input to a null account, so
			// the form binds as a new account.
			this.financialAccount = gson().fromJson(
					getArguments().getString("co.dorrevia.core.ui.add_financial_account.BaseAddFinancialAccountFragment.extras.financialAccount"), FinancialAccount.class);
		}
		binding.addBankAccountView.bindAccountFields(getSharedPreferences(), this.accountFields, this.financialAccount, getSharedPreferences().getUserAccountDetails()
				.getLoanStats());
		// Registering this fragment as the picker listener routes picker taps to
		// onSelectionChanged.
		binding.addBankAccountView.setStyledTextViewTracker(new FormFieldTracker.Builder().setTracking(getEventTracker(), getAnalyticsHelper(), screenName())
				.setPickerListener(this)
				.setFields(binding.addBankAccountView.getStyledTextFieldViews())
				.build());
	}

	private void submitAccount(View view) {
		// Focus is cleared before the keyboard hides and the progress shows, so the last edited
		// field stops editing before its value is read.
		if (getHostActivity().getCurrentFocus() != null) {
			getHostActivity().getCurrentFocus().clearFocus();
		}
		hideKeyboardIfNeeded();
		showDefaultProgress();
		SimData simInfo = deviceInfoProvider.getSimInfo();
		// The field text views become the request values via itemLookup, so itemLookup must be
		// injected before the first submit.
		this.presenter.createAccount(simInfo, itemLookup.mapItems(binding.addBankAccountView.getFieldTextViews()));
	}

	private void showPicker(AccountField accountField) {
		// A tap while a dialog is already open is ignored rather than queued.
		if (this.valuePicker == null) {
			Bundle bundle = new Bundle();
			// Example: the user picks index 2 on field A and then reopens A, so the dialog opens
			// at 2; opening field B resets the index to -1, so no value is preselected.
			if (accountField != this.selectedField) {
				this.selectedIndex = -1;
			}
			this.selectedField = accountField;
			this.pickerValues = this.selectedField.getPickerValues();
			bundle.putString("extra_title", this.selectedField.getLocalizedLabel());
			bundle.putString("extra_values", gson().toJson(this.pickerValues));
			bundle.putInt("extra_selected_index", this.selectedIndex);
			this.valuePicker = new PickerDialogFragment();
			this.valuePicker.setArguments(bundle);
			this.valuePicker.show(getChildFragmentManager(), PickerDialogFragment.class.getName());
		}
	}

	@Override
	public String screenName() {
		return "add_bank_account";
	}

	@Override
	public boolean isSelected() {
		return false;
	}

	@Override
	public void onStatus(String str, boolean z) {
		// With z false, the closing value dialog's index is read back; the form changes only for a
		// non-negative index and while the view is still bound.
		if (!z && this.valuePicker != null) {
			this.selectedIndex = this.valuePicker.getSelectedIndex();
			if (this.selectedIndex >= 0 && binding.addBankAccountView != null) {
				// Example: index 1 passes pickerValues.get(1) and 1, taken from the list that was
				// sent to the dialog.
				binding.addBankAccountView.updatePickerValue(this.selectedField, this.pickerValues.get(this.selectedIndex), this.selectedIndex);
			}
		}
		if (this.reasonPicker != null) {
			String value;
			String str2 = null;
			// The survey may close with no choice, so value and display name are tracked as null
			// in that case.
			if (this.reasonPicker.getSelectedValue() != null) {
				value = this.reasonPicker.getSelectedValue().getValue();
			}
			else {
				value = null;
			}
			if (this.reasonPicker.getSelectedValue() != null) {
				str2 = this.reasonPicker.getSelectedValue().getDisplayName();
			}
			this.surveyBottomSheetHandler.trackSurvey(z, value, str2, screenName());
			// With z false, the survey is tracked and then the flow is left; with z true it is
			// only tracked.
			if (!z) {
				getNavigator().exitFlow(requireActivity());
			}
			this.reasonPicker = null;
		}
		this.valuePicker = null;
	}

	@Override
	public void onSelectionChanged(PickerField pickerField) {
		// Once an existing account was passed in the arguments, pickers stay closed, so its picker
		// values cannot be changed here.
		if (!hasFinancialAccount()) {
			((BaseActivity) getHostActivity()).hideKeyboard();
			showPicker(pickerField.getAccountField());
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		this.binding = FragmentAddBankAccountBinding.inflate(layoutInflater, viewGroup, false);
		return this.binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		// The tracker is released before super.onDestroyView, while the binding still holds the
		// view.
		this.binding.addBankAccountView.getStyledTextViewTracker()
				.release();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// The fields must load first, because setupViews binds this.accountFields into the view.
		loadAccountFields();
		setupViews();
		final AddBankAccountFragment addBankAccountFragment = this;
		binding.addBankAccountView.getViewHolder()
				.getSubmitButton()
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						addBankAccountFragment.submitAccount(view);
					}
				});
	}

	@Override
	public void onRefresh() {
		// The survey is built from the drop_off_reason entry in the stored lending account
		// details; a null result means no survey was shown.
		this.reasonPicker = this.surveyBottomSheetHandler.showSurvey(requireContext(), getChildFragmentManager(),
				LendingAccountDetailsUtils.fromExtras(getSharedPreferences().getLendingAccountDetails(), gson(), "drop_off_reason",
						new TypeToken<DropOffReason>() {
						}));
		if (this.reasonPicker == null) {
			getNavigator().exitFlow(requireActivity());
		}
	}

	@Override
	int getDescriptionRes() {
		// The base class uses this as the action bar title when an existing account was passed in.
		return R.string.editBankAccountTitle;
	}

	@Override
	int getSubtitleRes() {
		// The base class uses this as the action bar title when no account was passed in.
		return R.string.addBankAccountTitle;
	}

	@Override
	int getButtonTextRes() {
		// Toast text after lending details update when financialAccount is non-null.
		return R.string.bankAccountAdded;
	}

	@Override
	int getErrorRes() {
		// Toast text after lending details update when financialAccount is null.
		return R.string.bankAccountUpdated;
	}
}
