/*
 * Wallet home screen built on the view-data fragment base. It loads a list of AlbeVelData views
 * from the view model's account details, falling back to a bundled JSON asset, and reloads them
 * when a newer value arrives. A broadcast receiver, kept for the fragment's whole lifetime,
 * forwards wallet-update results to the view model, whose load result then triggers a reload or an
 * error message. If the details carry a new_contact_info entry, a confirmation dialog is shown on
 * start; its outcome is tracked, and the entry is then removed so the dialog does not return.
 */
package wallets.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import analytics.ui.UiEventTracker;

import app.dialog.StyledConfirmationDialogFragment;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.util.AssetReader;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.SingleUseValue;
import co.dorrevia.wallets.data.model.NewContactInfo;
import co.dorrevia.wallets.ui.serialized.WalletsHomeViewModel;

import com.google.gson.Gson;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;


import kotlin.Pair;
import kotlin.TuplesKt;

import androidx.core.os.BundleKt;

public final class WalletsHomeFragment extends BaseHiltFragment {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_VIEW_COUNT = 8;
    private StyledConfirmationDialogFragment contactDialog;
    /**
     * Last view model value the views were refreshed for; refreshDefaultViews reloads only when
     * the current value is larger.
     */
    private long lastUpdateTime;
    /**
     * Parsed contact data behind the current dialog, kept so onStatus can fill the contact intent
     * after the dialog closes.
     */
    private NewContactInfo newContactInfo;
    private final kotlin.Lazy viewModel;
    private final BroadcastReceiver walletUpdateReceiver;

