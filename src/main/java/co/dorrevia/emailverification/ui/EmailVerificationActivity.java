/*
 * Shows the email verification screen as Compose content and closes itself once verification is no
 * longer pending. ViewModelLazy creates the ViewModel lazily through ViewModelStoreProvider and
 * ViewModelFactoryProvider, so it lives in this activity's store and is built by the factory
 * HiltBranchActivity supplies. onCreate sets the content, starts observing the verification state
 * and then asks the ViewModel to fetch it; each emitted EmailVerificationDetails goes to
 * finishIfInvalid. IntentFactory builds the launch intent with the login-flow and PIN-finished
 * extras.
 */
package co.dorrevia.emailverification.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.Composer;

import co.dorrevia.core.data.model.EmailVerificationDetails;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.emailverification.viewmodel.EmailVerificationStateViewModel;

import androidx.compose.material.MaterialThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import email2.EmailVerificationKt;

import kotlin.Unit;
import kotlin.Lazy;



public final class EmailVerificationActivity extends HiltBranchActivity {
    /**
     * A single shared builder for launch intents; its private constructor is reached from outside
     * only through the marker constructor.
     */
    public static final IntentFactory factory = new IntentFactory(null);
    public static final int DEFAULT_FLAGS = 8;
    private final Lazy viewModelDelegate;

    public EmailVerificationActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // The ViewModel is built on the first getViewModel() call. It uses this activity's store,
        // the default factory, which HiltBranchActivity overrides, and the activity's creation extras.
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EmailVerificationStateViewModel.class), new ViewModelStoreProvider(this), factoryProvider, () -> getDefaultViewModelCreationExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first because it dispatches context availability, which runs
        // HiltBranchActivity's injection before the ViewModel is requested below.
        super.onCreate(savedInstanceState);
        WindowStyleKt.setLightStatusBar(this);
        final class ContentLambda extends Lambda implements Function2 {
            public final void render(Composer composer, int i) {
                // Skip when the composer reports nothing to recompose
                if ((i & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialThemeKt.MaterialTheme(null, null, null, EmailVerificationComposables.INSTANCE.getContent(), composer, 0, 7);
                }
            }

            ContentLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // Wraps ContentLambda as a composable lambda and installs it as this activity's content,
        // so the theme and navigation host render inside it.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-441481361, true, new ContentLambda()));
        EmailVerificationActivity activity = this;
        // The observer is registered before the fetch starts, and each state emitted for this
        // lifecycle owner goes to finishIfInvalid.
        getViewModel().getEmailVerificationState().observe(this, details -> finishIfInvalid(activity, details));
        getViewModel().fetchEmailVerificationLoginState();
    }

    /**
     * Reads the current verification state through getCurrentVerificationStateOrNA and finishes
     * the activity unless that state is pending; a pending state leaves the screen open.
     */
    private static final void finishIfInvalid(EmailVerificationActivity activity, EmailVerificationDetails emailVerificationDetails) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(emailVerificationDetails, "it");
        if (!EmailVerificationKt.isPending(EmailVerificationKt.getCurrentVerificationStateOrNA(emailVerificationDetails))) {
            activity.finish();
        }
    }

    /**
     * The first call creates or retrieves the ViewModel from this activity's store, and later
     * calls return the cached instance.
     */
    private final EmailVerificationStateViewModel getViewModel() {
        return (EmailVerificationStateViewModel) viewModelDelegate.getValue();
    }

    @Override
    public String screenName() {
        return null;
    }

    public static final class IntentFactory {

        private IntentFactory() {}

        /**
         * isFromLogin is a boxed Boolean, so putExtra stores it as a Serializable and it may be
         * null, while pinFinished is stored as a primitive boolean.
         */
        public final Intent createIntent(Context context, Boolean isFromLogin, boolean pinFinished) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, EmailVerificationActivity.class);
            intent.putExtra("co.dorrevia.emailverification.ui.login_flow", isFromLogin);
            intent.putExtra("co.dorrevia.emailverification.ui.pin_finished", pinFinished);

            return intent;
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
