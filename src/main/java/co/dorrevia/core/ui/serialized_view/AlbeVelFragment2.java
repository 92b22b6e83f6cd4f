/*
 * Shows one step of a multi-screen form built from a list of serialized view data, picking the
 * step by an index or screen name taken from the fragment arguments. The list comes from a product
 * lookup, from gzip-compressed JSON bytes or from a JSON string, all written into the arguments
 * Bundle by the nested builder. Button actions pass through performAction into dispatchAction,
 * which either runs them or parks them in pendingAction while a prerequisite step runs (web
 * dialog, bank status, debit card, identity photo or device permissions). Those steps return
 * through onActivityResult, onPermissionGranted or onPageStarted, which dispatch the parked action
 * again with permission allowed. Text and post bodies are resolved against the extra data from the
 * activity intent, overlaid with the values currently typed into fields.
 */
package co.dorrevia.core.ui.serialized_view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.analytics5.AttributeKey;
import app.analytics5.PropertyMapper;
import app.dialog.DatePickerDialogFragment;
import app.dialog.WebViewDialogFragment;
import app.dialog.WebViewDialogListener;
import analytics2.AppEvent;
import app.albevel.AlbeVelNavigator;
import app.dialog2.PickerDialogFragment;
import app.base.hilt.PinPromptDialog;
import com.melvavo.branch.branch_demo_android.R;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.BankStatus;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.SerializedToolbar;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivity;
import co.dorrevia.core.ui.webview.AdvanceWebViewActivity;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.InAppReviewHelper;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PaymentUiFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Acts as the presenter's view and as the listener for the web view dialogs it opens, so presenter
 * results and page loads both come back into this class.
 */
public class AlbeVelFragment2 extends BaseAlbeVelFragment implements AlbeVelContract, WebViewDialogListener {
    /**
     * Checked first in onActivityResult; a successful result adds upload ids to the extra data and
     * re-dispatches the parked action.
     */
    private static final int REQUEST_CODE_VERIFY_IDENTITY = 501;

    /**
     * Passed to requestPermissions in onPermissionDenied and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 502;

    /**
     * onActivityResult has no branch of its own for this code; it falls into the general branch
     * and reaches dialogNavigator.showButtonAction along with the code.
     */
    private static final int REQUEST_DEBIT_CARD_AUTHORIZATION = 200;

    /**
     * The builder writes and the fragment reads every argument key through these shared constants,
     * so both sides change together.
     */
    private static final String KEY_PREFIX = "co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelFragment";
    private static final String KEY_CURRENT_VIEW_INDEX = KEY_PREFIX + ".currentViewIndex";
    private static final String KEY_CURRENT_VIEW_NAME = KEY_PREFIX + ".currentViewName";
    private static final String KEY_PRODUCT = KEY_PREFIX + ".product";
    private static final String KEY_PRODUCT_TIMESTAMP = KEY_PREFIX + ".productTimestamp";
    private static final String KEY_BYTES = KEY_PREFIX + ".dataBytes";
    private static final String KEY_DATA = KEY_PREFIX + ".data";
    /**
     * Unlike the other keys, getAdditionalDataFromIntent reads this one from the host activity's
     * intent extras, not from the fragment arguments.
     */
    private static final String KEY_ADDITIONAL_DATA = KEY_PREFIX + ".additionalData";
    /**
     * isRequestInProgress starts the Intent stored under this key.
     */
    private static final String KEY_SUCCESS_INTENT = KEY_PREFIX + ".postSucccessIntent";

    /**
     * Key under which the parked action's flag details are attached to error reports.
     */
    private static final String PARAM_FLAG_DETAILS = "flag_details";

    /**
     * Result extra keys read in onActivityResult: upload ids for identity checks, and the code or
     * debit card value for the other requests.
     */
    private static final String RESULT_IDS = "co.dorrevia.core.util.Intents.resultExtra.uploadIds";
    private static final String RESULT_OTP = "co.dorrevia.core.ui.common.BranchOtpActivity.resultExtras.otp";
    private static final String RESULT_DEBIT_CARD = "co.dorrevia.core.util.Intents.resultExtra.debitCard";

    AlbeVelFactory productRouter;
    NavigationHandler navigationHandler;
    CountryRepository fieldValueProvider;
    PaymentUiFactory dialogNavigator;
    /**
     * The presenter: attached in onViewCreated, detached in onDestroyView, and returned by
     * getPresenter.
     */
    AlbeVelPresenter viewNavigator;
    ItemLookup fieldTransformer;
    InAppReviewHelper permissionHandler;
    /**
     * Loaded lazily from the intent and then changed in place by restoreFieldValues, identity
     * results and permission results; getMergedFieldValues lays the live field values over it.
     */
    private Map<String, String> additionalData;
    /**
     * Loaded lazily by getViewDataList; replaced only by setDataListAndReload.
     */
    private List<AlbeVelData> dataList;
    /**
     * Gzip-compressed JSON of dataList. It is written and cleared only while holding this
     * fragment's monitor, so readers never see a partly built value.
     */
    private byte[] dataBytes;
    private String currentViewName;
    /**
     * Null means the index has not been resolved yet; getCurrentViewIndex fills it and
     * setDataListAndReload clears it.
     */
    private Integer currentViewIndex;
    /**
     * Fields of the current view, used by isMergeAllowed to null out required fields left empty.
     */
    private List<AccountField> accountFields;
    /**
     * Set only by updateUserAccountDetails, so it stays null unless a submit_kyc action ran before
     * isMergeAllowed.
     */
    private UserAccountDetails userAccountDetails;
    /**
     * Set only for the length of one compression.
     */
    private boolean isDecompressingData;
    /**
     * The action waiting for a prerequisite step. It is kept after dispatch and read again by
     * onStatus, onPageStarted and the result callbacks.
     */
    private ButtonAction pendingAction;
    /**
     * Android manifest permission strings awaiting a result; onPermissionGranted clears it, which
     * stops onStart from re-running the grant path.
     */
    private String[] pendingPermissions;
    /**
     * Non-null while the PIN prompt is showing; trackButtonAction uses it to choose between
     * opening the prompt and showing an error in it.
     */
    private PinPromptDialog bottomSheetFragment;
    /**
     * Created by showProgress and read by onStatus to collect the picked date.
     */
    private DatePickerDialogFragment surveyDialogFragment;
    private PickerDialogFragment surveyOption;
    /**
     * The web dialog opened by showErrorMessage or navigateTo; onPageStarted dismisses it and
     * clears the field.
     */
    private WebViewDialogFragment activeDialogFragment;

