/*
 * Holds the string constants for WhatsApp consent status: opted out and opted in.
 */
package co.dorrevia.core.data.model;

public final class WhatsAppDataClassKt {

    public static final String WHATSAPP_CONSENT_STATUS_OPTED_OUT = "opt_out";
    public static final String WHATSAPP_CONSENT_STATUS_OPTED_IN = "opt_in";
}
