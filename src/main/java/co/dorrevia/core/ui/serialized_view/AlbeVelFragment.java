/*
 * getViewData loads the screen data once and overlays any saved field values, and onViewCreated
 * passes it to bindViewData, which sets up the toolbar, banner, form fields and a field tracker.
 * Picker taps reach onFieldClicked through that tracker, which opens one dialog and remembers the
 * field it belongs to. The dialog's result returns through onStatus, which writes the value into
 * the form and moves focus on. Button actions and toolbar options end in openUrl, which sends web
 * links to an external app and all other links to the deep-link router. While resumed, the
 * fragment listens for country configuration refreshes and rebinds when one succeeds.
 */
package co.dorrevia.core.ui.serialized_view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.base.BaseActivity;
import app.base.BaseScreenFragment;
import app.base.StatusListener;
import app.ui.binding2.BannerScrollBinding;
import app.dialog.DatePickerDialogFragment;
import app.dialog.StyledDialogFragment;
import app.dialog2.AccountPickerSheet;
import app.dialog2.DialogLauncher;
import app.dialog2.PickerDialogFragment;
import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.OptionsMenuItem;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.SerializedDialog;
import co.dorrevia.core.data.model.SerializedLifecycleMethod;
import co.dorrevia.core.data.model.SerializedToolbar;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.AccountFieldInput;
import co.dorrevia.core.ui.BannerView;
import co.dorrevia.core.ui.DependentViewsProvider;
import co.dorrevia.core.ui.DialogFragmentFactory;
import co.dorrevia.core.ui.PickerField;
import co.dorrevia.core.ui.text_field.FinancialAccountPickerTextField;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.FormFieldTracker;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.ScreenFactory;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import android.widget.ScrollView;

/**
 * Renders a AlbeVelData screen and routes its picker dialogs, button actions and links.
 * Subclasses supply the data, translations, content key, permission request and tracking hooks.
 */
public abstract class AlbeVelFragment extends BaseScreenFragment implements StatusListener, AlbeVel.ActionListener {
	// Set by AlbeVelFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
	ScrollView scrollView;
	BannerView bannerView;
	AlbeVel albeVel;

	/**
	 * Filled on the first successful getViewData call and kept for the fragment's life, so later
	 * rebinds reuse the same object.
	 */
	protected AlbeVelData viewData;
	protected BannerScrollBinding binding;
	/**
	 * Created in onCreateView only when screenName() is non-null; while it is null, saved values
	 * are neither loaded nor saved.
	 */
	private AlbeVelPreferences fieldValueStore;
	/**
	 * The one picker dialog whose result onStatus will apply; while it is non-null, showDatePicker
	 * and showPicker do nothing, and onStatus clears it.
	 */
	private DialogFragment activeDialog;
	/**
	 * Number of Retry taps since the fragment was created, sent with each country sync error
	 * report.
	 */
	private int retryCount = 0;
	/**
	 * Field that the open list or account picker belongs to, read back in onStatus to write the
	 * chosen value.
	 */
	private AccountField pickerField;
	/**
	 * Field that the open date picker belongs to; onStatus writes the picked date into it.
	 */
	private AccountField dateField;
	DialogLauncher financialAccountDialogFactory;
	CountryRepository countryConfigProvider;
	ItemLookup fieldLayoutHelper;
	ScreenFactory formHelper;
	/**
	 * Dialog shown from the data's onResume hook; onPause dismisses and clears it, so each resume
	 * can show it again.
	 */
	private StyledDialogFragment lifecycleDialog;
	/**
	 * Passed to the field tracker in setupStyledTextTracker so that picker taps reach
	 * onFieldClicked.
	 */
	PickerField.SelectionListener fieldChangeListener = AlbeVelFragment.this::onFieldClicked;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		if (this.screenName() != null) {
			// The screen name is the storage key. This runs before binding, so a getViewData call
			// made earlier would cache the data without saved values.
			this.fieldValueStore = new AlbeVelPreferences(this.screenName(), this.getSharedPreferences());
		}

