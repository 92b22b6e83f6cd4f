/*
 * Base fragment for AlbeVelHost screens: once the view exists, it titles the action bar from the
 * default view whose screenName matches this screen, parsing that view's "title" extra with gson.
 * The gson field is lateinit and must be set before onViewCreated, or the parse fails. It also
 * exposes the injected store and analytics helper, and routes button actions to performAction.
 */
package app.ui.serialized

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.account.AccountStore
import app.analytics5.AnalyticsHelper
import app.base.BaseTrackedFragment
import co.dorrevia.core.data.model.ButtonAction

import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.ui.serialized_view.AlbeVelHost

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class AlbeVelFragment(layoutId: Int) : BaseTrackedFragment(layoutId),
    AlbeVelHost {
    lateinit var gson : Gson
    // ------------------------------------------------------------------ lifecycle


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.let { ab ->
            val cfg = sharedPreferences.investmentAccountDetails
            // A null screen name becomes "", which then only matches a view whose screenName is
            // also "".
            val screen = screenName() ?: ""
            // the title comes from the "title" extra of the default view matching this screen
            val labels: LocalizedLabels? = if (!cfg.defaultViews.isNullOrEmpty()) {
                // The first match wins among duplicates; a missing "title" extra makes Gson return
                // null.
                cfg.defaultViews.firstOrNull { it.screenName == screen }?.let { data ->
                    gson.fromJson<LocalizedLabels>(data.extras["title"], LocalizedLabelsToken().type)
                }
            } else {
                null
            }

          // With no match, the title is set to null, clearing any earlier title.
          ab.title = labels?.localizedText
        }
    }

    /** The injected fields under the names the investment screens read them by. */
    fun getSharedPreferences(): AccountStore = sharedPreferences

    fun getAnalyticsHelper(): AnalyticsHelper = analyticsHelper

    fun onButtonAction(action: ButtonAction?) = performAction(action)

    companion object
    /**
     * Captures the nullable generic type so Gson can read it.
     */
    class LocalizedLabelsToken : TypeToken<LocalizedLabels?>()
}
