package co.dorrevia.lending.ui.fee_details;

/**
 * Injects the dependencies of {@link FeeDetailsActivity}.
 */
public interface FeeDetailsActivityInjector {

    /**
     * Called at most once per activity, from injectOnce, on the generated component cast to this
     * interface.
     */
    void injectActivity(FeeDetailsActivity activity);

}
