/*
 * Lets the user pick a country and then offers the login or registration methods enabled for that
 * country; when experiments or cached countries are not yet available it shows a no-internet panel
 * with a retry button instead. The intent extra read by setupTexts decides whether texts and
 * analytics describe registration or sign-in. Country text changes flow through a TextWatcher into
 * selectCountryByName and showCountry, which set selectedCountry, and the watcher then decides
 * which buttons to show. Sync state is read from the session helper on resume and whenever the
 * receiver registered in onResume fires, and refreshSyncState swaps the no-internet panel for the
 * main layout once loading completes.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.account.LocalStore;
import app.base.StatusListener;
import app.binding2.LoginOptionsActivityBinding;
import app.dialog.StyledMessageDialogFragment;
import app.extensions.ContextUtilsKt;
import app.session.CurrentLocale;

import analytics2.AppEvent;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.LoginOption;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.LocaleUtil;
import co.dorrevia.core.util.SyncController;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.CountryPickerBottomSheet;

import java.util.List;
import java.util.Map;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.security.ProviderInstaller;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewGroup;
import co.dorrevia.core.ui.PickerStyledEditText;
import android.widget.Button;
import android.widget.TextView;

/**
 * The login options activity demo app.
 */
public class LoginOptionsActivity extends Hilt_LoginOptionsActivity
    implements StatusListener {
  // Set by LoginOptionsActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
  Toolbar toolbar;
  ViewGroup mainLayout;
  PickerStyledEditText countryPickerEditText;
  Button phoneNumberButton;
  Button facebookButton;
  ViewGroup noInternetLayout;
  TextView noInternetDescriptionTextView;
  Button retryButton;

  /**
   * Intent extra key built from the class name, giving
   * "com.melvavo.branch.branch_demo_android.view.activity.LoginOptionsActivity.extras.newAccountCreation";
   * getCallingIntent writes it, and setupTexts and onPhoneClicked read it with false as the
   * default.
   */
  private static final String NEW_ACCOUNT_CREATION_EXTRA =
          LoginOptionsActivity.class.getCanonicalName() + ".extras.newAccountCreation";

  /**
   * Set from outside through LoginOptionsActivity_MembersInjector; this class uses it to find
   * countries by name, check for cached countries and test login options.
   */
  CountryRepository phoneNumberHelper;
  LocalStore countryRepository;
  CurrentLocale navigationHelper;


  /**
   * Non-null only while a picker opened by showCountryPicker is pending; onStatus clears it, which
   * is what lets the picker open again.
   */
  private CountryPickerBottomSheet countryPicker;
  /**
   * Written only by showCountry; null means the field text matched no country, and the TextWatcher
   * then hides all login buttons.
   */
  private CountryConfiguration selectedCountry;
  /**
   * Stays null until updateLoginOptions finds experiments loaded and countries cached; while it is
   * null every name lookup yields no country.
   */
  private List<CountryConfiguration> countryConfigurations;
  private LoginOptionsActivityBinding binding;
  /**
   * Set by onRetryClicked when it restarts a sync and cleared by refreshSyncState once no sync is
   * running, at which point the progress indicator is hidden.
   */
  private boolean syncRetryPending = false;
  /**
   * Copied from the intent extra in setupTexts; it picks registration or sign-in texts and
   * analytics events, and it gates the WhatsApp button.
   */
  private boolean newAccountCreation = false;

  /**
   * Call this helper method to start this Activity.
   */
  public static Intent getCallingIntent(Context context, boolean isNewAccountCreation) {
    Intent intent = new Intent(context, LoginOptionsActivity.class);
    intent.putExtra(NEW_ACCOUNT_CREATION_EXTRA, isNewAccountCreation);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = LoginOptionsActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Order matters: setupTexts sets newAccountCreation before anything reads it, and
    // updateLoginOptions loads the countryConfigurations that the country lookup needs.
    setupToolbar();
    setupTexts();
    updateLoginOptions();

    // A sync already running when the screen opens shows the progress indicator right away.
    if (isSyncInProgress()) {
      showProgressFlag(true);
    }

    // initialize the presenter
    presenter.attachView(this);

    binding.countryPickerView.setOnClickListener(this::onCountryFieldClicked);
    binding.facebookButton.setOnClickListener(this::onFacebookClicked);
    binding.phoneNumberButton.setOnClickListener(this::onPhoneClicked);
    binding.whatsAppButton.setOnClickListener(this::onWhatsAppClicked);

    /*
     After the user changes the text in the input field, (country name)
     determine and show proper buttons
    */
    binding.countryPickerView.getTextView().addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        /* no op */
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        /* no op */
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // A null Editable counts as no name, which clears selectedCountry.
        selectCountryByName(editable == null ? null : editable.toString());

        // If no country is selected, don't show facebook and sms buttons
        if (selectedCountry == null) {
          binding.facebookButton.setVisibility(View.GONE);
          binding.phoneNumberButton.setVisibility(View.GONE);
          binding.whatsAppButton.setVisibility(View.GONE);
        } else {
          // Show Facebook Button depending if facebook login is provided or if not provided, there is no country record.
          if (selectedCountry.getLoginOptions() != null && selectedCountry.getLoginOptions().size() != 0) {
            // Phone login depends only on the SMS experiment for this country, not on its options
            // list. Example: options [FACEBOOK], SMS experiment off, sign-in flow gives phone
            // hidden, Facebook shown, WhatsApp hidden, and the restyling below applies.
            boolean isPhoneNumberLoginEnabled = featureFlags.isInExperimentForConfiguration(Experiment.SMS_SIGNUP_BY_COUNTRY, selectedCountry);
            binding.phoneNumberButton.setVisibility(isPhoneNumberLoginEnabled ? View.VISIBLE : View.GONE);
            boolean showFacebook = phoneNumberHelper.hasLoginOption(selectedCountry, LoginOption.FACEBOOK);
            binding.facebookButton.setVisibility(showFacebook ? View.VISIBLE : View.GONE);

            // Show WhatsApp Button
            boolean showWhatsAppButton = getResourceHelper().isInExperimentForCountry(Experiment.LOGIN_WITH_WHATS_APP_FAKE_DOOR, selectedCountry.getCountryCode());
            // WhatsApp needs both the country experiment and the registration flow, so in sign-in
            // mode it stays hidden.
            showWhatsAppButton = showWhatsAppButton && newAccountCreation;
            binding.whatsAppButton.setVisibility(showWhatsAppButton ? View.VISIBLE : View.GONE);
            // Fix styles for buttons according to how many buttons are visible
            if (!showWhatsAppButton) {
              // With WhatsApp hidden, the Facebook and phone buttons drop their icons and take the
              // accent background with dark primary text.
              binding.facebookButton.setIcon(null);
              binding.facebookButton.setTextColor(
                      ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
              binding.facebookButton.setBackgroundColor(
                      ContextCompat.getColor(getActivity(), R.color.colorAccent));

              binding.phoneNumberButton.setIcon(null);
              binding.phoneNumberButton.setTextColor(
                      ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
              binding.phoneNumberButton.setBackgroundColor(
                      ContextCompat.getColor(getActivity(), R.color.colorAccent));
            }
          } else {
            // A country with a null or empty options list still gets the Facebook button, while
            // phone and WhatsApp stay hidden from showCountry.
            binding.facebookButton.setVisibility(View.VISIBLE);
          }
        }
      }

    });


    /**
     * When clicking on the retry button Log event, check its status and retry to sync.
     * If the sync is successfully, [refreshSyncState] will handle properly showing login options.
     */
    binding.retryButton.setOnClickListener(this::onRetryClicked);
    // Runs after the watcher is attached and after setupTexts set newAccountCreation, which its
    // analytics event reports.
    restoreSelectedCountry();
  }

  /**
   * Register for experiment updates and country configuration updates.
   * When receives the intents, it will handle user interface to reflect
   * the current sync state.
   *
   * @see #refreshSyncState for how we handle UI updates.
   */

  @Override
  protected void onResume() {
    super.onResume();

    // Both sync broadcasts share one receiver; refreshSyncState also runs at once to cover updates
    // that arrived while the receiver was unregistered.
    final IntentFilter syncFilter = new IntentFilter();
    syncFilter.addAction("co.dorrevia.core.util.Intents.intent.experimentsUpdated");
    syncFilter.addAction("co.dorrevia.core.util.Intents.intent.countryConfigurationsUpdated");

    registerReceiver2(syncReceiver, syncFilter);
    refreshSyncState();
  }

  /**
   * Unregister the experiment and country configuration update receiver.
   */
  @Override
  protected void onPause() {
    super.onPause();
    // Pairs with the registration in onResume, so the receiver only listens while the screen is
    // resumed.
    unregisterReceiver2(syncReceiver);
  }

  @Override
  public String screenName() {
    // Screen label passed to each UI tracking call in this class.
    return "login_options";
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each result is also handed to the presenter's callback manager after the default handling.
    presenter.getCallbackManager().onActivityResult(requestCode, resultCode, data);
  }

  /**
   * This uses the country selector name and tries to determine the selected country configuration.
   *
   * @param name string with country name.
   */
  private void selectCountryByName(final String name) {
    // Check if the name or the country configurations list is not available
    if (name == null || countryConfigurations == null) {
      // Clearing the selection here also hides all three login buttons via showCountry.
      showCountry(null);
    } else {
      // Search the selected country based on the selector text
      CountryConfiguration country = phoneNumberHelper.findCountry(name, countryConfigurations);
      showCountry(country);
    }
  }

  /**
   * Stores the selected country configuration and hides the provider buttons.
   *
   * @param config the selected country configuration, or null if no country selected.
   */
  private void showCountry(final CountryConfiguration config) {
    // Hide on start and only show only based on country configuration availability
    binding.phoneNumberButton.setVisibility(View.GONE);
    binding.facebookButton.setVisibility(View.GONE);
    binding.whatsAppButton.setVisibility(View.GONE);
    // Buttons are hidden before the config is stored, so the caller decides their visibility
    // afresh each time.
    selectedCountry = config;
  }

  /**
   * Updates titles and texts depending on the newAccountCreation value.
   */
  private void setupTexts() {
    Intent intent = getIntent();
    // A missing extra means sign-in mode.
    newAccountCreation = intent.getBooleanExtra(NEW_ACCOUNT_CREATION_EXTRA, false);

    binding.noInternetDescriptionTextView.setText(newAccountCreation
            ? R.string.login_options_register_no_internet : R.string.login_options_sign_in_no_internet);

    binding.phoneNumberButton.setText(newAccountCreation
            ? R.string.login_options_register_phone_number : R.string.login_options_sign_in_phone_number);

    binding.facebookButton.setText(newAccountCreation
            ? R.string.login_options_register_facebook : R.string.login_options_sign_in_facebook);

    binding.welcomeTextView.setText(newAccountCreation
            ? R.string.login_options_hello_and_welcome_to_branch : R.string.login_options_welcome_back);

    binding.whatsAppButton.setText(newAccountCreation
            ? R.string.login_options_register_whatsapp : R.string.login_options_sign_in_whatsapp);
  }

  /**
   * Define the Toolbar at the top of the screen
   */
  private void setupToolbar() {
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.login_options_choose_your_country);

    final Drawable navigationIcon = binding.toolbar.getNavigationIcon();
    if (navigationIcon != null) {
      // Tints the up arrow white; skipped when the toolbar has no navigation icon.
      navigationIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
    }
  }

  /**
   * Method to configure and display CountryPickerBottomSheet
   */
  private void showCountryPicker() {
    // Stops a second picker from stacking over an open one; onStatus resets the field.
    if (countryPicker != null) {
      return;
    }
    final String selectedCountry = binding.countryPickerView.getCountry();

    Bundle arguments = new Bundle();
    arguments.putString("extra_title", getString(R.string.login_options_choose_your_country));

    // The current country is passed only when non-empty, so a blank field opens the picker with
    // nothing preselected.
    if (!TextUtils.isEmpty(selectedCountry)) {
      arguments.putString(
          "EXTRA_SELECTED_COUNTRY", selectedCountry);
    }
    countryPicker = new CountryPickerBottomSheet();
    if (!countryPicker.isAdded()) {
      countryPicker.setArguments(arguments);
      countryPicker.show(getSupportFragmentManager(), CountryPickerBottomSheet.class.getSimpleName());
    }
  }

  /**
   * Shows the login options when the configuration is loaded and countries are cached,
   * otherwise shows the no internet layout.
   */
  private void updateLoginOptions() {
    // Needs both loaded experiments and cached countries; if either is missing, the no-internet
    // panel shows and the provider-install listener is registered.
    if (featureFlags.hasExperimentsLoaded() && phoneNumberHelper.hasCachedCountries()) {
      binding.mainLayout.setVisibility(View.VISIBLE);
      binding.noInternetLayout.setVisibility(View.GONE);
      countryConfigurations = countryRepository.getAllCountryConfigurations();
    } else {
      binding.mainLayout.setVisibility(View.GONE);
      binding.noInternetLayout.setVisibility(View.VISIBLE);
      registerInstallerListener();
    }
    // Retry stays disabled while a sync runs, whichever branch was taken.
    binding.retryButton.setEnabled(!isSyncInProgress());
  }

  private void restoreSelectedCountry() {
    final String savedCountryCode = getSharedPreferences().getUserCountryCode();
    // A stored code is mapped to a compatible configuration and logged as a system-triggered
    // country selection; a missing code or no match clears the field.
    if (savedCountryCode != null) {
      final CountryConfiguration countryConfiguration = countryRepository.getCompatibleCountryConfiguration(savedCountryCode);
      if (countryConfiguration != null) {
        binding.countryPickerView.setCountry(countryConfiguration.getLocalizedName());
        final Map<String, Object> properties = PropertyMapper.createPropertyMap("country", countryConfiguration.getName());
        properties.put("flow", newAccountCreation ? "registration" : "login");
        properties.put("trigger", "system");
        getAnalyticsHelper().getEventLogger().track(AppEvent.COUNTRY_SELECTED, properties);
      } else {
        binding.countryPickerView.setCountry(null);
      }
    } else {
      binding.countryPickerView.setCountry(null);
    }
  }

  /**
   * Refreshes the sync state when experiments or country configurations were updated.
   */
  private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts that arrive while the activity is finishing are ignored.
      if (isFinishing()) return;
      refreshSyncState();
    }
  };

  private boolean isSyncInProgress() {
    // Checks both status and sync state; either one in progress counts.
    return (getSessionHelper().getStatus() == SyncController.SyncStatus.SYNC_IN_PROGRESS
            || getSessionHelper().getSyncState() == SyncController.SyncStatus.SYNC_IN_PROGRESS);
  }

  private void refreshSyncState() {
    // While any sync runs nothing changes; a later broadcast or resume calls this again.
    if (isSyncInProgress()) {
      return;
    }
    // if sync retry is pending and sync not retrying anymore, hide progress and display retry button
    if (syncRetryPending && !isSyncInProgress()) {
      // Past the early return no sync is running, so a pending retry has ended and its progress
      // indicator is hidden.
      syncRetryPending = false;
      hideProgress();
    }
    // A hidden main layout means the no-internet panel is up, so only then are login options
    // rechecked. Example: the panel is showing, a sync finishes with countries cached, the layout
    // becomes VISIBLE and restoreSelectedCountry runs.
    final boolean firstLoad = binding.mainLayout.getVisibility() == View.GONE;
    // Show appropriate buttons
    if (firstLoad) {
      updateLoginOptions();
    }

    if (firstLoad && binding.mainLayout.getVisibility() == View.VISIBLE) {
      restoreSelectedCountry();
    }
  }

  @Override
  public void onStatus(final String result, final boolean cancelled) {
    // A cancelled result skips tracking but still clears countryPicker, so the picker can reopen.
    if (!cancelled && countryPicker != null) {
      final String selectedCountryName = countryPicker.getSelectedCountryName();
      getAnalyticsHelper().getUiTracker().trackSelectionWithProps(screenName(), "country", selectedCountryName, PropertyMapper.createPropertyMap("country", selectedCountryName));
      final Map<String, Object> properties = PropertyMapper.createPropertyMap("country", selectedCountryName);
      properties.put("flow", newAccountCreation ? "registration" : "login");
      properties.put("trigger", "user");
      getAnalyticsHelper().getEventLogger().track(AppEvent.COUNTRY_SELECTED, properties);
      // An empty name leaves the current field untouched.
      if (!TextUtils.isEmpty(countryPicker.getSelectedCountryName())) {
        binding.countryPickerView.setCountry(countryPicker.getSelectedCountryName());
      }
    }
    countryPicker = null;

  }

  @Override
  public void onDialogResult(final int requestCode, final boolean success, final String result) {
    if (success) {
      // Request code 106 adds this activity as a listener on a new Handler; 102 continues with
      // permissions and records a Facebook login.
      if (requestCode == 106) {
        flowController.addListener(new Handler(), LoginOptionsActivity.this);
      } else if (requestCode == 102) {
        checkPermissionsAndContinue();
        trackLoginCompleted("facebook");
      }
    } else {
      hideProgress();
      if (requestCode == 102) {
        // A failure for 102 shows the error dialog after 500 ms, posted on the toolbar; any other
        // code goes to onMessage.
        binding.toolbar.postDelayed(() -> showErrorDialog(result), 500);
      } else {
        onMessage(result);
      }
    }
  }

  private void showErrorDialog(String errorMessage) {
    // The delayed post can land after the activity finishes, and the dialog is skipped then.
    if (isFinishing()) return;

    // Strings come from a context wrapped with the current locale, so the title and fallback
    // message follow that language.
    Context context = LocaleUtil.wrapContextWithLanguage(this, navigationHelper.getLocale());
    final StyledMessageDialogFragment dialog = new StyledMessageDialogFragment();
    final Bundle args = new Bundle();
    args.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", context.getString(R.string.generic_error_title));

    //Use the given error message only if it's not blank
    if (errorMessage != null && errorMessage.trim().length() > 0) {
      // Example: "  " trims to empty and gets the generic message; any other text is shown as
      // given.
      args.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message", errorMessage);
    } else {
      args.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message", context.getString(R.string.generic_error_message));
    }
    dialog.setArguments(args);
    dialog.show(getSupportFragmentManager(), StyledMessageDialogFragment.class.getName());
  }

  private void onCountryFieldClicked(final View view) {
    showCountryPicker();
  }

  private void onFacebookClicked(final View view) {
    getAnalyticsHelper().getUiTracker().trackClick(screenName(), "facebook_button", ElementType.BUTTON);
    getAnalyticsHelper().getEventLogger().track(newAccountCreation ? AppEvent.REGISTRATION_INITIATED : AppEvent.LOGIN_INITIATED, PropertyMapper.createPropertyMap("login_via", "facebook"));
    // Relies on selectedCountry being non-null; the TextWatcher hides this button whenever it is
    // null. Progress shows and the permission state is saved before the presenter starts the
    // login.
    showProgressFlag(true);
    getNetworkHelper().savePermissionState(getSharedPreferences());
    presenter.loginWithFacebook(selectedCountry.getCountryCode());
  }

  private void onPhoneClicked(final View view) {
    getAnalyticsHelper().getUiTracker().trackClick(screenName(), "phone_number_button", ElementType.BUTTON);
    getAnalyticsHelper().getEventLogger().track(newAccountCreation ? AppEvent.REGISTRATION_INITIATED : AppEvent.LOGIN_INITIATED, PropertyMapper.createPropertyMap("login_via", "phone"));
    // Reads the mode straight from the intent extra, which matches the newAccountCreation set in
    // setupTexts.
    navigator.navigateToPhoneNumberLogin(LoginOptionsActivity.this, selectedCountry.getCountryCode(), getIntent().getBooleanExtra(NEW_ACCOUNT_CREATION_EXTRA, false));
  }

  private void onWhatsAppClicked(final View view) {
    // Only logs the choice, shows a short toast asking for another option and hides its own
    // button; no login starts.
    final Map<String, Object> properties = PropertyMapper.createPropertyMap("login_via", "whatsapp");
    properties.put("country_code", selectedCountry.getCountryCode());
    getAnalyticsHelper().getEventLogger().track(newAccountCreation ? AppEvent.WHATS_APP_FD_REGISTRATION_OPTION_SELECTED : AppEvent.WHATS_APP_FD_LOGIN_OPTION_SELECTED, properties);
    final String buttonLabel = newAccountCreation ? "register_wa_fd" : "login_wa_fd";
    getAnalyticsHelper().getUiTracker().trackElementClick(screenName(), buttonLabel, ElementType.BUTTON, properties);
    ContextUtilsKt.showShortToast(LoginOptionsActivity.this, getString(R.string.try_another_login_option));
    binding.whatsAppButton.setVisibility(View.GONE);
  }

  private void onRetryClicked(final View view) {
    getAnalyticsHelper().getUiTracker().trackClick(screenName(), "retry", ElementType.BUTTON);
    // Each click is reported to the error reporter as an info-level exception.
    ErrorReporter.reportInfo(new Exception("Retry Button Clicked in LoginOptions Activity"));
    // Status and sync state are retried separately, and either one not SYNCED marks a retry
    // pending. Example: both SYNCED, so no retry starts and updateLoginOptions rechecks at once;
    // otherwise progress shows and retry is disabled until refreshSyncState handles the outcome.
    if (getSessionHelper().getStatus() != SyncController.SyncStatus.SYNCED) {
      getSessionHelper().retrySync();
      syncRetryPending = true;
    }
    if (getSessionHelper().getSyncState() != SyncController.SyncStatus.SYNCED) {
      getSessionHelper().start();
      syncRetryPending = true;
    }
    if (syncRetryPending) {
      showProgressFlag(true);
      binding.retryButton.setEnabled(false);
    } else {
      updateLoginOptions();
    }
  }

  private void registerInstallerListener() {
    getSessionHelper().setListener(new ProviderInstaller.ProviderInstallListener() {
      @Override
      public void onProviderInstallFailed(final int errorCode, final Intent errorIntent) {
        // Each failure is reported silently; a Google Play services dialog appears only for
        // user-resolvable codes, using request code 0 and no cancel listener.
        ErrorReporter.reportSilently(new Exception("Failed to update installer provider with error code " + errorCode + ". "));
        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        if (googleApiAvailability.isUserResolvableError(errorCode)) {
          googleApiAvailability.showErrorDialogFragment(LoginOptionsActivity.this, errorCode, 0, null);
        }
      }

      @Override
      public void onProviderInstalled() {/* Not implemented */}
    });
  }
}
