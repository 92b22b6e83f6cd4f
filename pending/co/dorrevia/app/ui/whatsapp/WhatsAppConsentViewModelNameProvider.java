package co.dorrevia.app.ui.whatsapp;

import rs.d_2;

public final class WhatsAppConsentViewModelNameProvider implements rt.a_2 {
    public static String get() {
        // No caching: each call recomputes the value from the class name.
        return d_2.d(WhatsAppConsentViewModelClassName.getClassName());
    }
}
