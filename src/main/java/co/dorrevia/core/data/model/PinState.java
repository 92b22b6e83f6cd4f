/*
 * Possible states of a PIN, each with a lowercase status string read through getStatus, which
 * toString does not return.
 */
package co.dorrevia.core.data.model;

public enum PinState {
    PIN_NOT_SET("pin_not_set"),
    PIN_SET("pin_set"),
    PIN_RESET("pin_reset"),
    PIN_LOCKED("pin_locked"),
    PIN_INVALID_STATE("pin_invalid_state");
    
    private final String status;

    private PinState(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }
}
