/*
 * Supplies the fully qualified class name of the WhatsApp consent ViewModel as a string.
 */
package co.dorrevia.app.ui.whatsapp;

public final class WhatsAppConsentViewModelClassName {
    public static String getClassName() {
        return "co.dorrevia.app.ui.whatsapp.WhatsAppConsentViewModel";
    }
}