    public WalletsHomeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model lives in this fragment's own store and is created on first getValue with
        // the default creation extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(WalletsHomeViewModel.class),
                new ViewModelStoreProvider(fragmentProvider),
                () -> getDefaultViewModelCreationExtras(), null
        );
        // A broadcast without a success extra counts as success, since the default passed is true.
        this.walletUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                requireViewModel().onWalletUpdated(intent.getBooleanExtra("success", true));
            }
        };
    }

    private final WalletsHomeViewModel requireViewModel() {
        return (WalletsHomeViewModel) this.viewModel.getValue();
    }

    /**
     * Parses new_contact_info into NewContactInfo and shows the dialog. If a dialog with the same
     * tag is already in the child fragment manager, that instance is adopted instead, so repeated
     * onStart calls do not stack copies. With no details or no entry the element stays null, Gson
     * returns null, and nothing is shown.
     */
    private final void showCreateContactDialog() {
        Gson gson = gson();
        WalletAccountDetails details = requireViewModel().getAccountDetails();
        com.google.gson.JsonElement contactInfoJson = null;
        if (details != null) {
            Map<String, com.google.gson.JsonElement> walletAccountDetails$responseExtras = details.getResponseExtras();
            if (walletAccountDetails$responseExtras != null) {
                contactInfoJson = walletAccountDetails$responseExtras.get("new_contact_info");
            }
        }
        NewContactInfo contactInfo = gson.fromJson(contactInfoJson, NewContactInfo.class);
        this.newContactInfo = contactInfo;
        if (contactInfo != null) {
            androidx.fragment.app.Fragment existing = getChildFragmentManager()
                    .findFragmentByTag(StyledConfirmationDialogFragment.class.getName());
            if (existing instanceof StyledConfirmationDialogFragment) {
                this.contactDialog = (StyledConfirmationDialogFragment) existing;
                return;
            }
            StyledConfirmationDialogFragment dialog = new StyledConfirmationDialogFragment();
            // Title, message and positive button text, each taken from the parsed info's localized
            // labels under the dialog's argument keys.
            Pair[] pairs = new Pair[3];
            NewContactInfo contactInfo2 = this.newContactInfo;
            Intrinsics.checkNotNull(contactInfo2);
            pairs[0] = TuplesKt.to(
                    "co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
                    contactInfo2.getDialogTitleLabels().getLocalizedText()
            );

            NewContactInfo contactInfo3 = this.newContactInfo;
            Intrinsics.checkNotNull(contactInfo3);
            pairs[1] = TuplesKt.to(
                    "co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.message",
                    contactInfo3.getDialogMessageLabels().getLocalizedText()
            );

            NewContactInfo contactInfo4 = this.newContactInfo;
            Intrinsics.checkNotNull(contactInfo4);
            pairs[2] = TuplesKt.to(
                    "co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.positiveButtonText",
                    contactInfo4.getDialogYesButtonLabels().getLocalizedText()
            );

            dialog.setArguments(BundleKt.bundleOf(pairs));
            this.contactDialog = dialog;
            Intrinsics.checkNotNull(dialog);

            // The tag is the class name, the same one the lookup above searches for.
            dialog.show(
                    getChildFragmentManager(),
                    StyledConfirmationDialogFragment.class.getName()
            );
        }
    }

    /**
     * A null from getOnce is ignored; true reloads the views and false shows the update-failed
     * message.
     */
    private final void handleLoadResult(SingleUseValue<Boolean> result) {
        Boolean state = result.getOnce();
        if (state == null) {
            return;
        }
        if (state.booleanValue()) {
            refreshDefaultViews();
        } else {
            showMessage(getString(R.string.update_failed));
        }
    }

    /**
     * Example: with lastUpdateTime 100, a value of 100 returns early, while 150 reloads and
     * records 150. A native first view opens the fixed deep link instead of rendering the list.
     * Missing or empty views leave lastUpdateTime unchanged, so a later call can retry.
     */
    private final void refreshDefaultViews() {
        long currentTime = requireViewModel().getBalance();

        if (currentTime <= this.lastUpdateTime) {
            return;
        }

        WalletAccountDetails accountDetails = requireViewModel().getAccountDetails();
        List<AlbeVelData> views = accountDetails != null ? accountDetails.getDefaultViews() : null;
        if (views == null || views.isEmpty()) {
            return;
        }
        AlbeVelData itemData = (AlbeVelData) kotlin.collections.CollectionsKt.first(views);
        if (itemData.isNative()) {
            DeepLinkRouter.openLink(getContext(), "branch://wallets/home");
        } else {
            setDataListAndReload(views);
        }
        this.lastUpdateTime = currentTime;
    }

    /**
     * Acts only while contactDialog is set. A confirm logs a click and opens the new-contact
     * editor prefilled with phone and name; a cancel logs a dismissal. Either way, or when neither
     * applies, the reference is cleared and new_contact_info is removed from the details, which
     * are passed back to the view model.
     */
    @Override
    public void onStatus(String serialType, boolean canceled) {
        super.onStatus(serialType, canceled);

        StyledConfirmationDialogFragment confirmationDialogFragment = this.contactDialog;
        if (confirmationDialogFragment != null) {
            Intrinsics.checkNotNull(confirmationDialogFragment);
            if (confirmationDialogFragment.isConfirmed()) {
                UiEventTracker tracker = getAnalyticsHelper().getTracker();
                String currentScreen = screenName();
                if (currentScreen == null) {
                    currentScreen = "";
                }
                tracker.trackEvent(currentScreen, "create_contact_dialog_confirm",
                        null, EventAction.CLICKED);

                // The insert action with the raw-contact directory type opens the system editor
                // for a new contact.
                Intent callIntent = new Intent("android.intent.action.INSERT");
                callIntent.setType("vnd.android.cursor.dir/raw_contact");

                NewContactInfo contactInfo = this.newContactInfo;
                Intrinsics.checkNotNull(contactInfo);
                callIntent.putExtra("phone", contactInfo.getContactPhoneNumber());

                NewContactInfo contactInfo2 = this.newContactInfo;
                Intrinsics.checkNotNull(contactInfo2);
                callIntent.putExtra("name", contactInfo2.getContactName());

                startActivity(callIntent);
            } else if (canceled) {
                UiEventTracker tracker = getAnalyticsHelper().getTracker();
                String currentScreen9 = screenName();
                if (currentScreen9 == null) {
                    currentScreen9 = "";
                }
                tracker.trackEvent(
                        currentScreen9,
                        "create_contact_dialog_dismissed",
                        null,
                        EventAction.CANCELED);
            }

            this.contactDialog = null;
            WalletAccountDetails accountDetails = requireViewModel().getAccountDetails();
            Map<String, com.google.gson.JsonElement> responseExtras = accountDetails != null ? accountDetails.getResponseExtras() : null;
            if (responseExtras != null) {
                responseExtras.remove("new_contact_info");
            }

            requireViewModel().setAccountDetails(accountDetails);
        }
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    protected Product getProduct() {
        return Product.WALLETS;
    }

    @Override
    protected Long getProductTimestamp() {
        return Long.valueOf(this.lastUpdateTime);
    }

    /**
     * Falls back to the bundled default JSON when the view model has no details, so the screen has
     * views before any details are saved.
     */
    @Override
    protected List<AlbeVelData> loadDataList() {
        WalletAccountDetails details = requireViewModel().getAccountDetails();
        if (details == null) {
            String readAssetFile = AssetReader.readAssetFile(
                    getResources().getAssets(),
                    "wallets_default_serialized_view_data.json"
            );
            details = (WalletAccountDetails) gson()
                    .fromJson(readAssetFile, WalletAccountDetails.class);
        }
        return details.getDefaultViews();
    }

    @Override
    protected void bindViewData() {
        super.bindViewData();
        this.lastUpdateTime = requireViewModel().getBalance();
    }

    /**
     * Registered here and unregistered in onDestroy, so updates still arrive while the view is
     * gone or the fragment is stopped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated");
        registerReceiver3(
                this.walletUpdateReceiver,
                intentFilter
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver3(this.walletUpdateReceiver);
    }

    /**
     * The refresh runs before the base start and the dialog check after it, on every start.
     */
    @Override
    public void onStart() {
        refreshDefaultViews();
        super.onStart();
        showCreateContactDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getTracker().setScreenLocked(
                getActivity(),
                isSelected()
        );
        // Tied to the view lifecycle, so the observer is removed with the view and not duplicated
        // when the view is recreated.
        requireViewModel().getLoadResult().observe(getViewLifecycleOwner(), result
                -> handleLoadResult(result));
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
