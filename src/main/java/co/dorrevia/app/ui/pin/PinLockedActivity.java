/*
 * Shows the PIN-locked screen, whose single action sends the user to customer care. onCreate
 * inflates the binding, installs the toolbar, and then init wires the contact button. A click
 * records an analytics event under this screen's name before launching the customer care screen.
 * The nested factory builds the launch intent and adds task-clearing flags only in the isUser
 * case.
 */
package co.dorrevia.app.ui.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.core.util.CountryRepository;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.binding2.ActivityPinLockedBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.analytics5.ElementType;

public final class PinLockedActivity extends PinLockedBaseActivity {

    /**
     * Shared factory. The marker constructor lets this static field call the private constructor.
     */
    public static final PinLockedIntentFactory intentFactory = new PinLockedIntentFactory(null);
    public CountryRepository preferences;
    public Navigator navigator;
    private ActivityPinLockedBinding binding;

    private static final void onSecondaryButtonClick(PinLockedActivity pinLockedActivity, View view) {
        Intrinsics.checkNotNullParameter(pinLockedActivity, "this$0");
        // The click is tracked with screen name "pin_locked" and label "pin_entered_incorrectly"
        // before the customer care intent starts.
        pinLockedActivity.getAnalyticsHelper().getTracker().trackClick(pinLockedActivity.screenName(), "pin_entered_incorrectly", ElementType.BUTTON);
        pinLockedActivity.startActivity(SecondaryActivity.launcher.createPinLockedCustomerCareIntent(pinLockedActivity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityPinLockedBinding activityPinLockedBinding;
        super.onCreate(savedInstanceState);
        ActivityPinLockedBinding it = ActivityPinLockedBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater)");
        binding = it;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPinLockedBinding = null;
        } else {
            activityPinLockedBinding = it;
        }
        setContentView(activityPinLockedBinding.getRoot());
        // setupToolbar and init both read the binding, so they must run after it is assigned.
        setupToolbar();
        init();
    }

    private final void setupToolbar() {
        ActivityPinLockedBinding activityPinLockedBinding = binding;
        if (activityPinLockedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPinLockedBinding = null;
        }
        setSupportActionBar(activityPinLockedBinding.toolbar);
        // The action bar is fetched again after setSupportActionBar. Each null check only skips
        // its own step, which sets an empty title or the logo as home indicator.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
        }
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(R.drawable.ic_toolbar_logo);
        }
    }

    public final void init() {
        ActivityPinLockedBinding activityPinLockedBinding = binding;
        if (activityPinLockedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPinLockedBinding = null;
        }
        PinLockedActivity activity = this;
        // Captures this activity so the static handler receives it as its first argument.
        activityPinLockedBinding.contactCustomerCareButton.setOnClickListener(view -> onSecondaryButtonClick(activity, view));
    }

    public static final Intent getCallingIntent(Context applicationContext, boolean isUser) {
        return intentFactory.createIntent(applicationContext, isUser);
    }

    @Override
    protected boolean shouldCheckSession() {
        // Always false for this screen.
        return false;
    }

    @Override
    public String screenName() {
        return "pin_locked";
    }

    public static final class PinLockedIntentFactory {
        private PinLockedIntentFactory() {
        }

        public PinLockedIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Writes isUser under "extra_clear_task" and sets NEW_TASK and CLEAR_TASK only when isUser
         * is true. Example: false gives an intent that stacks on the caller's task; true starts
         * the screen as the root of a fresh task.
         */
        public final Intent createIntent(Context applicationContext, boolean isUser) {
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Intent intent = new Intent(applicationContext, PinLockedActivity.class);
            intent.putExtra("extra_clear_task", isUser);
            if (isUser) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            return intent;
        }
    }
}
