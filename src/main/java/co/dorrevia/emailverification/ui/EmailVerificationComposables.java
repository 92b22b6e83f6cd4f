/*
 * Holds the single composable lambda used as the email verification screen's body. It wraps
 * EmailVerificationContent.INSTANCE once at class load, and getContent returns that same instance
 * on every call, which EmailVerificationActivity passes to MaterialTheme.
 */
package co.dorrevia.emailverification.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EmailVerificationComposables {
    public static final EmailVerificationComposables INSTANCE = new EmailVerificationComposables();
    public static Function2<Composer, Integer, Unit> contentLambda = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-283781121, false, EmailVerificationContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getContent() {
        return contentLambda;
    }
}
