/*
 * Shows the post-login progress screen: numbered steps for phone, email and PIN whose labels,
 * colors, icons, title, body and primary button follow the user's email verification state and a
 * pin-finished flag read from the launch intent. onCreate inflates the layout, observes the view
 * model's email verification state and asks it to fetch. Each emitted EmailVerificationDetails
 * goes through showVerificationState, which picks showCongratulations, showEmailVerified or
 * showEmailStep. All three call setupPinStep, which also decides where the primary button leads,
 * and later steps overwrite text and click listeners set earlier. Every render helper needs the
 * binding, so onCreate must run first.
 */
package co.dorrevia.app.ui.pin;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import co.dorrevia.core.data.model.EmailVerificationDetails;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.emailverification.ui.EmailVerificationActivity;
import co.dorrevia.emailverification.viewmodel.EmailVerificationStateViewModel;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.binding2.LoginSuccessActivityBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import email2.EmailVerificationKt;

public final class LoginSuccessActivity extends LoginSuccessBaseActivity {

    /**
     * Shared factory instance. The marker-taking constructor exists so this static initializer can
     * build it, since the no-argument constructor is private.
     */
    public static final LoginSuccessIntentFactory intentFactory = new LoginSuccessIntentFactory(null);
    /**
     * Public so LoginSuccessFieldInjector can assign it from outside. It is read only through
     * getNavigator, which throws while the field is still null.
     */
    public Navigator navigator;
    /**
     * Assigned once in onCreate. Every read goes through a null check that throws
     * UninitializedPropertyAccessException, so the assignment after the throw call never runs. A
     * render helper called before onCreate fails instead of drawing.
     */
    private LoginSuccessActivityBinding binding;
    /**
     * Nothing is created until getViewModel first calls getValue, which happens in onCreate.
     */
    private final Lazy viewModel;
    /**
     * Computed on first read and cached, so isPinFinished does not see a later change to the
     * activity's intent.
     */
    private final Lazy pinFinished;

