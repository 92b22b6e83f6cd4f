/*
 * Handles PIN broadcasts by dropping any that arrive too soon after the last one, then saving a
 * PIN state and opening the matching PIN screen. The application object keeps the last timestamp,
 * so the 10-second window applies across receiver instances.
 */
package co.dorrevia.app.receiver

import app.account.AccountStore
import android.content.Context
import android.content.Intent
import co.dorrevia.core.BaseBranchApplication
import co.dorrevia.core.data.model.PinState
import com.melvavo.branch.branch_demo_android.navigation.Navigator
import receiver.injection.BasePinActionReceiver
import javax.inject.Inject

class PinActionReceiver: BasePinActionReceiver() {

    @Inject
    lateinit var sharedPreferences: AccountStore

    @Inject
    lateinit var navigator: Navigator

    override fun onReceive(context: Context?, intent: Intent?) {
        // The parent handler runs first, even when the context or intent is null.
        super.onReceive(context, intent)
        if (context == null || intent == null) return

        val timestamp = System.currentTimeMillis()
        // The returned value is used as the previous action's time; for example, 15000 against
        // 8000 gives 7000, which is dropped.
        val lastSwapTimestamp = (context!!.applicationContext as BaseBranchApplication).swapLastTimestamp(timestamp)
        // Ignore actions arriving less than 10 seconds after the previous one.
        if (timestamp - lastSwapTimestamp < 10000) return


        // Actions that match none of the three constants do nothing.
        when (intent!!.action) {

            PIN_RESET -> {
                // The state is saved before navigating, so the PIN entry screen can read it when
                // it opens.
                sharedPreferences.savePinState(PinState.PIN_RESET)
                navigator.navigateToPinEntry(context, true, false)
            }

            PIN_LOCKED -> {
                sharedPreferences.savePinState(PinState.PIN_LOCKED)
                navigator.navigateToPinLocked(context)
            }

            PIN_AUTHENTICATE -> {
                (context.applicationContext as BaseBranchApplication).setSessionActive(true)
                navigator.navigateToPinEntry(context, true, true)
            }
        }
    }

    companion object {
        /**
         * These strings must match the actions that senders put on their intents.
         */
        private const val PIN_RESET = "co.dorrevia.core.util.Intents.intent.pin.create"
        private const val PIN_LOCKED = "co.dorrevia.core.util.Intents.intent.pin.locked"
        private const val PIN_AUTHENTICATE = "co.dorrevia.core.util.Intents.intent.pin.authenticate"
    }
}
