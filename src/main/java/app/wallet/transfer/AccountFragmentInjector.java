/*
 * Contract a generated component implements so it can inject a SelectAccountsFragment instance.
 */
package app.wallet.transfer;

public interface AccountFragmentInjector {

    void injectAccountFragment(SelectAccountsFragment instance);

}
