/*
 * Supplies the MyAccountViewModel key, which is its class name; checkNotNullFromProvides throws if
 * that value is null and otherwise returns it unchanged.
 */
package co.dorrevia.app.ui.my_account;

import dagger.internal.Preconditions;


public final class MyAccountViewModelKeyProvider {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MyAccountViewModelClassName.getViewModelClassName());
    }
}
