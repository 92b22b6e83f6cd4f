/*
 * Groups string constants, written in snake_case, that are used as event names and property keys
 * for tracking. The private constructor blocks outside instantiation.
 */
package co.dorrevia.core.data.remote.event;

public final class CoreEvents {


    //Base
    public static final String FLASH_ON = "flash_on";
    public static final String FLASH_OFF = "flash_off";
    public static final String FLASH_STATUS = "flash_status";
    public static final String DOCUMENT_SIZE = "document_size";
    public static final String RETAKE = "retake";
    public static final String IMAGE_CAPTURE = "image_capture";
    public static final String SUBMIT = "submit";
    public static final String DURATION = "duration";
    /**
     * The value does not match the constant name, so searching tracked data for this event means
     * searching by the string, not the name.
     */
    public static final String LOGIN_LOCKED = "pin_entered_incorrectly";
    public static final String DOCUMENT_TYPE = "document_type";
    public static final String MAX_DEBIT_CARDS_EXCEEDED = "max_debit_cards_exceeded";

    /**
     * The constants are static, so the single INSTANCE holds no state of its own.
     */
    public static final CoreEvents INSTANCE = new CoreEvents();

    private CoreEvents() {
        //no-op
    }
}
