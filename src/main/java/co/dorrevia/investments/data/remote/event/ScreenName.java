/*
 * Holds string constants naming investments screens, plus a single INSTANCE that the private
 * constructor makes the only one.
 */
package co.dorrevia.investments.data.remote.event;

public final class ScreenName {
    /**
     * Constant names and values differ here: the AUTO names carry mandate values, so any
     * comparison against these strings must use the values.
     */
    public static final String INVESTMENTS_AUTO_EDIT = "investments_mandate_edit";
    public static final String INVESTMENTS_AUTO_LANDING = "investments_mandate_landing";
    public static final String INVESTMENTS_CALCULATOR_FIXED = "investments_calculator_fixed";
    public static final String INVESTMENTS_CALCULATOR_FLEX = "investments_calculator_flex";
    public static final String INVESTMENTS_FIXED_DETAILS = "investments_fixed_details";
    public static final String INVESTMENTS_FIXED_INDEX = "investments_fixed_index";
    public static final String INVESTMENTS_FLEX_HOME = "investments_flex_home";
    public static final String INVESTMENTS_HOME = "investments_home";
    /**
     * Sole instance, since the constructor is private.
     */
    public static final ScreenName INSTANCE = new ScreenName();
    public static final String INVESTMENTS_LANDING = "investments_landing";
    public static final String INVESTMENTS_MAX_DEBIT_CARDS_EXCEEDED = "investments_max_debit_cards_exceeded";

    private ScreenName() {
    }
}