    public LoginSuccessActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        // ViewModelLazy resolves the view model from this activity's ViewModelStore, using the
        // factory from getDefaultViewModelProviderFactory and the default creation extras. It
        // invokes these providers only on the first getViewModel call.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EmailVerificationStateViewModel.class), new ViewModelStoreProvider(this), factoryProducer, () -> getDefaultViewModelCreationExtras());
        pinFinished = LazyKt.lazy(new PinFinishedReader());
    }

    /**
     * Labels the email row as step two and sets its footer. Both email-row render paths call it
     * before setupPinStep, so the row text is in place whatever the PIN step then changes.
     */
    private final void setupStepHeaders() {
        LoginSuccessActivityBinding activityLoginSuccessBinding = binding;
        LoginSuccessActivityBinding activityLoginSuccessBinding1 = null;
        if (activityLoginSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding = null;
        }
        SproutLinkView verifyEmailAddressView = activityLoginSuccessBinding.verifyEmailAddressView;
        String string = getString(R.string.step_two);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.step_two)");
        verifyEmailAddressView.setLabel(string);
        LoginSuccessActivityBinding activityLoginSuccessBinding2 = binding;
        if (activityLoginSuccessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityLoginSuccessBinding1 = activityLoginSuccessBinding2;
        }
        SproutLinkView verifyEmailAddressView2 = activityLoginSuccessBinding1.verifyEmailAddressView;
        String string2 = getString(R.string.email_validate_title);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.email_validate_title)");
        verifyEmailAddressView2.setFooter(string2);
    }

    /**
     * Draws the PIN row with the given label and color, then wires the primary button. With the
     * pin-finished flag set, the row gets a check icon and the button reads get-started and opens
     * splash. Without it, the title becomes phone-verified and the button opens PIN entry. Then,
     * for any country code other than "ng" or "ke", the row is hidden and the button is rewired to
     * splash, replacing the earlier listener. Example: code "us", flag false gives title
     * phone-verified, row hidden, and a button that goes to splash rather than PIN entry.
     */
    private final void setupPinStep(String stepLabel, int color, final EmailVerificationDetails emailVerificationDetails) {
        LoginSuccessActivityBinding activityLoginSuccessBinding = binding;
        LoginSuccessActivityBinding activityLoginSuccessBinding2 = null;
        if (activityLoginSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding = null;
        }
        activityLoginSuccessBinding.setPinView.setLabel(stepLabel);
        LoginSuccessActivityBinding activityLoginSuccessBinding3 = binding;
        if (activityLoginSuccessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding3 = null;
        }
        SproutLinkView sproutLinkView = activityLoginSuccessBinding3.setPinView;
        String string = getString(R.string.pin_footer);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pin_footer)");
        sproutLinkView.setFooter(string);
        LoginSuccessActivityBinding activityLoginSuccessBinding4 = binding;
        if (activityLoginSuccessBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding4 = null;
        }
        activityLoginSuccessBinding4.setPinView.setLabelTextColor(color);
        LoginSuccessActivityBinding activityLoginSuccessBinding5 = binding;
        if (activityLoginSuccessBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding5 = null;
        }
        activityLoginSuccessBinding5.setPinView.setFooterTextColor(color);
        if (isPinFinished()) {
            LoginSuccessActivityBinding activityLoginSuccessBinding6 = binding;
            if (activityLoginSuccessBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoginSuccessBinding6 = null;
            }
            activityLoginSuccessBinding6.setPinView.setRightIconImage(R.drawable.ic_bullet_check);
            LoginSuccessActivityBinding activityLoginSuccessBinding7 = binding;
            if (activityLoginSuccessBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoginSuccessBinding7 = null;
            }
            activityLoginSuccessBinding7.primaryButton.setText(getString(R.string.get_started_prompt));
            LoginSuccessActivityBinding activityLoginSuccessBinding8 = binding;
            if (activityLoginSuccessBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoginSuccessBinding8 = null;
            }
            activityLoginSuccessBinding8.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoginSuccessActivity.setupPinStep$lambda$9(LoginSuccessActivity.this, view);
                }
            });
        } else {
            LoginSuccessActivityBinding activityLoginSuccessBinding9 = binding;
            if (activityLoginSuccessBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoginSuccessBinding9 = null;
            }
            // Only the title changes in this branch; the button text is left as it was.
            activityLoginSuccessBinding9.titleTextView.setText(getString(R.string.phone_verified));
            LoginSuccessActivityBinding activityLoginSuccessBinding10 = binding;
            if (activityLoginSuccessBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoginSuccessBinding10 = null;
            }
            activityLoginSuccessBinding10.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoginSuccessActivity.setupPinStep$lambda$10(LoginSuccessActivity.this, view);
                }
            });
        }
        // Runs after both branches above and overrides their button text and listener. The check
        // icon or title they set stays in place.
        if (!isSpecialCountry(emailVerificationDetails)) {
            LoginSuccessActivityBinding activityLoginSuccessBinding12 = binding;
            if (activityLoginSuccessBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoginSuccessBinding12 = null;
            }
            SproutLinkView setPinView = activityLoginSuccessBinding12.setPinView;
            Intrinsics.checkNotNullExpressionValue(setPinView, "binding.setPin");
            ViewExtensionsKt.hide(setPinView);
            LoginSuccessActivityBinding activityLoginSuccessBinding13 = binding;
            if (activityLoginSuccessBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoginSuccessBinding13 = null;
            }
            activityLoginSuccessBinding13.primaryButton.setText(getString(R.string.get_started_prompt));
            LoginSuccessActivityBinding activityLoginSuccessBinding14 = binding;
            if (activityLoginSuccessBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityLoginSuccessBinding2 = activityLoginSuccessBinding14;
            }
            activityLoginSuccessBinding2.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoginSuccessActivity.setupPinStep$lambda$12(LoginSuccessActivity.this, view);
                }
            });
        }
    }

    /**
     * Listener for countries outside the two codes: it always opens splash, whatever the pin flag.
     */
    private static final void setupPinStep$lambda$12(LoginSuccessActivity loginSuccessActivity, View view) {
        Intrinsics.checkNotNullParameter(loginSuccessActivity, "this$0");
        loginSuccessActivity.getNavigator().navigateToSplash(loginSuccessActivity, true);
    }

    /**
     * Listener for an unfinished PIN in a listed country. It opens PIN entry with the arguments
     * true and false.
     */
    private static final void setupPinStep$lambda$10(LoginSuccessActivity loginSuccessActivity, View view) {
        Intrinsics.checkNotNullParameter(loginSuccessActivity, "this$0");
        loginSuccessActivity.getNavigator().navigateToPinEntry(loginSuccessActivity, true, false);
    }

    /**
     * Listener for a finished PIN. It does the same splash navigation as the country-override
     * listener.
     */
    private static final void setupPinStep$lambda$9(LoginSuccessActivity loginSuccessActivity, View view) {
        Intrinsics.checkNotNullParameter(loginSuccessActivity, "this$0");
        loginSuccessActivity.getNavigator().navigateToSplash(loginSuccessActivity, true);
    }

    /**
     * Renders a pending email check. The PIN row is drawn as step three in the gray separator
     * color and given a disabled icon. Title, body and button are then overwritten so the button
     * starts email verification. Because this runs after setupPinStep, its listener replaces any
     * listener set there, including the splash listener for other countries. A PIN row hidden
     * there stays hidden.
     */
    private final void showCongratulations(EmailVerificationDetails emailVerificationDetails) {
        setupStepHeaders();
        String string = getString(R.string.step_three);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.step_three)");
        setupPinStep(string, androidx.core.content.ContextCompat.getColor(this, R.color.separator_gray), emailVerificationDetails);
        LoginSuccessActivityBinding activityLoginSuccessBinding = binding;
        LoginSuccessActivityBinding activityLoginSuccessBinding2 = null;
        if (activityLoginSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding = null;
        }
        activityLoginSuccessBinding.setPinView.setIcon(R.drawable.ic_surface_pin_disable);
        LoginSuccessActivityBinding activityLoginSuccessBinding3 = binding;
        if (activityLoginSuccessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding3 = null;
        }
        activityLoginSuccessBinding3.titleTextView.setText(getString(R.string.congratulations));
        LoginSuccessActivityBinding activityLoginSuccessBinding4 = binding;
        if (activityLoginSuccessBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding4 = null;
        }
        activityLoginSuccessBinding4.bodyTextView.setText(getString(R.string.welcome_to_branch));
        LoginSuccessActivityBinding activityLoginSuccessBinding5 = binding;
        if (activityLoginSuccessBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding5 = null;
        }
        activityLoginSuccessBinding5.primaryButton.setText(getString(R.string.email_validate_title));
        LoginSuccessActivityBinding activityLoginSuccessBinding6 = binding;
        if (activityLoginSuccessBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityLoginSuccessBinding2 = activityLoginSuccessBinding6;
        }
        activityLoginSuccessBinding2.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginSuccessActivity.showCongratulations$lambda$4(LoginSuccessActivity.this, view);
            }
        });
    }

    private static final void showCongratulations$lambda$4(LoginSuccessActivity loginSuccessActivity, View view) {
        Intrinsics.checkNotNullParameter(loginSuccessActivity, "this$0");
        // Opens email verification with TRUE and the cached pin-finished flag as arguments.
        loginSuccessActivity.startActivity(EmailVerificationActivity.factory.createIntent(loginSuccessActivity, Boolean.TRUE, loginSuccessActivity.isPinFinished()));
    }

    /**
     * Renders a non-pending email state. The email row gets a check icon and the PIN row is drawn
     * as step three in dark green. The title, body and top image switch to the verified set only
     * when isVerified is true and the PIN is not finished. Example: verified with flag false
     * replaces the phone-verified title from setupPinStep, while flag true leaves setupPinStep's
     * result as is.
     */
    private final void showEmailVerified(boolean isVerified, EmailVerificationDetails emailVerificationDetails) {
        setupStepHeaders();
        LoginSuccessActivityBinding activityLoginSuccessBinding = binding;
        LoginSuccessActivityBinding activityLoginSuccessBinding2 = null;
        if (activityLoginSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding = null;
        }
        activityLoginSuccessBinding.verifyEmailAddressView.setRightIconImage(R.drawable.ic_bullet_check);
        String string = getString(R.string.step_three);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.step_three)");
        setupPinStep(string, androidx.core.content.ContextCompat.getColor(this, R.color.dark_green), emailVerificationDetails);
        if (!isVerified || isPinFinished()) {
            return;
        }
        LoginSuccessActivityBinding activityLoginSuccessBinding3 = binding;
        if (activityLoginSuccessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding3 = null;
        }
        activityLoginSuccessBinding3.titleTextView.setText(getString(R.string.verified));
        LoginSuccessActivityBinding activityLoginSuccessBinding4 = binding;
        if (activityLoginSuccessBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding4 = null;
        }
        activityLoginSuccessBinding4.bodyTextView.setText(getString(R.string.your_email_address_verified));
        LoginSuccessActivityBinding activityLoginSuccessBinding5 = binding;
        if (activityLoginSuccessBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityLoginSuccessBinding2 = activityLoginSuccessBinding5;
        }
        activityLoginSuccessBinding2.topImageView.setImageResource(R.drawable.ic_success_email_verified);
    }

    /**
     * Labels the phone row as step one with its footer. Every render path calls this first.
     */
    private final void setupPhoneStep(EmailVerificationDetails emailVerificationDetails) {
        LoginSuccessActivityBinding activityLoginSuccessBinding = binding;
        LoginSuccessActivityBinding activityLoginSuccessBinding2 = null;
        if (activityLoginSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginSuccessBinding = null;
        }
        SproutLinkView verifyPhoneView = activityLoginSuccessBinding.verifyPhoneView;
        String string = getString(R.string.step_one);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.step_one)");
        verifyPhoneView.setLabel(string);
        LoginSuccessActivityBinding activityLoginSuccessBinding3 = binding;
        if (activityLoginSuccessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityLoginSuccessBinding2 = activityLoginSuccessBinding3;
        }
        SproutLinkView sproutLinkView = activityLoginSuccessBinding2.verifyPhoneView;
        String string2 = getString(R.string.phone_number_login_validate_title);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.phone…ber_login_validate_title)");
        sproutLinkView.setFooter(string2);
    }

    /**
     * Dispatches each observed state. When isPlacedOnLoginScreen holds, the email row is shown and
     * PIN becomes step three. A pending current state, read through
     * getCurrentVerificationStateOrNA, leads to showCongratulations; any other state leads to
     * showEmailVerified with the isVerified result. Otherwise showEmailStep renders phone and PIN
     * only.
     */
    private final void showVerificationState(EmailVerificationDetails emailVerificationDetails) {
        if (EmailVerificationKt.isPlacedOnLoginScreen(emailVerificationDetails)) {
            LoginSuccessActivityBinding activityLoginSuccessBinding = binding;
            if (activityLoginSuccessBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoginSuccessBinding = null;
            }
            SproutLinkView verifyEmailAddress = activityLoginSuccessBinding.verifyEmailAddressView;
            Intrinsics.checkNotNullExpressionValue(verifyEmailAddress, "binding.verifyEmailAddress");
            ViewExtensionsKt.show(verifyEmailAddress);
            setupPhoneStep(emailVerificationDetails);
            if (EmailVerificationKt.isPending(EmailVerificationKt.getCurrentVerificationStateOrNA(emailVerificationDetails))) {
                showCongratulations(emailVerificationDetails);
                return;
            } else {
                showEmailVerified(EmailVerificationKt.isVerified(emailVerificationDetails), emailVerificationDetails);
                return;
            }
        }
        showEmailStep(emailVerificationDetails);
    }

    /**
     * Two-step layout with phone as step one and PIN as step two in dark green. The email row is
     * not touched here. A null argument is rejected by the Kotlin null check.
     */
    public final void showEmailStep(final EmailVerificationDetails emailVerificationDetails) {
        Intrinsics.checkNotNullParameter(emailVerificationDetails, "emailVerificationDetails");
        setupPhoneStep(emailVerificationDetails);
        String string = getString(R.string.step_two);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.step_two)");
        setupPinStep(string, androidx.core.content.ContextCompat.getColor(this, R.color.dark_green), emailVerificationDetails);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before any helper reads it, because each helper throws when it
        // is missing.
        LoginSuccessActivityBinding inflate = LoginSuccessActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        WindowStyleKt.setLightStatusBar(this);
        // Each value the view model emits re-renders the whole screen through
        // showVerificationState, tied to this activity's lifecycle. The fetch is requested after
        // the observer is attached.
        getViewModel().getEmailVerificationState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                onCreate$lambda$0(LoginSuccessActivity.this, (EmailVerificationDetails) obj);
            }
        });
        getViewModel().fetchEmailVerificationLoginState();
    }

    private static final void onCreate$lambda$0(LoginSuccessActivity loginSuccessActivity, EmailVerificationDetails emailVerificationDetails) {
        Intrinsics.checkNotNullParameter(loginSuccessActivity, "this$0");
        // A null emission throws here instead of reaching the render code.
        Intrinsics.checkNotNullExpressionValue(emailVerificationDetails, "it");
        loginSuccessActivity.showVerificationState(emailVerificationDetails);
    }

    private final EmailVerificationStateViewModel getViewModel() {
        // The first call makes ViewModelLazy create the view model; later calls return the same
        // instance.
        return (EmailVerificationStateViewModel) viewModel.getValue();
    }

    private final boolean isPinFinished() {
        // Runs PinFinishedReader once and then returns the cached Boolean.
        return ((Boolean) pinFinished.getValue()).booleanValue();
    }

    private final boolean isSpecialCountry(EmailVerificationDetails emailVerificationDetails) {
        // True only for a country code exactly equal to "ng" or "ke". A null code or different
        // casing gives false, which makes setupPinStep hide the PIN row.
        return Intrinsics.areEqual(emailVerificationDetails.getCountryCode(), "ng") || Intrinsics.areEqual(emailVerificationDetails.getCountryCode(), "ke");
    }

    public static final Intent getCallingIntent(Context applicationContext, boolean isUser) {
        // Static shortcut to the factory. The isUser value is stored as the pin-finished extra.
        return intentFactory.createIntent(applicationContext, isUser);
    }

    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        // Throws if injection has not yet assigned the navigator, so the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @Override
    public String screenName() {
        return "login_success";
    }

    // Reads the pin-finished flag from the launching intent's extras.
    private final class PinFinishedReader extends Lambda<Boolean> implements Function0<Boolean> {

        public PinFinishedReader() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Missing extras and a missing key both give false.
            BaseBundle extras = getIntent().getExtras();
            return extras != null && extras.getBoolean(LoginSuccessActivity.EXTRA_PIN_FINISHED, false);
        }
    }

    public static final class LoginSuccessIntentFactory {

        private LoginSuccessIntentFactory() {
        }

        public LoginSuccessIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * setFlags replaces any existing flags with NEW_TASK and CLEAR_TASK, so the screen opens
         * as the root of a fresh task. isLogin is stored under EXTRA_PIN_FINISHED. Example:
         * isLogin true makes isPinFinished true, which gives the check icon and the get-started
         * button.
         */
        public final Intent createIntent(Context applicationContext, boolean isLogin) {
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Intent intent = new Intent(applicationContext, LoginSuccessActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(LoginSuccessActivity.EXTRA_PIN_FINISHED, isLogin);
            return intent;
        }
    }

    /**
     * createIntent writes this key and PinFinishedReader reads it, so both must use this constant.
     */
    private static final String EXTRA_PIN_FINISHED = "co.dorrevia.app.ui.pin_finished";
}
