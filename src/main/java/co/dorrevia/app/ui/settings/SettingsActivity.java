/*
 * Shows settings rows whose clicks each log a CLICKED event under screenName() and then open
 * another screen through navigator. onCreate inflates the layout, sets up the toolbar, gets
 * SettingsViewModel, fills the row texts, hides the WhatsApp row and starts observing the consent
 * data. onResume refreshes the language description and asks the view model to load consent data.
 * That data comes back through the observer into renderConsent, which decides whether the WhatsApp
 * row shows. The navigator field is filled through SettingsActivityInjectors when the base class
 * runs its injection.
 */
package co.dorrevia.app.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivitySettingsBinding;

import co.dorrevia.core.data.model.ConsentScreenType;
import co.dorrevia.core.data.model.WhatsAppConsentViewData;
import co.dorrevia.core.data.remote.event.EventAction;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import java.util.Locale;

import resource.Result;

/**
 * Settings reached from My account: the app language, the security PIN, the sign-in options and,
 * when the server has a settings prompt for it, the WhatsApp notification consent.
 */
public class SettingsActivity extends SettingsActivityBase {

    /**
     * Public so that SettingsActivityInjectors can assign it. Any click handler reading it before
     * injection would throw NullPointerException.
     */
    public Navigator navigator;

    private ActivitySettingsBinding binding;
    private SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.settings_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // ViewModelProvider returns the same instance across configuration changes. Its factory
        // comes from the override in SettingsActivityBase.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        binding.languageOptionView.setTitle(getString(R.string.settings_language_title));
        binding.securityOptionView.setTitle(getString(R.string.settings_security_title));
        binding.securityOptionView.setDescription(getString(R.string.settings_security_description));
        binding.signInOptionView.setTitle(getString(R.string.settings_sign_in_title));
        binding.signInOptionView.setDescription(getString(R.string.settings_sign_in_description));
        binding.whatsappNotificationView.setTitle(getString(R.string.settings_whatsapp_title));
        // Stays hidden until renderConsent gets data that asks for the row, so it does not appear
        // before the server answers.
        binding.whatsappNotificationView.setVisibility(View.GONE);

        binding.languageOptionView.setOnClickListener(v -> onLanguageClicked());
        binding.securityOptionView.setOnClickListener(v -> onSecurityClicked());
        binding.signInOptionView.setOnClickListener(v -> onSignInOptionsClicked());
        binding.whatsappNotificationView.setOnClickListener(v -> onWhatsAppNotificationClicked());

        // Uses this activity as the lifecycle owner, so results arrive only while it is at least
        // started. The loads that feed this observer are started in onResume.
        viewModel.getConsentViewData().observe(this, this::renderConsent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both can change on the screens opened from here, so they are read again on return.
        binding.languageOptionView.setDescription(languageName(viewModel.getCurrentLanguage()));
        // Asks for the prompt meant for the settings screen, and the answer reaches renderConsent
        // through the observer registered in onCreate.
        viewModel.loadConsentViewData(ConsentScreenType.setting_screen);
    }

    /**
     * The WhatsApp row shows only when the server gave a settings prompt; its description is the
     * current consent status.
     */
    private void renderConsent(Result<WhatsAppConsentViewData> result) {
        // A non-Success result, null data, or a false shouldShow all fall through to hide the row.
        if (result instanceof Result.Success) {
            WhatsAppConsentViewData data = ((Result.Success<WhatsAppConsentViewData>) result).getData();
            if (data != null && data.getShouldShow()) {
                binding.whatsappNotificationView.setVisibility(View.VISIBLE);
                // Only the exact status "opt_in" counts as opted in; any other status, null
                // included, shows the opted-out text.
                binding.whatsappNotificationView.setDescription(getString("opt_in".equals(data.getStatus())
                        ? R.string.settings_whatsapp_opted_in : R.string.settings_whatsapp_opted_out));
                return;
            }
        }
        binding.whatsappNotificationView.setVisibility(View.GONE);
    }

    /**
     * Builds a Locale from the code and names the language in that same language, so "fr" gives
     * "français" and then "Français". A null code makes the Locale constructor throw
     * NullPointerException.
     */
    private static String languageName(String languageCode) {
        Locale locale = new Locale(languageCode);
        String name = locale.getDisplayLanguage(locale);
        // Falls back to the raw code, so the row is never left without a description.
        if (name == null || name.isEmpty()) {
            return languageCode;
        }
        // Capitalises the first letter by the case rules of the target locale rather than the
        // device's.
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    private void onLanguageClicked() {
        eventTracker.track(EventAction.CLICKED, screenName(), "edit_language");
        navigator.navigateToEditLanguage(this);
    }

    private void onSecurityClicked() {
        eventTracker.track(EventAction.CLICKED, screenName(), "edit_security_pin");
        navigator.navigateToPinEntry(this, false, false);
    }

    private void onSignInOptionsClicked() {
        eventTracker.track(EventAction.CLICKED, screenName(), "edit_sign_in_options");
        navigator.navigateToManageSignInOptions(this);
    }

    private void onWhatsAppNotificationClicked() {
        eventTracker.track(EventAction.CLICKED, screenName(), "whatsapp_notification");
        navigator.navigateToWhatsAppNotification(this, false);
    }

    @Override
    public String screenName() {
        return "settings";
    }
}
