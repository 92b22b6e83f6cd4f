/*
 * Contract a generated component implements to inject a WithdrawalNativeConfirmFragment instance.
 */
package app.wallet.transfer;

public interface LayoutFragmentInjector {

    void injectFragment(WithdrawalNativeConfirmFragment instance);

}
