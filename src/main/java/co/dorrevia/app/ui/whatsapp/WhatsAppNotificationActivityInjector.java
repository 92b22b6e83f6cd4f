/*
 * Declares the hook the activity component uses to inject dependencies into a
 * WhatsAppNotificationActivity.
 */
package co.dorrevia.app.ui.whatsapp;

public interface WhatsAppNotificationActivityInjector {
    void inject(WhatsAppNotificationActivity whatsAppNotificationActivity);
}
