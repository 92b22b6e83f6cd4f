package co.dorrevia.debitcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static backend.TestSession.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestSession;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;
import co.dorrevia.coreui.overviewcard.BaseOverviewCard;
import co.dorrevia.debitcards.ui.BranchDebitCardsHomeActivity;
import co.dorrevia.home.ui.HomeOverviewGroup;

/**
 * Job 25: a signed-in user opens the debit card from the home feed; the cards home shows the card's state from
 * v1/branch_debit_cards/account_details, and its "Request card" button makes the server request the card, after
 * which the app shows the requested card.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitCardsTest {
    private static TestSession session;

    @BeforeClass
    public static void start() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stop() {
        session.stop();
    }

    @Test
    public void requestButtonRequestsTheCard() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        TestSession.runOnDevice(app);
        session.signIn("0712000025", "ke");

        // The main screen's home fetches every product's details, the debit card's among them, and links its card.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();
        TestSession.waitFor(() -> card(main, "branch://debit-cards/home") != null);
        assertTrue(session.received("GET /api/v1/branch_debit_cards/account_details"));
        BaseOverviewCard card = card(main, "branch://debit-cards/home");
        assertTrue(TestSession.texts(card), TestSession.texts(card).contains("No card"));
        // The home group has room for the first card across the top and two beneath it: the debit card lies within it.
        View group = (View) card.getParent();
        assertTrue(card.getLeft() + "-" + card.getRight() + " of " + group.getWidth(), card.getWidth() > 0 && card.getRight() <= group.getWidth());

        // The card's branch://debit-cards/home opens, through the manifest, the debit cards home.
        card.performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertTrue(String.valueOf(link), target != null);
        assertEquals(BranchDebitCardsHomeActivity.class.getName(), target.activityInfo.name);
        BranchDebitCardsHomeActivity home = Robolectric.buildActivity(BranchDebitCardsHomeActivity.class,
                link.setClassName(app, target.activityInfo.name)).setup().get();

        // The navigator shows the server's view for a user without a card: the request screen.
        Activity request = holder(shadowOf(home).getNextStartedActivity());
        String shown = TestSession.texts(request.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Get a debit card") && shown.contains("Request card"));

        request.findViewById(R.id.textListActionButton).performClick();
        TestSession.waitFor(() -> session.received("POST /api/v1/branch_debit_cards/request")
                && shadowOf(app).peekNextStartedActivity() != null);

        // The server holds the requested card.
        assertEquals("branch_debit_cards_request_status", JsonParser.parseString(
                session.http("GET", "api/v1/branch_debit_cards/account_details", null)).getAsJsonObject()
                .getAsJsonArray("default_views").get(0).getAsJsonObject().get("screen_name").getAsString());
        // The app stored the answer as the card's details, and the navigator opens the view they now hold.
        assertEquals("branch_debit_cards_request_status",
                app.getSharedPreferences().getBranchDebitCardAccountDetails().getDefaultViews().get(0).getScreenName());
        Activity status = holder(shadowOf(app).getNextStartedActivity());
        shown = TestSession.texts(status.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Your card is on its way") && shown.contains("Activate card"));

        // Once activated, the card shows its expiry date, three years after the request.
        TestSession.press(status.getWindow().getDecorView(), "Activate card");
        TestSession.waitFor(() -> session.received("POST /api/v1/branch_debit_cards/activate") && shadowOf(app).peekNextStartedActivity() != null);
        Activity manage = holder(shadowOf(app).getNextStartedActivity());
        String expiry = new java.text.SimpleDateFormat("MM/yy").format(new java.util.Date(System.currentTimeMillis() + 3 * 365 * 86_400_000L));
        shown = TestSession.texts(manage.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Expires " + expiry));
    }

    /** Starts the serialized-view holder that the navigator asked for. */
    private static Activity holder(Intent intent) throws InterruptedException {
        assertEquals(SerializedNativeFragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SerializedNativeFragmentHolderActivity.class, intent).setup().get();
        TestSession.waitFor(() -> false);
        return activity;
    }

    /** The home feed's overview card that links to the given deep link. */
    private static BaseOverviewCard card(MainActivity main, String link) {
        HomeOverviewGroup cards = find(main.getWindow().getDecorView(), HomeOverviewGroup.class);
        for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
            BaseOverviewCard card = (BaseOverviewCard) cards.getChildAt(i);
            if (link.equals(card.getOverviewUiModel().deeplink())) return card;
        }
        return null;
    }

}
