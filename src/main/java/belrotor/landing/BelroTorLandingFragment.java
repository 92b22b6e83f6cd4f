/*
 * Builds the product registration landing screen from serialized view data. onCreateView inflates
 * the binding, takes the registration details from a fragment-scoped view model, picks the view
 * entry whose screen name matches screenName(), keeps its extras and starts observing the
 * registration response. onViewCreated uses those extras to set the activity title, the icon, the
 * labels and the button click handling, decoding each value from a JSON extra with Gson. A button
 * tap either navigates with the configured action or refreshes the view model; the refreshed
 * result then hides progress and opens the home link, or shows an error.
 */
package belrotor.landing;

import com.melvavo.branch.branch_demo_android.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.api.ApiException;
import app.resids.StringResIds;
import app.viewdata.AlbeVelFactory;

import analytics.ui.UiEventTracker;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.ProductRegistrationDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.product_registrations.ui.landing.BelroTorLandingViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import receipt.RepaymentReceiptBinding;

import resource.Result;

import kotlin.Lazy;
import kotlin.TuplesKt;

// Shows the landing screen's title, heading, description, icon and primary button
// from the serialized view extras.
public final class BelroTorLandingFragment extends HiltLegacyFragment {

    /**
     * Holds the views inflated in onCreateView; every bind method assumes it is already set.
     */
    private RepaymentReceiptBinding binding;
    private List<? extends AlbeVelData> defaultViews;
    /**
     * Extras chosen in onCreateView. It stays null when the registration details are missing, and
     * onViewCreated checks that to skip all binding.
     */
    private Map<String, ? extends JsonElement> screenExtras;

