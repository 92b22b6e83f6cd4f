/*
 * Writes the injected Navigator and AccountStore straight into PinActionReceiver's fields; the
 * AccountStore goes into the field named sharedPreferences.
 */
package receiver.injection;

import co.dorrevia.app.receiver.PinActionReceiver;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.account.AccountStore;

public final class PinActionReceiverFieldInjector {
    public static void injectPinActionReceiverNavigator(PinActionReceiver instance, Navigator dep) {
        instance.navigator = dep;
    }

    public static void injectPinActionReceiverDependency(PinActionReceiver instance, AccountStore dep) {
        instance.sharedPreferences = dep;
    }
}
