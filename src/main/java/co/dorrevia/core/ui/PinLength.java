package co.dorrevia.core.ui;

/**
 * The lengths of a PIN that can be displayed: a 4-digit PIN or a 6-digit PIN.
 */
public enum PinLength {

    /**
     * The number is the digit count, for example SIX.length is 6.
     */
    FOUR(4),
    SIX(6);

    /**
     * The length of the PIN code we expect to display.
     */
    public int length;

    PinLength(int length) {
        this.length = length;
    }
}
