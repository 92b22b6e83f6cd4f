/*
 * Returns the consent ViewModel class name through Dagger's provides-method null check, so a null
 * result fails at once.
 */
package co.dorrevia.app.ui.whatsapp;

import dagger.internal.Preconditions;

public final class WhatsAppConsentViewModelNameProvider {
    public static String get() {
        return Preconditions.checkNotNullFromProvides(WhatsAppConsentViewModelClassName.getClassName());
    }
}