    /**
     * Picks the data source in the same order as loadDataList: product first, then compressed
     * bytes, then the list. getDataBytes may compress on this thread; if compression fails it
     * returns null and the list branch is used.
     */
    private AlbeVelNavigator buildNavigator() {
        if (getProduct() != null) {
            return productRouter.createProductView(requireActivity(), getProduct(), getProductTimestamp());
        } else if (getDataBytes() != null) {
            return productRouter.createViewDataBytes(requireActivity(), getDataBytes());
        } else {
            return productRouter.createViewDataList(requireActivity(), getViewDataList());
        }
    }

    /**
     * The intent is parsed once; later mutations of the returned map persist because the same
     * instance is returned each time.
     */
    private Map<String, String> getAdditionalData() {
        if (additionalData == null) {
            additionalData = getAdditionalDataFromIntent();
        }
        return additionalData;
    }

    /**
     * Resolves once per data list; setDataListAndReload nulls the cache so a new list is indexed
     * afresh.
     */
    private Integer getCurrentViewIndex() {
        if (currentViewIndex == null) {
            currentViewIndex = resolveCurrentViewIndex();
        }
        return currentViewIndex;
    }

    /**
     * Copies the extra data, then writes the field values over it, so a field value wins on a
     * shared key. For example, extra {name=A, id=7} and fields {name=B} give {name=B, id=7}. The
     * copy keeps callers from changing additionalData.
     */
    private Map<String, String> getMergedFieldValues() {
        Map<String, String> fieldValues = getAlbeVel().getAllFieldValues();
        if (getAdditionalData() != null) {
            Map<String, String> mergedFieldValues = new HashMap<>(getAdditionalData());
            if (fieldValues != null) {
                for (Map.Entry<String, String> fieldValue : fieldValues.entrySet()) {
                    mergedFieldValues.put(fieldValue.getKey(), fieldValue.getValue());
                }
            }
            fieldValues = mergedFieldValues;
        }
        return fieldValues;
    }

    /**
     * With permission allowed or no flags at all, the action runs at once. Otherwise it is parked,
     * and only the first matching flag is handled, in the order shown. Flags that are non-null but
     * empty, or that hold none of these values, leave the action parked with nothing else started.
     */
    private void dispatchAction(ButtonAction action, boolean permissionAllowed) {
        if (permissionAllowed || action.getFlags() == null) {
            if (action.getName() == ButtonAction.ActionName.NAVIGATE) {
                viewNavigator.navigateWithAction2(action);
            } else if (action.getName() == ButtonAction.ActionName.API) {
                viewNavigator.callApi(action);
            } else {
                // Goes to the base class method, not this class's override, so re-dispatching
                // never repeats the submit_kyc capture or the personal-info tracking.
                super.performAction(action);
            }
        } else {
            pendingAction = action;
            if (action.getFlags().contains(ButtonAction.ButtonActionFlag.OPEN_WEB_VIEW)) {
                viewNavigator.handleLinkFlags(action);
            } else if (action.getFlags().contains(ButtonAction.ButtonActionFlag.MORE_INFO)) {
                viewNavigator.handleBankStatusFlags(action);
            } else if (action.getFlags().contains(ButtonAction.ButtonActionFlag.AUTHORIZE_DEBIT_CARD)) {
                requestDebitCardAuthorization();
            } else if (action.getFlags().contains(ButtonAction.ButtonActionFlag.CAPTURE_IDENTITY_PHOTO)) {
                startIdentityVerification(action.getFlagDetails());
            } else if (action.getFlags().contains(ButtonAction.ButtonActionFlag.REQUEST_DEVICE_PERMISSIONS)) {
                requestPermissionsFromAction();
            }
        }
    }

    /**
     * Runs from onViewCreated and after every data list swap. It rebuilds the list from scratch so
     * fields from an earlier view never linger.
     */
    private void loadAccountFields() {
        accountFields = new ArrayList<>();
        AlbeVelData data = getViewData();
        if (data != null && data.getFields() != null) {
            accountFields.addAll(data.getFields());
        }
        // Compress the data list off the main thread
        new Thread(this::compressDataIfNeeded).start();
    }

    /**
     * The flag detail holds a JSON array of key names, parsed here into a set. It returns null
     * when there is no parked action, no flag details or no such key.
     */
    private Set<String> getRequestedPermissionKeys() {
        if (pendingAction != null &&
                pendingAction.getFlagDetails() != null &&
                pendingAction.getFlagDetails().containsKey("requested_permission_keys")) {
            java.lang.reflect.Type type = new TypeToken<Set<String>>() {
            }.getType();
            return gson().fromJson(pendingAction.getFlagDetails().get("requested_permission_keys"), type);
        }
        return null;
    }

