/*
 * Shows the account screen. It inflates the view binding, wires each overview row to its
 * destination, and observes the view model's details LiveData to fill in the name, tag and profile
 * image. Data flows from fetchMyAccountDetails through the LiveData into handleUiState and
 * bindAccountDetails; it is fetched in onCreate and fetched again when the edit-profile screen
 * returns. The lock row and lock image either fade in a lock overlay and finish with RESULT_OK, or
 * open PIN entry, depending on the view model's stored flag. onResume refreshes the lock label to
 * match that flag. The navigator fields are filled by the Hilt base class's injection before
 * onCreate uses them.
 */
package co.dorrevia.app.ui.my_account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding2.ActivityMyAccountBinding;

import analytics2.AppEvent;

import co.dorrevia.app.ui.edit_profile.EditProfileActivity;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsActivity;
import co.dorrevia.app.ui.help.HelpActivity;
import co.dorrevia.app.ui.promotion.PromotionsNavigator;
import co.dorrevia.app.ui.settings.SettingsActivity;
import co.dorrevia.core.data.model.AccountBottomDetails;
import co.dorrevia.core.data.model.FacebookDetails;
import co.dorrevia.core.data.model.MyAccountDetails;
import co.dorrevia.core.ui.common.WindowStyleKt;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import resource.Result;

import kotlin.collections.SetsKt;

public final class MyAccountActivity extends MyAccountBaseActivity {

    /**
     * Assigned in onCreate; every read throws an uninitialized-property error if it is still null,
     * so no helper here may run before onCreate sets it.
     */
    private ActivityMyAccountBinding viewBinding;
    /**
     * Glide manager bound to this activity; it is set in onCreate before the observer is
     * registered, because loadFacebookImage reads it when details arrive.
     */
    private RequestManager requestManager;

    /**
     * Public so the field injector can assign it; read through getNavigator, which throws if the
     * field has not been injected.
     */
    public Navigator navigator;

    public PromotionsNavigator promotionsNavigator;

    /**
     * Request code for the edit-profile launch: a result with code 101 triggers a refetch, and any
     * other code is ignored.
     */
    private final int editProfileRequestCode = 101;

