package co.dorrevia.core.data.model;

import android.content.Context;

import resource.Result;

import kotlin.coroutines.Continuation;

/**
 * Persisted details arrive through the Continuation as they are; fetched details arrive wrapped in
 * Result.
 */
public interface HomeScreenContributor {
    Object getPersistedAccountDetails(Context context, Continuation<? super ProductAccountDetails> continuation);
    Object fetchAccountDetails(Context context, Continuation<? super Result<? extends ProductAccountDetails>> continuation);
}
