/*
 * Converts a resource Result into an ExtensionResult according to which Result subtype it is.
 */
package app.outcome;

import email.BaseScreenExtras;

import kotlin.NoWhenBranchMatchedException;

import resource.Result;

public final class ExtensionResultMapperKt {

    public static ExtensionResult toExtensionResult(Result<? extends BaseScreenExtras> result) {
        ExtensionResult extensionResult;
        if (result instanceof Result.Empty) {
            extensionResult = ExtensionResult.Idle.INSTANCE;
        } else if (result instanceof Result.Failure) {
            extensionResult = ExtensionResult.Loading.INSTANCE;
        } else if (result instanceof Result.Success) {
            BaseScreenExtras value = (BaseScreenExtras) ((Result.Success) result).getData();
            // Both branches wrap the value, so a null payload becomes Success(null) rather than
            // Idle.
            extensionResult = value != null ? new ExtensionResult.Success(value) : new ExtensionResult.Success(null);
        } else {
            // Reached by any Result subtype other than the three checked, and by a null result,
            // since instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
        return extensionResult;
    }
}