    /**
     * Resolved on the first getValue from this activity's ViewModelStore, using the Hilt-wrapped
     * default factory and the default creation extras, so the same instance survives configuration
     * changes.
     */
    private final Lazy<MyAccountViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MyAccountViewModel.class), new Function0<ViewModelStore>() {
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = MyAccountActivity.this.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = MyAccountActivity.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }, () -> getDefaultViewModelCreationExtras());

    private static final void openPromotions(MyAccountActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getPromotionsNavigator().attachContext(activity);
    }

    private static final void onLockOverlayClicked(MyAccountActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.toggleAppLock();
    }

    private static final void handleUiState(MyAccountActivity activity, Result result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Empty is ignored, Success binds the details, and Failure shows a short toast. For
        // example, a failure with message timeout shows Error: timeout, and a null message shows
        // Error: null. Any other Result type is ignored.
        if (!Intrinsics.areEqual(result, Result.Empty.INSTANCE)) {
            if (result instanceof Result.Success) {
                // The Success payload is expected to be a MyAccountDetails; the cast enforces
                // that.
                activity.bindAccountDetails((MyAccountDetails) ((Result.Success) result).getData());
            } else if (result instanceof Result.Failure) {
                Toast.makeText(activity, Intrinsics.stringPlus("Error: ", ((Result.Failure) result).getThrowable().getMessage()), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Acts as close-and-lock when a flag is stored and as set-PIN otherwise, matching the label
     * that updateLockText chooses.
     */
    private final void toggleAppLock() {
        if (getViewModel().hasStoredFlag()) {
            ActivityMyAccountBinding activityMyAccountBinding = this.viewBinding;
            if (activityMyAccountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityMyAccountBinding = null;
            }
            // Fades the lock overlay from fully transparent to fully opaque over 600 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(activityMyAccountBinding.lockOverlay, "alpha", new float[]{0.0f, 1.0f}).setDuration(600);
            Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(binding.lockOver…        .setDuration(600)");
            // The activity finishes only when the fade ends, so the overlay covers the screen
            // before the activity closes.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    // Set before finishing so the caller sees it.
                    MyAccountActivity.this.setResult(Activity.RESULT_OK);
                    MyAccountActivity.this.finish();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    super.onAnimationStart(animation);
                    ActivityMyAccountBinding activityMyAccountBinding = MyAccountActivity.this.viewBinding;
                    if (activityMyAccountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityMyAccountBinding = null;
                    }
                    // The overlay is shown at alpha 0 when the animation
                    // starts, so the whole fade is visible.
                    activityMyAccountBinding.lockOverlay.setVisibility(View.VISIBLE);
                    // Jumps the animation view to its last frame, progress 1.0, as the fade
                    // begins.
                    MyAccountActivity.this.completeProgress();
                }
            });
            animator.start();
            return;
        }
        // With no stored flag, PIN entry opens instead, with both boolean arguments passed as
        // false; onResume updates the label when this screen comes back.
        getNavigator().navigateToPinEntry(this, false, false);
    }

    private final void setUpClickListeners() {
        ActivityMyAccountBinding activityMyAccountBinding = null;
        // Exact, case-sensitive match of the stored string against ke or tz. For example, ke swaps
        // in the ke/tz description for the financial-accounts row, while KE or ug keep the
        // layout's text.
        boolean z = CollectionsKt.contains(SetsKt.setOf(new String[]{"ke", "tz"}), getViewModel().getStoredString());
        if (z) {
            ActivityMyAccountBinding descriptionBinding = this.viewBinding;
            if (descriptionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                descriptionBinding = null;
            }
            descriptionBinding.financialAccountsOverviewRow.setDescription(getString(R.string.my_account_financial_accounts_description_ke_tz));
        }
        ActivityMyAccountBinding activityMyAccountBinding2 = this.viewBinding;
        if (activityMyAccountBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding2 = null;
        }
        // Edit profile is started for a result so that the details can be refetched when it
        // returns.
        activityMyAccountBinding2.profileOverviewRow.setOnClickListener(view -> openEditProfile(MyAccountActivity.this, view));

        ActivityMyAccountBinding activityMyAccountBinding3 = this.viewBinding;
        if (activityMyAccountBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding3 = null;
        }
        activityMyAccountBinding3.financialAccountsOverviewRow.setOnClickListener(view -> openFinancialAccounts(MyAccountActivity.this, view));

        ActivityMyAccountBinding activityMyAccountBinding4 = this.viewBinding;
        if (activityMyAccountBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding4 = null;
        }
        activityMyAccountBinding4.promotionsOverviewRow.setOnClickListener(view -> openPromotions(MyAccountActivity.this, view));

        ActivityMyAccountBinding activityMyAccountBinding5 = this.viewBinding;
        if (activityMyAccountBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding5 = null;
        }
        activityMyAccountBinding5.appSettingsOverviewRow.setOnClickListener(view -> openSettings(MyAccountActivity.this, view));

        ActivityMyAccountBinding activityMyAccountBinding6 = this.viewBinding;
        if (activityMyAccountBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding6 = null;
        }
        activityMyAccountBinding6.helpOverviewRow.setOnClickListener(view -> openHelp(MyAccountActivity.this, view));

        ActivityMyAccountBinding activityMyAccountBinding7 = this.viewBinding;
        if (activityMyAccountBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding7 = null;
        }
        // The history row is wired to signOut, which navigates to the history screen.
        activityMyAccountBinding7.historyRow.setOnClickListener(view -> signOut(MyAccountActivity.this, view));

        ActivityMyAccountBinding activityMyAccountBinding8 = this.viewBinding;
        if (activityMyAccountBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding8 = null;
        }
        // The lock text and the lock image both run the same toggle.
        activityMyAccountBinding8.securityPinText.setOnClickListener(view -> onLockRowClicked(MyAccountActivity.this, view));

        ActivityMyAccountBinding activityMyAccountBinding9 = this.viewBinding;
        if (activityMyAccountBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding9 = null;
        }
        activityMyAccountBinding9.securityPinImage.setOnClickListener(view -> onLockOverlayClicked(MyAccountActivity.this, view));

        // Bottom text is shown only when bottom details exist, the stored string equals ke
        // exactly, and the details report themselves visible; otherwise the view keeps its layout
        // visibility.
        AccountBottomDetails bottomData = getViewModel().getBottomDetails();
        if (bottomData != null && StringsKt.equals(getViewModel().getStoredString(), "ke", false) && bottomData.isVisible()) {
            ActivityMyAccountBinding activityMyAccountBinding10 = this.viewBinding;
            if (activityMyAccountBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityMyAccountBinding10 = null;
            }
            activityMyAccountBinding10.bottomTextView.setVisibility(View.VISIBLE);
            ActivityMyAccountBinding activityMyAccountBinding11 = this.viewBinding;
            if (activityMyAccountBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMyAccountBinding = activityMyAccountBinding11;
            }
            activityMyAccountBinding.bottomTextView.setText(bottomData.getText());
        }
    }

    private static final void openEditProfile(MyAccountActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivityForResult(new Intent(activity, EditProfileActivity.class), activity.editProfileRequestCode);
    }

    /**
     * Fills the profile row image, legal name and tag from one details object; a null Facebook
     * section or image leaves the row's icon as it was set from XML.
     */
    private final void bindAccountDetails(MyAccountDetails accountDetails) {
        FacebookDetails facebookDetails = accountDetails.getFacebookDetails();
        ActivityMyAccountBinding activityMyAccountBinding = null;
        loadFacebookImage(facebookDetails == null ? null : facebookDetails.getImage());

        ActivityMyAccountBinding activityMyAccountBinding2 = this.viewBinding;
        if (activityMyAccountBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding2 = null;
        }
        activityMyAccountBinding2.legalNameText.setText(accountDetails.getLegalName());

        String userTag = accountDetails.getUserTag();
        // A present tag is set and made visible, so a tag hidden by an earlier refresh shows
        // again.
        if (userTag != null) {
            ActivityMyAccountBinding activityMyAccountBinding3 = this.viewBinding;
            if (activityMyAccountBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityMyAccountBinding3 = null;
            }
            activityMyAccountBinding3.branchTagText.setText(userTag);

            ActivityMyAccountBinding activityMyAccountBinding4 = this.viewBinding;
            if (activityMyAccountBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityMyAccountBinding4 = null;
            }
            activityMyAccountBinding4.branchTagText.setVisibility(View.VISIBLE);
            Unit unit = Unit.INSTANCE;
        } else {
            ActivityMyAccountBinding activityMyAccountBinding5 = this.viewBinding;
            if (activityMyAccountBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMyAccountBinding = activityMyAccountBinding5;
            }
            // A missing tag is GONE, so it takes no space in the layout.
            activityMyAccountBinding.branchTagText.setVisibility(View.GONE);
        }
    }

    /**
     * Any result code, including cancel, triggers a refetch as long as the request code matches
     * the edit-profile one.
     */
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == this.editProfileRequestCode) {
            getViewModel().fetchMyAccountDetails();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned first because every later step reads the views through
        // viewBinding.
        ActivityMyAccountBinding inflate = ActivityMyAccountBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.viewBinding = inflate;
        ActivityMyAccountBinding activityMyAccountBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        ActivityMyAccountBinding activityMyAccountBinding2 = this.viewBinding;
        if (activityMyAccountBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding2 = null;
        }
        setSupportActionBar(activityMyAccountBinding2.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The up arrow is enabled only when an action bar is actually set.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityMyAccountBinding activityMyAccountBinding3 = this.viewBinding;
        if (activityMyAccountBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityMyAccountBinding = activityMyAccountBinding3;
        }
        LinearLayout linearLayout = activityMyAccountBinding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.container");
        WindowStyleKt.setEdgeToEdge(this, linearLayout, false);
        // Glide.with(this) ties the image requests to this activity's lifecycle, so they stop when
        // the activity is destroyed.
        RequestManager with = Glide.with(this);
        Intrinsics.checkNotNullExpressionValue(with, "with(this)");
        this.requestManager = with;
        // The binding and requestManager are both ready before the observer is registered and the
        // first fetch starts, so any delivered result can be bound.
        setUpClickListeners();
        observeViewModel();
        getViewModel().fetchMyAccountDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the lock label on every resume, so it reflects any change to the stored flag
        // made while this screen was not in front.
        updateLockText(getViewModel().hasStoredFlag());
    }

    @Override
    protected void trackScreenView() {
        super.trackScreenView();
        // Adds the my-account-opened device event on top of the base screen tracking.
        getAnalyticsHelper().getDeviceEvents().track(AppEvent.MY_ACCOUNT_OPENED);
    }

    private final MyAccountViewModel getViewModel() {
        return (MyAccountViewModel) this.viewModel.getValue();
    }

    private final void observeViewModel() {
        // The observer is tied to this activity's lifecycle, so results reach handleUiState only
        // while the activity is started.
        getViewModel().getDetailsLiveData().observe(this, result -> handleUiState(MyAccountActivity.this, result));
    }

    private final void completeProgress() {
        ActivityMyAccountBinding activityMyAccountBinding = this.viewBinding;
        if (activityMyAccountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding = null;
        }
        activityMyAccountBinding.animationView.setProgress(1.0f);
    }

    private final void loadFacebookImage(String str) {
        // A null URL leaves the current icon untouched; otherwise the row switches to a
        // circle-cropped remote image.
        if (str != null) {
            ActivityMyAccountBinding activityMyAccountBinding = this.viewBinding;
            RequestManager requestManager2 = null;
            if (activityMyAccountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityMyAccountBinding = null;
            }
            MyAccountOverviewRowView myAccountOverviewRowView = activityMyAccountBinding.profileOverviewRow;
            RequestManager requestManager3 = this.requestManager;
            if (requestManager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestManager");
            } else {
                requestManager2 = requestManager3;
            }
            myAccountOverviewRowView.loadImage(str, requestManager2);
        }
    }

    private static final void openFinancialAccounts(MyAccountActivity myAccountActivity, View view) {
        Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
        myAccountActivity.startActivity(new Intent(myAccountActivity, FinancialAccountsActivity.class));
    }

    private static final void openSettings(MyAccountActivity myAccountActivity, View view) {
        Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
        myAccountActivity.startActivity(new Intent(myAccountActivity, SettingsActivity.class));
    }

    private static final void openHelp(MyAccountActivity myAccountActivity, View view) {
        Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
        myAccountActivity.startActivity(new Intent(myAccountActivity, HelpActivity.class));
    }

    private static final void signOut(MyAccountActivity myAccountActivity, View view) {
        Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
        myAccountActivity.getNavigator().navigateToHistory(myAccountActivity);
    }

    private static final void onLockRowClicked(MyAccountActivity myAccountActivity, View view) {
        Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
        myAccountActivity.toggleAppLock();
    }

    /**
     * true selects the close-and-lock label and false the set-PIN label.
     */
    private final void updateLockText(boolean z) {
        int i;
        if (z) {
            i = R.string.menu_close_and_lock;
        } else {
            i = R.string.menu_set_pin;
        }
        ActivityMyAccountBinding activityMyAccountBinding = this.viewBinding;
        if (activityMyAccountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMyAccountBinding = null;
        }
        activityMyAccountBinding.securityPinText.setText(getResources().getString(i));
    }

    /**
     * Throws an uninitialized-property error if the base activity's injection has not yet filled
     * the field; the trailing return is never reached because that call always throws.
     */
    public final Navigator getNavigator() {
        Navigator navigator2 = this.navigator;
        if (navigator2 != null) {
            return navigator2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    /**
     * Same contract as getNavigator: throws if the promotions navigator has not been injected.
     */
    public final PromotionsNavigator getPromotionsNavigator() {
        PromotionsNavigator promotionsNavigator2 = this.promotionsNavigator;
        if (promotionsNavigator2 != null) {
            return promotionsNavigator2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promotionsNavigator");
        return null;
    }

    @Override
    public String screenName() {
        // Constant screen name reported for this activity.
        return "my_account";
    }
}