    /**
     * Gzips the JSON of the view data list into dataBytes once, so buildNavigator can hand over
     * bytes instead of the list. It is skipped when a product argument exists or when bytes already
     * exist; calls are serialized, so one waits for another that is running. It runs on a
     * background thread from loadAccountFields and on the caller's thread from getDataBytes.
     */
    private synchronized void compressDataIfNeeded() {
        // Product screens are rebuilt from the product, so no bytes are produced for them.
        Bundle args = getArguments();
        if (!isDecompressingData && (args == null || !args.containsKey(KEY_PRODUCT)) && dataBytes == null) {
            try {
                isDecompressingData = true;
                // If this throws, dataBytes stays null and the next call tries again.
                dataBytes = CurrencyFormatter.gzipCompress(gson().toJson(getViewDataList()));
            } catch (IOException e) {
                ErrorReporter.reportSilently(new RuntimeException("Failed to compress serialized view data list: " + e.getMessage(), e));
            } finally {
                // Reset in finally, so a failed attempt does not block later ones.
                isDecompressingData = false;
            }
        }
    }

    /**
     * Turns the requested keys into manifest strings. A count mismatch is reported but the request
     * still goes ahead with the strings that did translate; for example, two keys with only one
     * translated request one permission. If none translate, a toast is shown and
     * pendingPermissions is left as an empty array.
     */
    private void requestPermissionsFromAction() {
        Set<String> allPermissionKeys = getRequestedPermissionKeys();
        if (allPermissionKeys != null && allPermissionKeys.size() > 0) {
            pendingPermissions = getPermissionHelper().toPermissionArray(allPermissionKeys);
            if (allPermissionKeys.size() != pendingPermissions.length) {
                Map<String, Object> extras = new HashMap<>();
                extras.put(PARAM_FLAG_DETAILS, pendingAction.getFlagDetails());
                extras.put("requested permission keys", allPermissionKeys);
                extras.put("translated manifest string", pendingPermissions);
                ErrorReporter.reportErrorWithSection(new RuntimeException("Unable to translate some requested permission keys into android manifest strings."),
                        "Extra details", extras);
                if (pendingPermissions.length == 0) {
                    Toast.makeText(getHostContext(), R.string.permissions_unavailable, Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The answer comes back through onPermissionDenied or onPermissionGranted, or through
            // onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
            getPermissionHelper().requestPermissions(this,
                    getUserRepository(),
                    pendingPermissions);
            return;
        }
        // Reached when the keys are missing or empty: the error is reported, no permission is
        // requested, and the action stays parked.
        Map<String, Object> extras = new HashMap<>();
        extras.put(PARAM_FLAG_DETAILS, pendingAction.getFlagDetails());
        ErrorReporter.reportErrorWithSection(new RuntimeException("Unable to parse requested permission keys or empty/null list was provided."),
                "Extra details",
                extras);
    }

    /**
     * Maps the field text views to values and applies them to the stored account details, or to a
     * new object if none is stored. The result is only kept in userAccountDetails; isMergeAllowed
     * is what hands it to the repository.
     */
    private void updateUserAccountDetails() {
        if (getAlbeVel().getFieldTextViews() != null && !getAlbeVel().getFieldTextViews().isEmpty()) {
            // Copy field text views to account fields
            HashMap<String, Object> fieldValues = fieldTransformer.mapItems(getAlbeVel().getFieldTextViews());
            UserAccountDetails userAccounts = getUserRepository().getUserAccountDetails();
            if (userAccounts == null) {
                userAccounts = new UserAccountDetails();
            }
            userAccounts.setFieldsFromAccountFields(fieldValues);
            this.userAccountDetails = userAccounts;
        }
    }

    private void startIdentityVerification(Map<String, String> flagDetails) {
        Intent intent = VerifyIdentityActivity.createIntent(getContext(), flagDetails);
        // The result returns to onActivityResult, which needs pendingAction to still hold the
        // action that carried the flag.
        startActivityForResult(intent, REQUEST_CODE_VERIFY_IDENTITY);
    }


    /**
     * Tracks the personal details submission when the loaded view is the personal info view.
     *
     * @param action is the button action fired from the button view holder
     */
    private void trackPersonalInfoSubmitted(ButtonAction action) {
        try {
            String screenName = screenName();
            if (screenName == null) return;
            if ("personal_info".equalsIgnoreCase(screenName)) {
                // Sends the action's post body with its variables resolved. Any exception is
                // caught below, so a tracking failure never reaches performAction.
                Map<String, String> eventFields = buildFieldValues(action.getPostBody(), action.getRequiredPostBodyCombinations());
                getAnalytics().getEventTracker().trackEventWithProperties(AppEvent.ID_PERSONAL_DETAILS_SUBMITTED, eventFields);
            }
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public boolean isMergeAllowed(MergeUserAccountDetails mergeAccounts) {
        // Save fields to user account
        getUserRepository().setPendingAccountDetails(userAccountDetails);
        // Send null for empty required fields
        UserAccountDetails userAccounts = getUserRepository().getUserAccountDetails()
                .setRequiredFieldNull(accountFields);
        getUserRepository().saveUserAccountDetails(userAccounts);
        // Save user state after merge
        getUserRepository().savePreexistingUserAccountDetails(mergeAccounts);
        navigationHandler.openSupport(getActivity());
        return true;
    }

    @Override
    public void setRefreshing(Boolean busy) {
        if (bottomSheetFragment != null) {
            bottomSheetFragment.onVerificationResult(busy);
        }
    }

    /**
     * @param buttonAction     is the button action details
     * @param validationErrors is any validation errors from the last attempted operation
     */
    @Override
    public void trackButtonAction(final ButtonAction buttonAction, String validationErrors) {
        // Close the keyboard
        closeKeyboard();
        // Make sure to null the reference when dialog dismissed
        if (bottomSheetFragment == null) {
            // The passcode and the action go to the presenter together. onDismiss clears the
            // reference so the next call opens a fresh prompt.
            bottomSheetFragment = showPinPrompt(getChildFragmentManager(), buttonAction.getUrl(), new PinPromptDialog.PinPromptListener() {
                @Override
                public void onPasscodeEntered(String passcode) {
                    viewNavigator.submitAction(buttonAction, passcode);
                }

                @Override
                public void onDismiss() {
                    bottomSheetFragment = null;
                }
            });
        } else {
            // A later call while the prompt is still open shows the validation errors inside it
            // instead of stacking another prompt.
            bottomSheetFragment.showError(validationErrors);
        }
    }

    @Override
    public boolean isRequestInProgress() {
        if (getArguments() != null) {
            Intent intent = getArguments().getParcelable(KEY_SUCCESS_INTENT);
            if (intent != null) {
                startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a mutable HashMap in every case. A missing extra makes Gson return null, which
     * becomes an empty map, so later putAll calls always have a map to write into.
     */
    protected Map<String, String> getAdditionalDataFromIntent() {
        java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        String jsonModel = requireActivity().getIntent().getStringExtra(KEY_ADDITIONAL_DATA);
        Map<String, String> fieldValues = gson().fromJson(jsonModel, type);
        return fieldValues != null ? fieldValues : new HashMap<>();
    }

    @Override
    public void onStatus(String tag, boolean isCancelled) {
        super.onStatus(tag, isCancelled);
        if (!isCancelled) {
            if ("updateRequiredTag".equals(tag)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens this app's store listing through a market: URI built from the package
                // name.
                intent.setData(Uri.parse("market://details?id=" + getContext().getPackageName()));
                startActivity(intent);
            }
            // Any non-cancelled status while a date picker exists and an action is parked adds the
            // date to the action's post body. The body gains a "result" entry holding JSON like
            // {"birthday": <formatted date>}, and the action goes straight to the API.
            if ((surveyDialogFragment) != null && pendingAction != null) {
                // user responded to survey date picker
                String bDay = surveyDialogFragment.getFormattedDate();
                // create a map for payload
                Map<String, String> surveyResult = new HashMap<>();
                surveyResult.put("birthday", bDay);

                // add to the postbody
                Map<String, String> updatedPostBody = pendingAction.getPostBody();
                // The map from getPostBody is changed in place and then set back on the action.
                updatedPostBody.put("result", gson().toJson(surveyResult));
                pendingAction.setPostBody(updatedPostBody);
                // save to the backend
                viewNavigator.callApi(pendingAction);
            }
            if ("dropOffBottomSheetTag".equals(tag)) {
                // The picker is looked up by the status tag. A "cancelled" choice is tracked with
                // the option alone; any other choice also sends its display name. The survey is
                // then marked as shown and the screen backs out.
                surveyOption = (PickerDialogFragment) getChildFragmentManager().findFragmentByTag(tag);
                String surveyResult = surveyOption.getSelectedValue().getValue();
                String surveyValue = surveyOption.getSelectedValue().getDisplayName();
                //send analytics accordingly
                Map<String, String> values = new HashMap<>();
                if (surveyResult.equals("cancelled")) {
                    values.put("option", surveyResult);
                } else {
                    values.put("option", surveyResult);
                    values.put("value", surveyValue);
                }
                getAnalytics().getInteractionTracker().trackEvent(screenName(), "survey_bottom_sheet", values, EventAction.CLICKED);
                getUserRepository().markLendingDropOffSurveyShown();
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * An index argument wins over a name argument. A name is matched exactly against each view's
     * screen name, and the first match counts; no match, or no arguments, gives 0. For example,
     * name "b" with screens [a, b, c] resolves to 1.
     */
    protected int resolveCurrentViewIndex() {
        int currentViewIndex = 0;

        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_CURRENT_VIEW_INDEX)) {
                currentViewIndex = getArguments().getInt(KEY_CURRENT_VIEW_INDEX);
            } else if (getArguments().containsKey(KEY_CURRENT_VIEW_NAME)) {
                String currentViewName = getArguments().getString(KEY_CURRENT_VIEW_NAME);
                if (currentViewName != null) {
                    for (int i = 0; i < getViewDataList().size(); i++) {
                        AlbeVelData viewData = getDataAt(i);
                        if (viewData != null && currentViewName.equals(viewData.getScreenName())) {
                            currentViewIndex = i;
                            break;
                        }
                    }
                }
            }
        }

        return currentViewIndex;
    }

    @Override
    public List<AlbeVelData> getViewDataList() {
        if (dataList == null) {
            dataList = loadDataList();
        }
        return dataList;
    }

    /**
     * Sources are tried in this order: the product's serialized views, then the gzip bytes, then
     * the plain JSON string. A decompression failure is reported silently and falls back to the
     * string.
     */
    protected List<AlbeVelData> loadDataList() {
        if (getProduct() != null) {
            List<AlbeVelData> serialized = navigationHandler.getProductScreen(getActivity(), getProduct()).getSerializedViews();
            if (serialized != null) {
                return serialized;
            }
        }
        String json = null;
        if (requireArguments().containsKey(KEY_BYTES)) {
            try {
                json = CurrencyFormatter.gzipDecompress(requireArguments().getByteArray(KEY_BYTES));
            } catch (IOException e) {
                // Fall back to the uncompressed data
                ErrorReporter.reportSilently(e);
            }
        }
        if (json == null) {
            json = requireArguments().getString(KEY_DATA);
        }
        java.lang.reflect.Type arrayListType = new TypeToken<List<AlbeVelData>>() {
        }.getType();
        List<AlbeVelData> dataList = gson().fromJson(json, arrayListType);
        if (dataList == null) {
            // If neither bytes nor string produced a list, Gson returns null and loading fails
            // here instead of later in the binding code.
            throw new NullPointerException("Serialized view data list must not be null.");
        }
        return dataList;
    }

    protected Product getProduct() {
        // requireArguments throws when the fragment has no arguments, so every path here assumes
        // the builder's Bundle was set.
        if (requireArguments().containsKey(KEY_PRODUCT)) {
            return (Product) requireArguments().getSerializable(KEY_PRODUCT);
        }
        return null;
    }

    protected Long getProductTimestamp() {
        if (requireArguments().containsKey(KEY_PRODUCT_TIMESTAMP)) {
            // Null when no timestamp was given; getLong's primitive is boxed otherwise.
            return requireArguments().getLong(KEY_PRODUCT_TIMESTAMP);
        }
        return null;
    }

    /**
     * Holds the same monitor as compressDataIfNeeded, so it waits for a background compression to
     * finish. It returns null when a product argument exists or compression failed.
     */
    public synchronized byte[] getDataBytes() {
        compressDataIfNeeded();
        return dataBytes;
    }

    @Override
    public void clearFields() {
        try {
            String screenName = screenName();
            if (screenName == null) {
                return;
            }
            if ("personal_info".equalsIgnoreCase(screenName)) {
                getAnalytics().updateUserPropertiesToAnalytics();
                // Update user profile on data services with date
                getAnalytics().setProperty(AttributeKey.KYC_COMPLETION_DATE, new Date());
                getAnalytics().getEventTracker().trackEvent(AppEvent.KYC_VERIFICATION_COMPLETED);
            }
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public void openUrl(final String url, final Map<String, String> arguments) {
        super.openUrl(resolveText(url),
                buildFieldValues(arguments, null));
    }

    @Override
    protected void trackScreenViewed() {
        super.trackScreenViewed();
        String screenName = screenName();
        if (screenName == null) return;
        if ("personal_info".equalsIgnoreCase(screenName)) {
            getAnalytics().getEventTracker().trackEvent(AppEvent.ID_MANUAL_INFORMATION_INITIATED);
        } else if ("branch_pro_primer".equalsIgnoreCase(screenName)) {
            getAnalytics().getEventTracker().trackEvent(AppEvent.BRANCH_PRO_PRIMER_VIEWED);
        }
    }

    @Override
    public void onButtonAction(ButtonAction buttonAction) {
        if (buttonAction == null) {
            return;
        }

        try {
            ButtonAction.AlbeVelAnalyticsEvent analyticsEvent = buttonAction.getTrackEvent();
            if (analyticsEvent == null) {
                return;
            }
            String eventName = analyticsEvent.getEventName();
            Map<String, String> eventArguments = buttonAction.getExtras();
            if (!TextUtils.isEmpty(eventName)) {
                Map<String, String> eventFields = new HashMap<>();
                eventFields.put("screen_name", screenName());
                if (eventArguments != null) {
                    eventFields.putAll(buildFieldValues(eventArguments, null));
                }

                Map<String, String> properties = analyticsEvent.getProperties();
                if (properties != null && !properties.isEmpty()) {
                    eventFields.putAll(buildFieldValues(properties, null));
                }

                getAnalytics().getEventTracker().trackCustomEvent(eventName, eventFields);
            }
        } catch (Exception e) {
            ErrorReporter.reportSilently(e);
        }
    }

    @Override
    protected void onScreenStart() {
        AlbeVelData viewData = getViewData();
        if (viewData == null) return;

        // Show the in-app review prompt or trigger the app rating event
        if (viewData.shouldShowAppRatingPrompt()) {
            // For example, screen "done" gives event "done_app_rating"; the same string is also
            // the screen_name property.
            String eventName = screenName() + "_app_rating";
            Map<String, Object> propertyMap = PropertyMapper.createPropertyMap("screen_name", eventName);
            getEventTracker().track(EventAction.VIEWED, eventName);
            // When the current view wants the store review, the prompt is posted with a delay of
            // 2000L; otherwise only the trigger event is sent.
            if ((getViewDataList()).get(getCurrentViewIndex()).shouldShowGoogleAppRatingPrompt()) {
                postDelayed2(this::showAppRatingPrompt, 2000L);
            } else {
                getAnalytics().getEventTracker().trackEventWithProperties(AppEvent.TRIGGER_APP_RATING, propertyMap);
            }
        }
    }


    protected void setDataListAndReload(List<AlbeVelData> dataList) {
        // Swapping the list and clearing the bytes under the compression lock waits for any
        // running compression, so bytes built from the old list cannot survive the swap.
        synchronized (this) {
            this.dataList = dataList;
            dataBytes = null;
        }
        // The cached view, index and name are cleared so the binding below resolves everything
        // against the new list; loadAccountFields also starts a new compression.
        viewData = null;
        currentViewIndex = null;
        currentViewName = null;
        loadAccountFields();
        bindViewData();
    }

    @Override
    protected void bindViewData() {
        AlbeVelData data = getViewData();
        // Missing view data, or extra data the view reports as incomplete, is reported along with
        // the screen name and the extra data, and the empty views are hidden.
        if (data == null || !data.isAdditionalDataComplete(getAdditionalData())) {
            Map<String, Object> extras = new HashMap<>();
            extras.put("Screen name", screenName());
            extras.put("Additional data", getAdditionalData());
            ErrorReporter.reportErrorWithSection(new RuntimeException("Serialized view could not be displayed due to missing or incomplete data"),
                    "Extra details",
                    extras);
            // Hide empty views
            getAlbeVel().setVisibility(View.INVISIBLE);
            getBannerView().setVisibility(View.INVISIBLE);
            // Don't dismiss MainActivity
            if (!getActivity().getClass().getName().equals("com.melvavo.branch.branch_demo_android.view.activity.MainActivity")) {
                // Dismiss view and pop back to the previous view
                AlbeVelNavigator navigator = buildNavigator();
                navigator.popBack();
            } else {
                // Navigate to home when this occurs on MainActivity
                DeepLinkRouter.openLink(getContext(), "branch://home");
            }
        } else {
            super.bindViewData();
        }
    }

    @Override
    public void trackEvent(String eventName, ButtonAction buttonAction, Property... properties) {
        // Runs the base tracking, then the custom event described on the action itself.
        super.trackEvent(eventName, buttonAction, properties);
        onButtonAction(buttonAction);
    }

    @Override
    protected String getContentKey() {
        // Assumes view data exists; the subtitle is built from the extra data, and null is
        // returned when there is no toolbar.
        SerializedToolbar toolbar = getViewData().getToolbar();
        return toolbar != null ? toolbar.getSubtitle(getAdditionalData()) : null;
    }

    @Override
    public void performAction(ButtonAction buttonAction) {
        // In the case of kyc submit, we will store available data on previous views before submitting the form
        if (buttonAction.getUrl() != null && buttonAction.getUrl().endsWith("submit_kyc")) {
            updateUserAccountDetails();
        }
        // Passing false makes flagged actions run their prerequisite first; the parked action is
        // re-dispatched later with true.
        dispatchAction(buttonAction, false);
        //Check the currently loaded view and whether it is possible to track completion from that view
        trackPersonalInfoSubmitted(buttonAction);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        FragmentManager fragmentManager = (getActivity() != null) ? getActivity().getSupportFragmentManager() : null;
        if (fragmentManager != null) {
            // The dialog is stored so onPageStarted can dismiss it, and this fragment is set as
            // its target. Nothing happens when the fragment is detached from an activity.
            activeDialogFragment = dialogNavigator.createLoadingView(fragmentManager, errorMessage, true);
            activeDialogFragment.setTargetFragment(this, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_VERIFY_IDENTITY) {
            // Needs a successful result, a parked action and result data. The upload ids go into
            // the extra data under customer_upload_ids, where the action's variables can pick them
            // up when it is re-dispatched.
            if (resultCode == Activity.RESULT_OK && pendingAction != null && data != null) {
                Map<String, String> idVerificationResultMaps = new HashMap<String, String>() {{
                    put("customer_upload_ids", data.getStringExtra(RESULT_IDS));
                }};
                getAdditionalData().putAll(idVerificationResultMaps);
                dispatchAction(pendingAction, true);
            }
        } else {
            String debitCardId = null;
            if (data != null) {
                String authCode = data.getStringExtra(RESULT_OTP);
                String debitCardResult = data.getStringExtra(RESULT_DEBIT_CARD);
                // The code extra is preferred over the debit card extra; the chosen value, the
                // success flag and the parked action all go to dialogNavigator.
                debitCardId = authCode != null ? authCode : debitCardResult;
            }
            dialogNavigator.showButtonAction(requestCode, resultCode == Activity.RESULT_OK, debitCardId, pendingAction, this);
        }
        // The base class sees every result after this class has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated.
        viewNavigator.detach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the helper processes and tracks the results, onPermissionGranted always runs; it
        // checks again what is still missing.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            getPermissionHelper().handlePermissionResult(
                    getActivity(),
                    getUserRepository(),
                    permissions,
                    grantResults,
                    getEventTracker(),
                    pendingPermissions,
                    screenName(),
                    getAnalytics());
            onPermissionGranted();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the pending permissions are all held by now, the grant path runs once; it then clears
        // pendingPermissions.
        if (pendingPermissions != null) {
            if (getPermissionHelper().hasPermissions(pendingPermissions)) {
                onPermissionGranted();
            }
        }
    }


    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // The presenter is attached before the base view setup runs, and the account fields are
        // loaded after it.
        viewNavigator.attachView(this);
        super.onViewCreated(view, savedInstanceState);

        loadAccountFields();
    }

    /**
     * @param action accepts a button action to take
     */
    @Override
    public void handleAction(ButtonAction action) {
        // Any pending account details are cleared before navigating with a newly built navigator.
        getUserRepository().setPendingAccountDetails(null);
        AlbeVelNavigator navigator = buildNavigator();
        navigator.navigateWithAction(action);
    }

    /**
     * Callback for requestReview: it launches the review with a handler that returns null.
     * Returning null satisfies the Unit return type.
     */
    private Unit createPermissionCallback() {
        permissionHandler.launchReview(
                this,
                AlbeVelFragment2::getDefaultHandler);
        return null;
    }

    private void showAppRatingPrompt() {
        permissionHandler.requestReview(
                this,
                0L,
                this::createPermissionCallback);
    }

    @Override
    public void showMessage(String url) {
        dialogNavigator.showMessage(getHostActivity(), url);
    }

    /**
     * Resolve a list of variables in a map
     *
     * @param variables     is a map of variables to resolve
     * @param requiredLists is a list of required fields
     * @return resolved fields
     */
    @Override
    public Map<String, String> buildFieldValues(Map<String, String> variables, List<Set<String>> requiredLists) {
        // A null map gives null, so callers passing an absent post body or extras get null back.
        if (variables == null) {
            return null;
        }
        // Merged values are rebuilt on every call, so text typed since the last call is included.
        return CurrencyFormatter.resolveVariables(variables, requiredLists, getMergedFieldValues());
    }

    /**
     * @param variables is a map of variables to merge with
     */
    @Override
    public void restoreFieldValues(Map<String, String> variables) {
        if (variables == null) {
            return;
        }
        // Overwrites extra data with the same keys; live field values still take precedence when
        // values are merged.
        getAdditionalData().putAll(variables);
    }

    @Override
    public void onBankStatusChanged(String url, BankStatus status) {
        dialogNavigator.showBankStatus(this, url, status);
    }

    @Override
    public void showMessageDialog(String title, String message, String url) {
        startActivity(AdvanceWebViewActivity.createIntent(requireContext(), title, message, url));
    }

    @Override
    public void onPageStarted(String url) {
        // Fires when the web dialog begins loading the success_redirect_url named in the parked
        // action's flag details. Clearing the dialog reference means only the first such load
        // dismisses it and calls the API, and only when the action has a non-empty URL.
        if (url != null && pendingAction != null && pendingAction.getFlagDetails() != null
                && url.equals(pendingAction.getFlagDetails().get("success_redirect_url"))) {
            if(activeDialogFragment != null) {
                activeDialogFragment.dismissAllowingStateLoss();
                activeDialogFragment = null;
                if (pendingAction.getUrl() != null && !pendingAction.getUrl().isEmpty()) {
                    viewNavigator.callApi(pendingAction);
                }
            }
        }
    }

    @Override
    public void onPageFinished(String url) {

    }


    @Override
    public void onReceivedError(WebResourceError error) {

    }


    @Override
    protected void bindFields(AlbeVelData viewData) {
        // The stored account details serve as the translatable model; the extra data map is passed
        // in alongside the default country.
        getAlbeVel()
                .setData(viewData,
                        this,
                        getTranslatableModel(),
                        fieldValueProvider.getDefaultCountry(),
                        getUserRepository(),
                        gson(),
                        getAdditionalData());
    }

    @Override
    public void navigateTo(final String url) {
        // Same pattern as showErrorMessage, but opens the bank view for the URL. The stored
        // reference is what onPageStarted later dismisses.
        FragmentManager fragmentManager = (getActivity() != null) ? getActivity().getSupportFragmentManager() : null;
        if (fragmentManager != null) {
            activeDialogFragment = dialogNavigator.createBankView(fragmentManager, url, true);
            activeDialogFragment.setTargetFragment(this, 0);
        }
    }

    @Override
    public void onDismiss2() {
        // Records both the event and the dialog-viewed analytics for the permanently denied
        // permission dialog.
        getEventTracker().track(EventAction.VIEWED, screenName(), "denied_permission_permanently_dialog");
        getAnalytics().getDialogTracker().trackDialogViewed(screenName(), "denied_permission_permanently_dialog");
    }

    @Override
    public String screenName() {
        // Null when there is no view data; several trackers return early on null.
        AlbeVelData viewData = getViewData();
        return viewData != null ? viewData.getScreenName() : null;
    }

    @Override
    protected AlbeVelData loadViewData() {
        // An out-of-range index yields null, which bindViewData treats as missing data.
        return getDataAt(getCurrentViewIndex());
    }

    @Override
    protected JsonTranslatableModel getTranslatableModel() {
        // The stored account details double as the translation source for field text.
        return getUserRepository().getUserAccountDetails();
    }

    @Override
    protected void onTrackingStart() {
        navigationHandler.finishFlow(getActivity());
    }

    @Override
    protected void onTrackingStop() {
        navigationHandler.openSettings(getActivity());
    }

    @Override
    protected void showPermissionRequest(AlbeVelData viewData) {
        // A NAVIGATE action with a target index is handled here: a missing target pops back, a
        // native target runs as a normal action, and any other target replaces the current view
        // data without navigating. Every other action is simply performed.
        ButtonAction permissionMissingAction = viewData.getPermissionMissingAction();
        if (permissionMissingAction.getName() == ButtonAction.ActionName.NAVIGATE && permissionMissingAction.getViewAtIndex() != null) {
            AlbeVelData permissionMissingData = getDataAt(permissionMissingAction.getViewAtIndex());
            if (permissionMissingData == null) {
                // View cannot be shown, so pop back to the previous view
                AlbeVelNavigator navigator = buildNavigator();
                navigator.popBack();
            } else if (permissionMissingData.isNative()) {
                performAction(permissionMissingAction);
            } else {
                // Show the non-native view instead
                this.viewData = permissionMissingData;
            }
        } else {
            performAction(permissionMissingAction);
        }
    }

    /**
     * No-op handler passed to launchReview.
     */
    private static Unit getDefaultHandler() {
        return null;
    }

    private AlbeVelData getDataAt(int viewIndex) {
        // Any index outside the list, negative ones included, gives null instead of an exception.
        try {
            return (getViewDataList()).get(viewIndex);
        } catch (IndexOutOfBoundsException e) {
            // No data at this index
            return null;
        }
    }

    @Override
    public void showProgress() {
        // The dialog is kept so onStatus can read the picked date.
        surveyDialogFragment = dialogNavigator.createRewardsView(getChildFragmentManager());
    }

    /**
     * Request debit card activity
     */
    public void requestDebitCardAuthorization() {
        // The result returns under code 200 and goes through the general branch of
        // onActivityResult.
        navigationHandler.startCardActivationForResult(this, REQUEST_DEBIT_CARD_AUTHORIZATION, null);
    }

    @Override
    public AlbeVelPresenter getPresenter() {
        return viewNavigator;
    }

    protected NavigationHandler getNavigator() {
        return navigationHandler;
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onPermissionGranted() {
        // Records whether anything is still missing, then stores either the granted or the denied
        // keys as JSON in the extra data. Granted keys reuse the original key set only when its
        // size equals the manifest array; for example, three keys that became two strings are
        // instead translated back from those two strings.
        final List<String> deniedPermissions = getPermissionHelper().getMissingPermissions(pendingPermissions);
        getUserRepository().setPermissionOneOrMoreDenied(deniedPermissions.size() > 0);
        if (deniedPermissions.size() == 0) {
            viewNavigator.handlePermissions(new ArrayList<>(Arrays.asList(pendingPermissions)));
            Set<String> allPermissionKeys = getRequestedPermissionKeys();
            String grantedPermissions = allPermissionKeys != null && allPermissionKeys.size() == pendingPermissions.length
                    ? gson().toJson(allPermissionKeys)
                    : gson().toJson(getPermissionHelper().toPermissionKeys(pendingPermissions));
            getAdditionalData().put("granted_permissions", grantedPermissions);
        } else {
            String deniedPerms = gson().toJson(getPermissionHelper().toPermissionKeys(deniedPermissions.toArray(new String[0])));
            getAdditionalData().put("denied_permissions", deniedPerms);
        }

        // regardless, proceed with action
        if (pendingAction != null) {
            dispatchAction(pendingAction, true);
        }
        pendingPermissions = null;
    }

    @Override
    public String resolveText(String text) {
        // Replacement errors are reported along with the text and the values, and null is
        // returned.
        Map<String, String> fieldValues = getMergedFieldValues();
        try {
            return CurrencyFormatter.replaceVariables(text, fieldValues);
        } catch (Exception e) {
            Map<String, Object> extras = new HashMap<>();
            extras.put("String with variables", text);
            extras.put("Replacement values", fieldValues);
            ErrorReporter.reportErrorWithSection(e, "Extra details", extras);
        }
        return null;
    }

    /**
     * Opens the PIN prompt for the endpoint; the prompt reads it from "extra_endpoint".
     */
    private PinPromptDialog showPinPrompt(FragmentManager fragmentManager, String endpoint, PinPromptDialog.PinPromptListener listener) {
        PinPromptDialog dialog = new PinPromptDialog();
        Bundle args = new Bundle();
        args.putString("extra_endpoint", endpoint);
        dialog.setArguments(args);
        dialog.setListener(listener);
        // Shown under the tag "pin_prompt"; trackButtonAction keeps the returned dialog so it can
        // show errors in it later.
        dialog.show(fragmentManager, "pin_prompt");
        return dialog;
    }

    /**
     * Collects the fragment arguments and writes them into a Bundle, using the given Gson for the
     * list and the extra data. Only values that were set are written.
     */
    public static final class AlbeVelFragmentBuilder {
        private final Gson gson;
        private Product product;
        private Long productTimestamp;
        private List<AlbeVelData> dataList;
        private byte[] dataBytes;
        private Map<String, String> additionalData;
        private Integer currentViewIndex;
        private String currentViewName;
        private Intent postSucccessIntent;

        public AlbeVelFragmentBuilder(Gson gson) {
            this.gson = gson;
        }

        public AlbeVelFragmentBuilder setAdditionalData(Map<String, String> additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        public AlbeVelFragmentBuilder setDataList(List<AlbeVelData> dataList) {
            this.dataList = dataList;
            return this;
        }

        public AlbeVelFragmentBuilder setDataBytes(byte[] dataBytes) {
            this.dataBytes = dataBytes;
            return this;
        }

        public AlbeVelFragmentBuilder setCurrentViewIndex(Integer currentViewIndex) {
            this.currentViewIndex = currentViewIndex;
            return this;
        }

        public AlbeVelFragmentBuilder setPostSuccessIntent(Intent postSucccessIntent) {
            this.postSucccessIntent = postSucccessIntent;
            return this;
        }

        public AlbeVelFragmentBuilder setProduct(Product product) {
            this.product = product;
            return this;
        }

        public AlbeVelFragmentBuilder setProductTimestamp(Long productTimestamp) {
            this.productTimestamp = productTimestamp;
            return this;
        }

        public AlbeVelFragmentBuilder setCurrentViewName(String currentViewName) {
            this.currentViewName = currentViewName;
            return this;
        }

        public Bundle build() {
            //-----------------Set args to be passed to fragment ------------------
            Bundle bundle = new Bundle();
            // Both index and name may be written; resolveCurrentViewIndex uses the index when both
            // are present.
            if (currentViewIndex != null) {
                bundle.putInt(KEY_CURRENT_VIEW_INDEX, currentViewIndex);
            }
            if (currentViewName != null) {
                bundle.putString(KEY_CURRENT_VIEW_NAME, currentViewName);
            }
            // A product outranks both the bytes and the list when the fragment loads its data or
            // builds a navigator.
            if (product != null) {
                bundle.putSerializable(KEY_PRODUCT, product);
            }
            if (productTimestamp != null) {
                bundle.putLong(KEY_PRODUCT_TIMESTAMP, productTimestamp);
            }

            // Bytes and list may both be written; loadDataList tries the bytes first and falls
            // back to the list string only if they are missing or fail to decompress.
            if (dataBytes != null) {
                bundle.putByteArray(KEY_BYTES, dataBytes);
            }

            if (dataList != null) {
                bundle.putString(KEY_DATA, this.gson.toJson(dataList));
            }

            if (additionalData != null) {
                // Written to the Bundle as JSON; the fragment looks for this key in its activity's
                // intent extras.
                bundle.putString(KEY_ADDITIONAL_DATA, this.gson.toJson(additionalData));
            }

            if (postSucccessIntent != null) {
                bundle.putParcelable(KEY_SUCCESS_INTENT, postSucccessIntent);
            }
            return bundle;
        }
    }
}
