/*
 * injectOnce in FirstTabBaseFragment casts the Hilt component to this type before injecting an
 * ActiveInvestmentsFragment.
 */
package app.investments.ui;

public interface FirstTabInjector {
    void injectFirstTab(ActiveInvestmentsFragment webScreenFragment);
}
