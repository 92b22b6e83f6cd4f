/*
 * Hilt entry point that injects dependencies into an EnterAmountFragment.
 */
package enteramount;

public interface FragmentInjector {
    void inject(EnterAmountFragment enterAmountFragment);
}
