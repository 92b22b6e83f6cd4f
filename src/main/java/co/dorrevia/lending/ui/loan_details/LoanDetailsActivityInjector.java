package co.dorrevia.lending.ui.loan_details;

/**
 * Injects the dependencies of {@link LoanDetailsActivity}.
 */
public interface LoanDetailsActivityInjector {

    /**
     * Called at most once per activity, from injectOnce, on the generated component cast to this
     * interface.
     */
    void injectActivity(LoanDetailsActivity activity);

}
