/*
 * Type that BaseHiltFragment casts its generated component to before injecting.
 */
package app.hilt;

public interface FragmentInjector {
    void injectFragment(WalletMaxDebitCardsExceededFragment mainFragment);
}
