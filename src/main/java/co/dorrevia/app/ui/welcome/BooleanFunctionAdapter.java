/*
 * Adapts a Kotlin no-argument function into the splash screen's keep-on-screen condition. The
 * splash screen asks shouldKeepOnScreen, which calls the wrapped function and unboxes its result.
 * Equality and hashing both go through getFunctionDelegate, so the wrapped function decides
 * identity rather than the adapter.
 */
package co.dorrevia.app.ui.welcome;

import androidx.annotation.Nullable;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a boolean-returning function so that two adapters around the same function compare equal.
 */
public final class BooleanFunctionAdapter implements androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    private final kotlin.jvm.functions.Function0 function;

    public BooleanFunctionAdapter(@Nullable kotlin.jvm.functions.Function0 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // The function must return a non-null Boolean, because the cast is followed by unboxing to
        // a primitive.
        return (Boolean) function.invoke();
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        // The other object must be both a keep-on-screen condition and a function adapter before
        // the delegates are compared.
        if (!(other instanceof androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition) || other instanceof FunctionAdapter == false) return false;

        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, matching equals, so equal adapters land in the same bucket.
        return getFunctionDelegate().hashCode();
    }
}
