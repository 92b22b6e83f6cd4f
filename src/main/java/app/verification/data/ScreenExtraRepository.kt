/*
 * Serves per-screen extras stored with the account details as a flow: it emits Loading, finds the
 * first default view whose screenName matches, converts its raw extras to the requested class and
 * emits either that object or Success(null). A VIEWED event is tracked only when a
 * BaseScreenExtras instance was produced, and all work runs on the given dispatcher.
 */
package app.verification.data

import app.account.AccountStore
import app.auth.ItemSource
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTracker
import com.google.gson.Gson
import email.BaseScreenExtras
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import resource.Result

class ScreenExtraRepository(
    private val sharedPreferences: AccountStore,
    private val gson: Gson,
    private val eventTracker: EventTracker,
    private val dispatcher: CoroutineDispatcher
) : ItemSource {

    override fun observeItems(screenName: String, clazz: Class<*>): Flow<Result<BaseScreenExtras?>> =
        flow<Result<BaseScreenExtras?>> {
            emit(Result.Loading)
            val extras = sharedPreferences.userAccountDetails
                ?.emailVerificationScreenExtras
                ?.defaultViews
                ?.firstOrNull { it.screenName == screenName }
                ?.let { gson.fromJson(gson.toJsonTree(it.extras), clazz) }
            // A missing account, no matching screen, or a clazz that is not a BaseScreenExtras
            // type all end in Success(null).
            if (extras is BaseScreenExtras) {
                emit(Result.Success(extras))
                eventTracker.track(
                    EventAction.VIEWED,
                    screenName
                )
            } else {
                emit(Result.Success(null))
            }
        }.flowOn(dispatcher)
}
