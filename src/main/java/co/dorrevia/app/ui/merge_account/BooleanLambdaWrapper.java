/*
 * Lets a zero-argument Kotlin function act as a splash screen keep-on-screen condition, evaluating
 * the function afresh each time the condition is asked. Equality and hashing follow the wrapped
 * function, so two wrappers around the same function compare equal and hash alike.
 */
package co.dorrevia.app.ui.merge_account;

import androidx.core.splashscreen.SplashScreen;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin lambda returning Boolean to the single-method listener interface.
public final class BooleanLambdaWrapper implements SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    private final Function0 callback;

    public BooleanLambdaWrapper(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // The cast unboxes the function's result, so a function returning null or a non-Boolean
        // throws here.
        return (Boolean) this.callback.invoke();
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both a condition and a FunctionAdapter; anything else is
        // unequal, even if it wraps the same function.
        return other instanceof SplashScreen.KeepOnScreenCondition && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
