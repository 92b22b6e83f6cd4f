/*
 * Interface that FlexHiltFragmentBase casts the generated component to when injecting the
 * fragment.
 */
package app.lorladex.ui;

public interface FlexInvestmentInjector {
    void inject(FlexInvestmentFragment flexInvestmentFragment);
}
