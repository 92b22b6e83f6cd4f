package co.dorrevia.emailverification.ui;

import androidx.compose.runtime.Composer;

import androidx.navigation.Navigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.navigation2.NavGraphKt;

/**
 * Stateless singleton that hosts the navigation graph, with no start arguments passed to NavHost.
 */
final class EmailVerificationContent extends Lambda implements Function2 {
    public static final EmailVerificationContent INSTANCE = new EmailVerificationContent();

    EmailVerificationContent() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skip when the composer reports nothing to recompose
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavGraphKt.NavHost(null, androidx.navigation.compose.NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8), null, composer, 64, 5);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unpacks the boxed flags, renders, and returns the same kotlin.Unit.INSTANCE value on every call.
        this.render((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
