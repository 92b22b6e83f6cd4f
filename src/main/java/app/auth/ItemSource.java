/*
 * Streams BaseScreenExtras results as a Flow for a given id and class.
 */
package app.auth;

import email.BaseScreenExtras;

import kotlinx.coroutines.flow.Flow;

import resource.Result;

public abstract interface ItemSource {

	public abstract Flow<Result<BaseScreenExtras>> observeItems(String id, Class<?> clazz);
}
