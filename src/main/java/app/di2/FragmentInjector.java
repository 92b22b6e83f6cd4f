/*
 * Hilt's fragment component is cast to this to inject a LoanMaxDebitCardsFragment.
 */
package app.di2;

public interface FragmentInjector {
	void inject(LoanMaxDebitCardsFragment activity);
}