    /**
     * The view model is created on the first getValue and is scoped to this fragment, because its
     * store comes from the fragment itself through FragmentProvider and ViewModelStoreProvider. No
     * factory is passed, so the default factory from HiltLegacyFragment is used.
     */
    private final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BelroTorLandingViewModel.class),
                    new ViewModelStoreProvider(new FragmentProvider(this)), () -> getDefaultViewModelCreationExtras(), null);

    // Maps icon identifiers from the screen extras to drawable resources
    private final Map<String, Integer> iconResources = MapsKt.mapOf(
            TuplesKt.to("airtime", R.drawable.airtime),
            TuplesKt.to("atm_cards", R.drawable.atm_cards),
            TuplesKt.to("bank", R.drawable.bank),
            TuplesKt.to("branch_ngn_cards", R.drawable.branch_ngn_cards),
            TuplesKt.to("branch_usd_cards", R.drawable.branch_usd_cards),
            TuplesKt.to("credit_score_bar", R.drawable.credit_score_bar),
            TuplesKt.to("fx_savings", R.drawable.fx_savings),
            TuplesKt.to("global_transfers", R.drawable.global_transfers),
            TuplesKt.to("mpesa", R.drawable.mpesa),
            TuplesKt.to("pay_bills", R.drawable.pay_bills),
            TuplesKt.to("savings", R.drawable.savings),
            TuplesKt.to("usd_investments", R.drawable.usd_investments)
    );

    /**
     * Serves both as the analytics screen name and as the key matched against each view entry's
     * screen name in onCreateView.
     */
    @Override
    public String screenName() {
        return "product_registrations_landing";
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.product_registrations_landing_title;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RepaymentReceiptBinding.inflate(inflater, container, false);

        ProductRegistrationDetails productRegistrationDetails = getViewModel().getRegistrationDetails();

        // Without details there are no extras, so the error is reported and the bare layout is
        // returned; screenExtras stays null and onViewCreated binds nothing.
        if (productRegistrationDetails == null) {
            ErrorReporter.reportError(new Exception("ProductRegistrationDetails is null while in the BelroTorLandingFragment"));

            LinearLayout root = binding.getRoot();
            return root;
        }

        this.defaultViews = productRegistrationDetails.getDefaultViews();

        AlbeVelData findAlbeVelData = null;
        // Linear search that stops at the first entry whose screen name equals screenName(); any
        // later duplicates are ignored.
        for (AlbeVelData albeVelData : defaultViews) {
            if (Objects.equals(albeVelData.getScreenName(), screenName())) {
                findAlbeVelData = albeVelData;
                break;
            }
        }

        Map<String, JsonElement> validatedExtras =
                findAlbeVelData == null ? null : findAlbeVelData.getExtras();

        // In usual cases the extras would come in the AlbeVelData but In case they
        // don't come from there we will fetch it from here
        if (validatedExtras == null) {
            // CollectionsKt.first throws NoSuchElementException on an empty list. Otherwise the
            // first entry's extras are used, and those may be null as well, which leaves the
            // screen unbound.
            validatedExtras = ((AlbeVelData) CollectionsKt.first(defaultViews)).getExtras();
        }

        this.screenExtras = validatedExtras;

        // The observer is tied to the view lifecycle owner rather than to the fragment, so it
        // follows the view's lifetime.
        getViewModel().getProductRegistrationResponse().observe(getViewLifecycleOwner(), result -> handleRegistrationState(result));

        LinearLayout root = binding.getRoot();
        return root;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Nothing to bind when the registration details were missing in onCreateView
        if (screenExtras == null) {
            return;
        }

        // bindLabels must run before bindButton, because bindButton captures the button text at
        // bind time for analytics.
        bindToolbar();
        bindIcon();
        bindLabels();
        bindButton();
    }

    // Deserializes a screen extra from its JSON form with Gson
    private <T> T fetchExtra(String key, TypeToken<T> typeToken) {
        Gson gson = gson();

        // A missing key gives null, which String.valueOf turns into the text "null". Gson parses
        // that as JSON null and returns null, so every caller null-checks the result.
        JsonElement extrasElement = this.screenExtras.get(key);

        String extrasJsonString = String.valueOf(extrasElement);

        return gson.fromJson(extrasJsonString, typeToken.getType());
    }


    /**
     * These TypeToken subclasses keep the generic target type available at runtime for fetchExtra.
     */
    public static final class ToolbarLabelsType extends TypeToken<LocalizedLabels> { }

    public static final class IconImageType extends TypeToken<String> { }

    public static final class HeadingLabelsType extends TypeToken<LocalizedLabels> { }

    public static final class DescriptionLabelsType extends TypeToken<LocalizedLabels> { }

    public static final class ButtonLabelsType extends TypeToken<LocalizedLabels> { }

    private void bindToolbar() {
        LocalizedLabels toolbarLabels = fetchExtra("toolbar_labels", new ToolbarLabelsType());

        if (toolbarLabels != null) {
            // getHostActivity may return null, so the title is set only when an activity is
            // present.
            Activity activity = getHostActivity();
            if (activity != null) {
                activity.setTitle(toolbarLabels.getLocalizedText());
            }
        }
    }

    // Loads the drawable matching the icon identifier from the screen extras into the ImageView
    private void bindIcon() {

        String iconIdentifier = fetchExtra("icon_image", new IconImageType());

        // A missing or unknown identifier still yields a drawable through the fallback in
        // iconResourceFor.
        binding.icon.setImageResource(iconResourceFor(iconIdentifier));
    }

    // Sets the heading, description and button text from the screen extras
    private void bindLabels() {
        LocalizedLabels headingLabels = fetchExtra("heading_labels", new HeadingLabelsType());

        if (headingLabels != null) {
            binding.headingText.setText(headingLabels.getLocalizedText());
        }


        LocalizedLabels descriptionLabels = fetchExtra("description_labels", new DescriptionLabelsType());

        if (descriptionLabels != null) {
            binding.descriptionText.setText(descriptionLabels.getLocalizedText());
        }

        LocalizedLabels buttonLabels = fetchExtra("button_labels", new ButtonLabelsType());

        if (buttonLabels != null) {
            binding.primaryButton.setText(buttonLabels.getLocalizedText());
        }
    }

    // On click listener that handles primary button action which defines what action needs to be triggered
    private void bindButton() {
        // Read once here, so later changes to the button text do not reach the analytics
        // properties.
        String buttonText = binding.primaryButton.getText().toString();

        binding.primaryButton.setOnClickListener(v -> {

            // The action is decoded on every tap, not when the listener is bound.
            ButtonAction defaultPrimaryButtonAction =
                    fetchExtra("navigator_action", new TypeToken<ButtonAction>() {
                    });

            if (defaultPrimaryButtonAction != null) {
                // String.valueOf gives "null" when the action has no name, so the property value
                // is never a null reference.
                String action = String.valueOf(defaultPrimaryButtonAction.getName());

                Map analyticsProperties = PropertyMapper.putProperty("action_type", action);

                analyticsProperties.put("action_name", buttonText);

                // Tracked under the fixed element id primary_button, with the action name and the
                // button text as properties.
                getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "primary_button", ElementType.BUTTON, analyticsProperties);


                AlbeVelFactory navigator =  this.getAlbeVelNavigator();

                FragmentActivity activity = requireActivity();

                // Navigation rebuilds the view data list from the registration details in shared
                // preferences, not from the view model's copy.
                navigator.createViewDataList(
                        activity,
                        getSharedPreferences().getProductRegistrationDetails().getDefaultViews())
                        .navigateWithAction(defaultPrimaryButtonAction);
                return;
            }

            // track analytics for button click
            getAnalyticsHelper().getUiEventTracker().trackElementClick(
                    screenName(),
                    buttonText,
                    ElementType.BUTTON);

            // The refreshed response reaches handleRegistrationState through the observer
            // registered in onCreateView.
            this.getViewModel().refresh();
        });
    }

    // Resolves the drawable for an icon identifier, falling back to the global transfers icon
    private int iconResourceFor(String key) {
        // A null key is looked up as the empty string, which has no entry. For example, "savings"
        // gives R.drawable.savings, while "unknown" or null gives R.drawable.global_transfers.
        Integer iconRes = this.iconResources.get(key == null ? "" : key);
        return iconRes == null ? R.drawable.global_transfers : iconRes;
    }

    // View model
    private BelroTorLandingViewModel getViewModel() {
        return (BelroTorLandingViewModel) viewModel.getValue();
    }

    private void handleRegistrationState(Result<ProductRegistrationDetails> registrationDetailsResource) {

        // On success, progress is hidden and the product registrations home link is opened.
        if (registrationDetailsResource instanceof Result.Success) {

            hideProgress();
            DeepLinkRouter.openLink(
                    getContext(),
                    "branch://product-registrations/home"
            );

        } else if (registrationDetailsResource instanceof Result.Failure) {

            hideProgress();

            // API errors show their user errors through onMessage; any other throwable shows the
            // generic error string.
            if (((Result.Failure) registrationDetailsResource).getThrowable() instanceof ApiException) {
                onMessage(((ApiException)((Result.Failure) registrationDetailsResource).getThrowable()).getUserErrors());
            } else {
                showErrorMessage(R.string.generic_error);
            }

        } else if (registrationDetailsResource instanceof Result.Empty) {

            // Empty starts the progress indicator; any other Result subtype leaves the screen
            // unchanged.
            showProgress(false);

        }
    }

    /**
     * Returns the injected navigator. It is read only on a button tap, so it stays null if it is
     * used before injection.
     */
    public final AlbeVelFactory getAlbeVelNavigator() {
        return albeVelNavigator;
    }

    /**
     * Zero-argument function that returns the given fragment; it serves as the view model store
     * owner producer.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        @Override
        public final Fragment invoke() {
            return fragment;
        }

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        private final Fragment fragment;
    }

    /**
     * Asks the producer for its owner and returns that owner's ViewModelStore. The producer's
     * result must be a ViewModelStoreOwner, or the cast fails.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Function0 ownerProducer;

        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }

        public ViewModelStoreProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }
    }

    // Set by LandingNavigatorInjector
    public AlbeVelFactory albeVelNavigator;

}
