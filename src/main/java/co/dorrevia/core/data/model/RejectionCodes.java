/*
 * Two named integer rejection codes; the class holds no state or logic.
 */
package co.dorrevia.core.data.model;

public class RejectionCodes {
    public static final int NEW_BORROWER_FALL_BACK = 702;
    public static final int REPEAT_FALL_BACK = 703;
}
