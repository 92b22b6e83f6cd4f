package pelrotro

import android.content.Context
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import logging.Logger
import sdk.state.SdkInstance

/**
 * The Push Amp Manager is an interface to communicate with the push amp handler implementation,
 * if the Push Amp module is present.
 */
object PelroTroManager {

    private var handler: PushAmpHandler? = null

    /**
     * Runs once, on first use of the object. If loading fails, handler stays null and every call
     * below does nothing.
     */
    init {
        loadHandler()
    }

    fun notifyLogout(context: Context?, sdkInstance: SdkInstance?) {
        // These null checks only run when a handler is loaded.
        handler?.onLogout(context!!, sdkInstance!!)
    }

    fun initialise(context: Context) {
        handler?.initialise(context)
    }

    fun notifyAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    private fun loadHandler() {
        try {
            val klass = Class.forName("com.moengage.pelrotro.internal.PelroTroHandlerImpl")
            handler = klass.newInstance() as PushAmpHandler
        } catch (e: Exception) {
            Logger.log(3) {
                "Core_PelroTroManager loadHandler() : Push Amp Module not found."
            }
        }
    }
}
