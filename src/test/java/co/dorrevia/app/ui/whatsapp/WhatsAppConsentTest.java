/*
 * One Robolectric test of WhatsApp consent. A launcher start runs the welcome screen first, and
 * once the IP country code is stored, a user signs in. A plain host Activity asks the navigator
 * for the WhatsApp screen, and the screen is built from the intent it starts. Turning the switch
 * on shows the number field. Confirming posts a whatsapp_consent object, which the test then finds
 * in the request log, reads back from the server, and sees acknowledged on screen.
 */
package co.dorrevia.app.ui.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestSession;
import co.dorrevia.app.ui.launch.LaunchActivity;
import co.dorrevia.app.ui.welcome.WelcomeActivity;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;

/**
 * Job 31: a signed-in user opens WhatsApp notifications as the settings row does, turns the switch on, enters a number
 * and confirms; the app posts the consent through v1/users/account_details, the server keeps it, and the screen
 * confirms the opt-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppConsentTest {
    /**
     * Started once for this class and stopped after its last test.
     */
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    @Test
    public void optInIsPostedAndConfirmed() throws Exception {
        // The welcome screen that the launcher opened before sign-in stored the country configurations and the IP country.
        TestSession.signApp();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // The welcome screen is built only for what it does on start-up; the test keeps no
        // reference to it.
        Robolectric.buildActivity(WelcomeActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // Waits until the welcome screen has stored the IP country code, which the WhatsApp screen
        // comes after.
        TestSession.waitFor(() -> app.getSharedPreferences().getIpCountryCode() != null);
        session.signIn("0712000032", "ke");
        // A bare Activity gives the navigator a context whose started intent can be read back from
        // its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToWhatsAppNotification(host, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WhatsAppNotificationActivity.class.getName(), intent.getComponent().getClassName());
        WhatsAppNotificationActivity screen = Robolectric.buildActivity(WhatsAppNotificationActivity.class, intent).setup().get();
        // The user hasn't chosen yet: the switch is off and the number field hidden until it is turned on.
        SwitchCompat consentSwitch = screen.findViewById(R.id.consent_switch);
        SproutStyledTextField number = screen.findViewById(R.id.phone_number_textfield);
        // Waits for the field to be hidden before the combined check, which fails if either the
        // switch is on or the field is shown.
        TestSession.waitFor(() -> !number.isShown());
        assertFalse(consentSwitch.isChecked() || number.isShown());
        assertEquals("We will send your updates on WhatsApp", ((TextView) screen.findViewById(R.id.notification_whatsapp_subtitle_textview)).getText().toString());

        consentSwitch.setChecked(true);
        // Turning the switch on shows the field at once, with no looper idle.
        assertTrue(number.isShown());
        // The number goes in without a leading 0, and the request must carry it exactly as typed.
        number.getEditText().setText("712000032");
        screen.findViewById(R.id.confirm_wa_number_button).performClick();
        TextView message = screen.findViewById(R.id.wa_consent_message_textview);
        // The confirmation message appearing marks the end of the post.
        TestSession.waitFor(() -> message.isShown());

        // The whole consent object must appear verbatim in the body, with status before
        // phone_number.
        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/users/account_details")
                && r.contains("\"whatsapp_consent\":{\"status\":\"opt_in\",\"phone_number\":\"712000032\"}")));
        // The server's stored account must hold the same consent, not just the request.
        JsonObject consent = JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null))
                .getAsJsonObject().getAsJsonObject("whatsapp_consent");
        assertEquals("opt_in", consent.get("status").getAsString());
        assertEquals("712000032", consent.get("phone_number").getAsString());
        // The shown text must equal the opt-in confirmation string from resources.
        assertEquals(screen.getString(R.string.whatsAppOptInConfirmation), message.getText().toString());
    }
}
