package co.dorrevia.emailverification.ui;

import c1.i_2;

import c5.h0_2;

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

    public final void render(i_2 composer, int i) {
        // Skip when the composer reports nothing to recompose
        if ((i & 0xb) == 2 && composer.t()) {
            composer.A();
        } else {
            NavGraphKt.NavHost(null, e5.i_2.d(new h0_2[0], composer, 8), null, composer, 64, 5);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unpacks the boxed flags, renders, and returns the same kotlin.Unit.INSTANCE value on every call.
        this.render((i_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