		this.binding = BannerScrollBinding.inflate(inflater, container, false);
		return this.binding.getRoot();
	}

	@Override
	public void onDestroyView() {

		AlbeVelData viewData = this.getViewData();
		// Saves field values before the binding is cleared below, since getAlbeVel() reads
		// the binding.
		if (viewData != null && viewData.shouldPersistFieldValues() && this.fieldValueStore != null) {
			this.fieldValueStore.saveFieldValues(this.getAlbeVel().getAllFieldValues());
		}

		// Releases the tracker built in setupStyledTextTracker while the form still exists.
		if (this.getAlbeVel().getStyledTextViewTracker() != null) {
			this.getAlbeVel().getStyledTextViewTracker().release();
		}
		super.onDestroyView();
		// From here on getAlbeVel() and getBannerView() cannot be used until the view is
		// created again.
		this.binding = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlbeVelData viewData = this.getViewData();
		if (viewData == null) {
			return false;
		}
		List<OptionsMenuItem> options = viewData.getToolbar().getOptionsMenuItems();
		// Menu item ids are the list indices given in onPrepareOptionsMenu. Ids outside the list
		// belong to other items and are passed on.
		if (options == null || item.getItemId() < 0 || item.getItemId() >= options.size()) {
			return super.onOptionsItemSelected(item);
		}
		OptionsMenuItem selectedOption = options.get(item.getItemId());
		// The option's action goes through the same link handling as buttons, and the click is
		// then logged with the option's event title.
		this.performLinkAction(selectedOption.getAction());
		this.getAnalyticsHelper().getUiEventTracker().logClick(this.screenName(), selectedOption.getTitleForClickEvent(), ElementType.MENU_ITEM);
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();

		this.closeKeyboard();

		// Pairs with the registration in onResume, so country updates that arrive while the
		// fragment is paused are not received and do not rebind the screen.
		this.unregisterLocalReceiver(this.countryConfigReceiver);

		// onResume shows the dialog again if the data still defines an onResume dialog.
		if (this.lifecycleDialog != null) {
			this.lifecycleDialog.dismiss();
			this.lifecycleDialog = null;
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		AlbeVelData viewData = this.getViewData();
		if (viewData != null) {
			SerializedToolbar toolbar = viewData.getToolbar();
			if (toolbar != null && toolbar.getOptionsMenuItems() != null) {
				// Example: options [Help, Close] become items with ids 0 and 1, both shown as
				// action buttons; tapping Close returns id 1, and onOptionsItemSelected picks
				// options.get(1).
				for (int i = 0; i < toolbar.getOptionsMenuItems().size(); i++) {
					menu.add(0, i, i, toolbar.getOptionsMenuItems().get(i).getTitleText()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The keyboard is kept open on resume only when a text input field holds focus; otherwise
		// it is hidden.
		if (this.getActivity().getCurrentFocus() instanceof TextInputEditText) {
			this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		} else {
			this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}

		// Listens for the result of the refresh that onRetryClicked requests.
		IntentFilter filter = new IntentFilter();
		filter.addAction("co.dorrevia.core.util.Intents.intent.countryConfigurationsUpdated");
		this.registerLocalReceiver(this.countryConfigReceiver, filter);

		AlbeVelData viewData = this.getViewData();
		if (viewData != null) {
			// Anchored screens open scrolled to the bottom.
			if (viewData.isAnchored()) {
				this.scrollToAnchor();
			}

			if (viewData.getOnResume() != null) {
				this.showLifecycleDialog(viewData.getOnResume());
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs after onViewCreated has bound the form, so getAlbeVel() is usable here.
		this.getAlbeVel().updateDependencies(this.getSharedPreferences());
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs on every view creation, including when the view is rebuilt from the back stack, and
		// then reuses the cached viewData.
		this.bindViewData();
	}

	/**
	 * countryConfigReceiver also calls this after a successful country refresh, so every step here
	 * runs again on a form that is already bound.
	 */
	protected void bindViewData() {
		this.getAlbeVel().setVisibility(View.VISIBLE);

		AlbeVelData viewData = this.getViewData();
		// Missing data turns the form into a country sync error with a Retry button and skips the
		// rest of binding.
		if (viewData == null) {
			this.showCountrySyncError();

			return;
		}

		Set<String> requiredPermissionKeys = viewData.getRequiredPermissionKeys();
		// The permission request is shown when hasPermissions reports the listed permissions as
		// not granted, but binding goes on, so the form is filled behind the request.
		if (requiredPermissionKeys != null && !this.getNetworkHelper().hasPermissions(this.getNetworkHelper().toPermissionArray(requiredPermissionKeys))) {
			this.showPermissionRequest(viewData);
		}

		SerializedToolbar toolbar = viewData.getToolbar();
		if (toolbar != null) {
			this.getActivity().setTitle(toolbar.getText());
			// The menu is requested only when the toolbar says it has options;
			// onPrepareOptionsMenu then builds the items.
			this.setHasOptionsMenu(toolbar.hasMenuOptions());
			String subtitle = toolbar.getSubtitle();
			// The cast needs the host to be an AppCompatActivity; a missing action bar only skips
			// the subtitle.
			ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
			if (actionBar != null && subtitle != null) {
				actionBar.setSubtitle(subtitle);
			}
		}

		this.updateBanner(viewData);
		this.bindFields(viewData);
		// Built after bindFields so that setFields receives the field views from this binding.
		this.setupStyledTextTracker();
		this.getAlbeVel().requestFocus();
	}

	protected void bindFields(AlbeVelData viewData) {
		// Reads the default country from countryConfigProvider, so that dependency must be
		// injected before the view is created.
		this.getAlbeVel()
			.bind(viewData, this, this.getTranslatableModel(), this.countryConfigProvider.getDefaultCountry(), this.getSharedPreferences(), this.gson());
	}

	abstract protected JsonTranslatableModel getTranslatableModel();

	@Override
	public void performAction(ButtonAction action) {
		// Entry point for button taps coming from AlbeVel.
		this.handleButtonAction(action);
	}

	protected void setupStyledTextTracker() {
		// Releasing the previous tracker first keeps a rebind from leaving the old one unreleased.
		if (this.getAlbeVel().getStyledTextViewTracker() != null) {
			this.getAlbeVel().getStyledTextViewTracker().release();
		}
		this.getAlbeVel()
			.setStyledTextViewTracker(
				new FormFieldTracker.Builder().setTracking(this.getEventTracker(), this.getAnalyticsHelper(), this.screenName())
					.setPickerListener(this.fieldChangeListener)
					.setFields(this.getAlbeVel().getFieldTextViews())
					.build()
			);
	}

	private void scrollToAnchor() {
		// Posting defers the scroll until the scroll view's queued work, including layout, has
		// run.
		this.binding.scrollView.post(() -> this.scrollToBottom());
	}

	private void showCountrySyncError() {
		// Reuses the form's description and primary button to show the error instead of a separate
		// layout.
		this.binding.bannerView.setHeader(this.getString(R.string.countrySyncErrorHeader));

		TextView textView = this.getAlbeVel().getViewHolder().getDescriptionView();
		textView.setText(R.string.countrySyncErrorMessage);

		// The cast requires the button's layout params to be LinearLayout.LayoutParams.
		ViewGroup.MarginLayoutParams mlp = (LinearLayout.LayoutParams) this.getAlbeVel().getViewHolder().getButtonView().getLayoutParams();
		mlp.setMargins(0, this.getResources().getDimensionPixelOffset(R.dimen.retryButtonTopMargin), 0, this.getResources().getDimensionPixelOffset(R.dimen.retryButtonBottomMargin));
		this.getAlbeVel().getViewHolder().getButtonView().setLayoutParams(mlp);

		this.getAlbeVel().getViewHolder().getButtonView().setText(R.string.retry);
		// Retry starts a country refresh, and its result arrives through countryConfigReceiver.
		this.getAlbeVel().getViewHolder().getButtonView().setOnClickListener(AlbeVelFragment.this::onRetryClicked);
		this.getAlbeVel().getViewHolder().getSecondaryButtonView().setVisibility(View.GONE);
		Map<String, Object> retry = new HashMap<>();
		retry.put("count", this.retryCount);
		// Each time the error is shown it is reported with the current retry count, for example
		// count 2 after two taps that both ended without data.
		ErrorReporter.reportInfoWithSection(new RuntimeException("AlbeVelFragment/: albeVelData is null"), "Country Sync Retry",
			retry
		);
	}

	private void showDatePicker(AccountField accountField, String date) {
		// Ignored while another picker dialog is open, so a double tap opens only one dialog.
		if (this.activeDialog == null) {
			this.dateField = accountField;
			Bundle extras = new Bundle();

			extras.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", accountField.getLocalizedLabel());

			// Without a date string, the dialog gets no starting date from the field.
			if (!TextUtils.isEmpty(date)) {
				extras.putString("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.dateString", date);
			}

			this.activeDialog = new DatePickerDialogFragment();
			this.activeDialog.setArguments(extras);
			this.activeDialog.show(this.getChildFragmentManager(), DatePickerDialogFragment.class.getName());
		}
	}

	private void showPicker(AccountField accountField, int selectedIndex, boolean filterable) {
		if (this.activeDialog == null) {
			this.pickerField = accountField;

			Bundle extras = new Bundle();
			extras.putString("extra_title", this.pickerField.getLocalizedLabel());
			// Picker values reach the dialog as a JSON string built with gson.
			extras.putString("extra_values", this.gson().toJson(this.pickerField.getPickerValues()));
			extras.putString("extra_screen_name", this.screenName());
			extras.putInt("extra_selected_index", selectedIndex);
			extras.putBoolean("extra_filterable", filterable);

			this.activeDialog = new PickerDialogFragment();
			this.activeDialog.setArguments(extras);
			this.activeDialog.show(this.getChildFragmentManager(), PickerDialogFragment.class.getName());
		}
	}

	/**
	 * Flags are checked in a fixed order: DATE, then PICKER, then the two account pickers. A field
	 * with both DATE and PICKER opens the date picker, and a field with none of these flags opens
	 * nothing.
	 */
	private void onFieldClicked(PickerField pickerField) {
		((BaseActivity) getActivity()).hideKeyboard();

		if (pickerField.getAccountField().getInputFlags().contains(InputFlag.DATE)) {
			this.showDatePicker(pickerField.getAccountField(), pickerField.getText());
		} else if (pickerField.getAccountField().getInputFlags().contains(InputFlag.PICKER)) {
			this.showPicker(pickerField.getAccountField(), pickerField.getSelectedIndex(), pickerField.getAccountField().getInputFlags().contains(InputFlag.FILTERABLE));
		} else if (pickerField.getAccountField().getInputFlags().contains(InputFlag.FINANCIAL_ACCOUNT_PICKER)) {
			// Account pickers skip the activeDialog check and replace it with the sheet the
			// launcher returns. The cast needs the tapped view to be a
			// FinancialAccountPickerTextField.
			this.pickerField = pickerField.getAccountField();
			this.activeDialog = this.financialAccountDialogFactory.showAccountPicker(this.getChildFragmentManager(),
				this.pickerField.getLocalizedLabel(),
				this.screenName(),
				null,
				null,
				((FinancialAccountPickerTextField) pickerField).getSelectedFinancialAccount(),
				this.pickerField.hasInputFlag(InputFlag.REPAYMENT_FIELD),
				false
			);
		} else if (pickerField.getAccountField().getInputFlags().contains(InputFlag.DEBIT_CARD_PICKER)) {
			this.pickerField = pickerField.getAccountField();
			// Same as the branch above, but limited to the DEBIT_CARD category, which onStatus
			// reads back to choose between onTrackingStart and onTrackingStop.
			this.activeDialog = this.financialAccountDialogFactory.showAccountPicker(this.getChildFragmentManager(),
				this.pickerField.getLocalizedLabel(),
				this.screenName(),
				null,
				FinancialAccountCategory.DEBIT_CARD,
				((FinancialAccountPickerTextField) pickerField).getSelectedFinancialAccount(),
				this.pickerField.hasInputFlag(InputFlag.REPAYMENT_FIELD),
				false
			);
		}
	}

	/**
	 * Remembered in lifecycleDialog so that onPause can dismiss it; with no hook or no dialog,
	 * nothing is shown.
	 */
	private void showLifecycleDialog(SerializedLifecycleMethod onResume) {
		if (onResume == null) {
			return;
		}

		SerializedDialog dialog = onResume.getDialog();
		if (dialog == null) {
			return;
		}
		this.lifecycleDialog = DialogFragmentFactory.createDialogFragment(dialog);
		this.lifecycleDialog.show(this.getChildFragmentManager(), null);
	}

	private void onRetryClicked(View view) {
		// Counted before the refresh, so the next error report includes this attempt.
		++this.retryCount;
		// Progress stays visible until countryConfigReceiver hides it when the refresh result
		// arrives.
		this.showProgress(false);
		this.getSessionHelper().refreshCountryConfigurations();
	}

	void handleButtonAction(ButtonAction action) {
		// A null action is reported and otherwise ignored.
		if (action == null) {
			ErrorReporter.reportError(new RuntimeException(this.getClass().getSimpleName() + ": action is null or empty"));
			return;
		}

		// The keyboard is closed before any navigation the link may start.
		this.closeKeyboard();

		this.performLinkAction(action);
	}

	/**
	 * Moves focus to the field after the given one among the fields returned by
	 * fieldLayoutHelper.filterItems, and then asks for the keyboard there.
	 */
	private void focusNextField(AccountFieldInput pickerField) {
		if (pickerField == null) {
			return;
		}

		List<AccountFieldInput> formFields = this.getAlbeVel().getFieldTextViews();
		List<AccountFieldInput> fields = this.fieldLayoutHelper.filterItems(formFields);
		int i;
		// Finds pickerField by identity; if it is absent, i ends equal to fields.size().
		for (i = 0; i < fields.size() && fields.get(i) != pickerField; ++i) {
		}

		// Example: with filtered fields [A, B, C] and pickerField B, i is 1 and C gets focus; with
		// C or an absent field, focus does not move.
		if (i < fields.size() - 1) {
			AccountFieldInput field = fields.get(i + 1);
			// Only the very next field is considered: if it is a picker or already has text, focus
			// stays where it is.
			if (!(field instanceof PickerField) && field.getText() == null) {
				TextView editText = fields.get(i + 1).getTextView();
				editText.requestFocus();
				editText.postDelayed(new Runnable() {
					public void run() {
						((InputMethodManager) AlbeVelFragment.this.getContext().getSystemService("input_method")).showSoftInput(editText, 2);
					}
				}, 500L);
			}
		}
	}

	private void updateBanner(AlbeVelData viewData) {
		// The banner is shown only when the data has one and does not ask to hide the banner and
		// description.
		if (viewData.getBanner() != null && !viewData.shouldHideBannerAndDescription()) {
			this.binding.bannerView.setVisibility(View.VISIBLE);
			this.binding.bannerView.bind(viewData);
		} else {
			this.binding.bannerView.setVisibility(View.GONE);
		}
	}

	private void scrollToBottom() {
		// The posted scroll can run after onDestroyView has cleared the binding.
		if (this.binding != null) {
			this.binding.scrollView.fullScroll(View.FOCUS_DOWN);
		}
	}

	@Override
	public void onStatus(String status, boolean success) {
		if (!success && this.isAdded()) {
			if (this.activeDialog instanceof DatePickerDialogFragment) {
				DatePickerDialogFragment dialog = (DatePickerDialogFragment) this.activeDialog;
				int year = dialog.getYear();
				int month = dialog.getMonth();
				int day = dialog.getDay();

				// The view returned by setDateValue is where focusNextField starts.
				AccountFieldInput nextField = this.getAlbeVel().setDateValue(this.dateField, year, month, day);
				this.focusNextField(nextField);
			} else if (this.activeDialog instanceof AccountPickerSheet) {
				AccountFieldInput field = this.getAlbeVel().findFieldView(this.pickerField);
				FinancialAccountPickerTextField financialAccountField = (FinancialAccountPickerTextField) field;
				// With no account chosen, a DEBIT_CARD sheet calls onTrackingStart and any other
				// category calls onTrackingStop, and focus does not move.
				if (((AccountPickerSheet) this.activeDialog).isNoneSelected()) {
					if (((AccountPickerSheet) this.activeDialog).getCategory() == FinancialAccountCategory.DEBIT_CARD) {
						this.onTrackingStart();
					} else {
						this.onTrackingStop();
					}
				} else {
					BaseFinancialAccount financialAccount = (BaseFinancialAccount) ((AccountPickerSheet) this.activeDialog).getSelectedAccount();
					if (financialAccount != null) {
						// A chosen debit card is also stored as the primary debit card before the
						// field shows it.
						if (financialAccount instanceof DebitCard) {
							this.getSharedPreferences().savePrimaryDebitCard((DebitCard) financialAccount);
						}

						financialAccountField.setSelectedFinancialAccount(financialAccount);
					}
					this.focusNextField(field);
				}
			} else if (this.activeDialog instanceof PickerDialogFragment) {
				int selectedIndex = ((PickerDialogFragment) this.activeDialog).getSelectedIndex();
				PickerValue selectedValue = ((PickerDialogFragment) this.activeDialog).getSelectedValue();
				AccountFieldInput nextField = this.getAlbeVel().setPickerValue(this.pickerField, selectedValue, selectedIndex);
				this.focusNextField(nextField);

				// findItem gets the form fields, this picker's field name and the chosen value; a
				// field it returns is made visible, and null changes nothing.
				AccountFieldInput field = this.fieldLayoutHelper.findItem(
					this.getAlbeVel().getFieldTextViews(),
					this.pickerField.getFieldName(),
					selectedValue.getValue()
				);
				if (field != null) {
					field.setVisibility(true);
				}

				// The button state is refreshed only when the returned view is a
				// DependentViewsProvider.
				if (nextField instanceof DependentViewsProvider) {
					this.getAlbeVel().updateButtonState();
				}
				// When the returned view is the root picker, the primary and secondary buttons are
				// rebuilt from the data for the chosen value.
				if (this.getAlbeVel().getRootPicker() == nextField) {
					AlbeVelData viewData = this.getViewData();
					if (viewData != null) {
						this.getAlbeVel().setPrimaryButton(viewData.getPrimaryButton(this.gson(), selectedValue));
						this.getAlbeVel().setSecondaryButton(viewData.getSecondaryButton(this.gson(), selectedValue));
					}
				}
			}

			this.activeDialog = null;
		} else {
			this.activeDialog = null;
		}
	}

	protected AlbeVelData getViewData() {
		// A null result is not cached, so later calls, such as the rebind after a successful
		// country refresh, try loadViewData again.
		if (this.viewData == null) {
			this.viewData = this.loadViewData();
			if (this.fieldValueStore != null && this.viewData != null) {
				// Saved values are applied only on the load that fills the cache. Blank or
				// whitespace-only values are skipped so they do not replace a field's own value;
				// for example, a saved city of " " leaves the field unchanged, while "abc" sets
				// it.
				Map<String, String> savedFields = this.fieldValueStore.loadFieldValues();
				if (savedFields != null && this.viewData.getFields() != null) {
					for (AccountField field : this.viewData.getFields()) {
						String value = savedFields.get(field.getFieldName());
						if (value != null && !TextUtils.isEmpty(value.trim())) {
							field.setFieldValue(value);
						}
					}
				}
			}
		}
		return this.viewData;
	}

	abstract protected AlbeVelData loadViewData();

	@Override
	public void trackEvent(String node, ButtonAction action, Property... properties) {
		// Any focused view loses focus before the click is logged.
		if (this.requireActivity().getCurrentFocus() != null) {
			this.requireActivity().getCurrentFocus().clearFocus();
		}
		// Example: an action named submit with no flags, plus one caller property, gives
		// action_type followed by that property.
		List<Property> allProperties = new ArrayList<>();
		if (action != null) {
			if (action.getName() != null) {
				allProperties.add(new Property("action_type", action.getName()));
			}
			if (action.getFlags() != null) {
				allProperties.add(new Property("action_flags", action.getFlags()));
			}
		}
		allProperties.addAll(Arrays.asList(properties));
		this.getAnalyticsHelper()
			.getUiEventTracker()
			.trackElementClick(this.screenName(), node, ElementType.BUTTON, PropertyMapper.toPropertyMap(allProperties));
	}

	protected void performLinkAction(ButtonAction action) {
		// The action must be non-null; an action without a link does nothing here.
		if (!TextUtils.isEmpty(action.getLink())) {
			this.openUrl(action.getLink(), action.getExtras());
		}
	}

	@Override
	public void openLink(String link) {
		// Links opened from the form carry no extras.
		this.openUrl(link, null);
	}

	/**
	 * Opens a URL.
	 *
	 * @param link   the URL or URN to open.
	 * @param extras any extras to provide to the URI being opened.
	 */
	protected void openUrl(String link, Map<String, String> extras) {
		// Only http and https links go to an external app; everything else, including an empty or
		// null link, goes to the deep-link router along with the extras.
		if (!TextUtils.isEmpty(link) && (link.startsWith("http://") || link.startsWith("https://"))) {
			this.openExternalUrl(link);
		} else {
			DeepLinkRouter.routeLinkWithParams(this.getContext(), link, extras, true);
		}
	}

	protected abstract String getContentKey();

	abstract protected void showPermissionRequest(AlbeVelData viewData);

	abstract protected void onTrackingStart();

	abstract protected void onTrackingStop();

	/**
	 * Opens a URL in an external app after filling in the country code and locale placeholders.
	 *
	 * @param url a url to open.
	 * @return whether an app was found to open the URL.
	 */
	protected boolean openExternalUrl(String url) {
		// Example: a URL ending in /{country_code}/{locale}, with default country code DE and
		// default language de, becomes /DE/de.
		String assembledUrl = url;

		if (assembledUrl.contains("{country_code}")) {
			CountryConfiguration countryConfiguration = this.countryConfigProvider.getDefaultCountry();
			if (countryConfiguration != null) {
				// The braces are escaped because replaceAll takes a regular expression. Without a
				// default country, the URL is not opened and the method returns false.
				assembledUrl = assembledUrl.replaceAll("\\{country_code\\}", countryConfiguration.getCountryCode());
			} else {
				return false;
			}
		}

		if (assembledUrl.contains("{locale}")) {
			assembledUrl = assembledUrl.replaceAll("\\{locale\\}", Locale.getDefault().getLanguage());
		}

		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(assembledUrl));
		// The intent is started only when some installed activity can handle it.
		if (intent.resolveActivity(this.getContext().getPackageManager()) != null) {
			this.startActivity(intent);
			return true;
		} else {
			return false;
		}
	}

	protected AlbeVel getAlbeVel() {
		// The form accessor used throughout this class; calling it before onCreateView fails
		// because binding is still null.
		return this.binding.contentView;
	}

	@Override
	public void showError(String errorMessage) {
		// Errors from the form are shown in the same way as messages.
		this.onMessage(errorMessage);
	}

	protected BannerView getBannerView() {
		return this.binding.bannerView;
	}

	// Rebinds the view once the country configurations have been refreshed.
	private BroadcastReceiver countryConfigReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("co.dorrevia.core.util.Intents.intent.countryConfigurationsUpdated".equals(intent.getAction())) {
				AlbeVelFragment.this.hideProgress();
				// A missing success extra counts as a failure.
				boolean success = intent.getBooleanExtra("success", false);
				if (success) {
					// On success, the form is rebound and the options menu is rebuilt so the
					// toolbar items match the current data.
					AlbeVelFragment.this.bindViewData();
					if (AlbeVelFragment.this.getActivity() != null) {
						AlbeVelFragment.this.getActivity().invalidateOptionsMenu();
					}
				} else {
					AlbeVelFragment.this.showErrorMessage(R.string.countrySyncFailed);
				}
			}
		}
	};
}
