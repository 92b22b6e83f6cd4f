package co.dorrevia.core.ui.add_debit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static backend.TestSession.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

import app.dialog.StyledMessageDialogFragment;
import backend.TestSession;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.ui.common.DebitCardView;

/**
 * Job 18: a signed-in user adds a debit card: types number, expiry and CVV and continues; the app looks up the
 * card's BIN, fetches the server's public key, sends the encrypted card, and the screen closes once the server holds
 * it. Then the edit screen turns the card's auto debit on.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitCardTest {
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
    public void addsDebitCard() throws Exception {
        addCard("ng");

        assertTrue(session.received("GET /decision/bin/408408"));
        assertTrue(session.received("GET /api/v1/debit_cards/public_key"));
        // The brand the BIN lookup gave goes with the card; number and CVV only inside the encrypted payload.
        String post = session.server.requests().stream().filter(r -> r.startsWith("POST /api/v1/debit_cards")).findFirst().get();
        // The number is looked for by its first eight digits, written either way: four digits alone also turn up by chance
        // in the key's SHA-1 and the base64 fields.
        assertTrue(post, post.contains("\"card_type\":\"visa\"") && post.contains("\"last_four\":\"4081\"")
                && !post.contains("40840840") && !post.contains("4084 0840"));
        JsonObject card = serverCard();
        assertEquals("**** 4081", card.get("account_number").getAsString());
        assertEquals("visa", card.get("account_type").getAsString());
    }

    @Test
    public void editTurnsOnAutoDebit() throws Exception {
        // Each test has its own app; the same phone number in another country is another user.
        BranchApplication app = addCard("ke");
        DebitCard card = app.getSharedPreferences().getPrimaryDebitCard();
        assertFalse(card.isAutoDebitEnabled());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToAddDebitCardActivity(caller, card);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EditDebitCardActivity activity = Robolectric.buildActivity(EditDebitCardActivity.class, intent).setup().get();

        SwitchCompat toggle = (SwitchCompat) find(activity.findViewById(R.id.auto_debit_view), SwitchCompat.class);
        assertFalse(toggle.isChecked());
        assertEquals("Auto-debit is off", autoDebitMessage(activity));
        assertTrue(TestSession.texts(activity.findViewById(R.id.auto_debit_view)).endsWith("|Learn more|"));
        toggle.performClick();
        TestSession.waitFor(() -> session.received("PUT /api/v1/debit_cards/" + card.getId()));

        assertTrue(toggle.isChecked());
        assertEquals("Auto-debit is on", autoDebitMessage(activity));
        assertTrue(serverCard().get("auto_debit_enabled").getAsBoolean());
    }

    @Test
    public void aCardNumberFailingTheCheckDigitIsRefused() throws Exception {
        BranchApplication app = session.signIn("0712000071", "ke");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToAddDebitCardActivity(caller, null);
        DebitCardActivity activity = Robolectric.buildActivity(DebitCardActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        // The last digit is off by one, so the number fails the Luhn check.
        DebitCardView.CardFieldsHolder form = ((DebitCardView) activity.findViewById(R.id.debit_card)).getViewHolder();
        form.getCardNumberField().getTextView().setText("4084 0840 8408 4082");
        form.getExpiryField().getTextView().setText("12/30");
        form.getCvcField().getTextView().setText("408");
        int before = session.server.requests().size();
        form.getSubmitButton().performClick();
        TestSession.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());

        // The screen says so and stays; nothing reaches the BIN lookup or the server, which holds no card.
        StyledMessageDialogFragment message = (StyledMessageDialogFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof StyledMessageDialogFragment).findFirst().get();
        assertEquals(activity.getString(R.string.invalid_card_number),
                ((TextView) message.getView().findViewById(R.id.messageText)).getText().toString());
        assertFalse(activity.isFinishing());
        String after = session.server.requests().subList(before, session.server.requests().size()).toString();
        assertFalse(after, after.contains("/decision/bin") || after.contains("/api/v1/debit_cards"));
        assertEquals(0, JsonParser.parseString(session.http("GET", "api/v1/debit_cards", null)).getAsJsonObject()
                .getAsJsonArray("debit_cards").size());
    }

    /** Signs in, opens the add screen through the app's navigator, fills it in and continues. */
    private static BranchApplication addCard(String country) throws Exception {
        BranchApplication app = session.signIn("0712000018", country);
        // The accounts screen starts it from an activity; any activity will do as the caller here.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToAddDebitCardActivity(caller, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        DebitCardActivity activity = Robolectric.buildActivity(DebitCardActivity.class, intent).setup().get();

        DebitCardView.CardFieldsHolder form = ((DebitCardView) activity.findViewById(R.id.debit_card)).getViewHolder();
        form.getCardNumberField().getTextView().setText("4084 0840 8408 4081");
        form.getExpiryField().getTextView().setText("12/30");
        form.getCvcField().getTextView().setText("408");
        assertTrue(form.getSubmitButton().isEnabled());
        form.getSubmitButton().performClick();
        TestSession.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        return app;
    }

    /** The signed-in user's one card as the server lists it. */
    private static JsonObject serverCard() throws Exception {
        return JsonParser.parseString(session.http("GET", "api/v1/debit_cards", null)).getAsJsonObject()
                .getAsJsonArray("debit_cards").get(0).getAsJsonObject();
    }

    /** The on and off messages cross-fade in one place: the one shown is the opaque one, once the fade has run. */
    private static String autoDebitMessage(Activity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View view = activity.findViewById(R.id.auto_debit_view);
        TextView on = view.findViewById(R.id.link_settings_label), off = view.findViewById(R.id.link_settings_value);
        return (on.getAlpha() == 1 ? on : off).getText().toString();
    }

}
