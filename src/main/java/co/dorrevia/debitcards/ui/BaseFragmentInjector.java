/*
 * Component contract HiltBaseFragment casts to when injecting a BaseLabeledFragment.
 */
package co.dorrevia.debitcards.ui;

public interface BaseFragmentInjector {
    void injectFragment(BaseLabeledFragment baseLabeledFragment);
}
