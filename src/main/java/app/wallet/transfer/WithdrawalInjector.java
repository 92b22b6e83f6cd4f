/*
 * Static setter that writes an image loader into a WalletWithdrawalFragment's imageUtility field.
 */
package app.wallet.transfer;

import co.dorrevia.core.util.ImageLoader;

public final class WithdrawalInjector {

    public static void injectService(WalletWithdrawalFragment instance, ImageLoader service) {
        instance.imageUtility = service;
    }
}
