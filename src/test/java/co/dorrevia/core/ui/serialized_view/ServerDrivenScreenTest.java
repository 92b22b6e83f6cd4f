package co.dorrevia.core.ui.serialized_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di3.AppComponentImpl;
import app.json.GsonProvider;
import backend.TestSession;
import co.dorrevia.app.ui.common.DeepLinkToAlbeVelActivity;
import co.dorrevia.core.data.model.WalletAccountDetails;
import app.dialog.StyledMessageDialogFragment;

/**
 * Job 28: a branch:// link opens the wallet's server-driven screen built from its default_views; its button posts the
 * generic request it names, the server's balance changes, and the screen that follows shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDrivenScreenTest {
    /**
     * Static so that the static JUnit class hooks below can set it and stop it.
     */
    private static TestSession session;

    @BeforeClass
    public static void start() {
        // One server is started for the whole class; each test signs in with a different number.
        session = TestSession.start();
    }

    @AfterClass
    public static void stop() {
        // Runs after the last test even if one failed.
        session.stop();
    }

    @Test
    public void buttonPostsItsRequestAndTheScreenShowsTheAnswer() throws Exception {
        BranchApplication app = session.signIn("0712000028", "ke");
        // A verified mobile-money account to add money from, and the wallet details as the app's sync stores them.
        session.http("POST", "api/v1/accounts", "{\"account_number\":\"0722000028\"}");
        // The confirmation code is the one the server says it sent to this number, so validation
        // succeeds without any SMS.
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0722000028") + "\"}");
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson()
                .fromJson(session.http("GET", "api/v1/wallets/account_details", null), WalletAccountDetails.class));

        // The link names the product and the screen; the navigator opens the screen that shows it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/home/wallets_home"), app, DeepLinkToAlbeVelActivity.class);
        // open checks on the way that the link activity queued the screen activity, so a routing
        // failure shows up here and not as a missing view.
        AlbeVelActivity screen = open(link);
        View root = screen.getWindow().getDecorView();
        // A newly signed-in user starts with a zero balance, so the deposit below is the only
        // thing that moves it.
        assertTrue(TestSession.texts(root), TestSession.texts(root).contains("Wallet balance KSh 0.00"));
        assertTrue(TestSession.texts(root), TestSession.texts(root).contains("Add money"));

        // The first EditText in the tree is the amount field; the screen built from the server's
        // views has no other input before it.
        TestSession.find(root, EditText.class).setText("500");
        screen.findViewById(R.id.continueButton).performClick();
        // Waiting on the stored balance, not on the request, proves that the response handler
        // wrote the new value to preferences.
        TestSession.waitFor(() -> app.getSharedPreferences().getWalletAccountDetails().getResponseExtras().get("balance").getAsDouble() == 500);

        // The amount is matched as the string "500", which is how the generic request carries the
        // typed value.
        assertTrue(session.server.requests().toString(), session.server.requests().stream()
                .anyMatch(r -> r.startsWith("POST /api/v1/wallets/deposit") && r.contains("\"amount\":\"500\"")));
        // Reading the balance back from the server checks the deposit there, apart from the app's
        // stored copy.
        assertEquals(500, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsInt());
        // The button's response handler has the answer stored, so the same link now shows the new balance.
        String shown = TestSession.texts(open(link).getWindow().getDecorView());
        // A second open builds a new screen from the stored details, so it shows what the earlier
        // response left behind.
        assertTrue(shown, shown.contains("Wallet balance KSh 500.00"));

        // Turned, the screen is built again around the fragment it restored, and shows it once.
        Intent next = shadowOf(Robolectric.buildActivity(DeepLinkToAlbeVelActivity.class, link).setup().get()).getNextStartedActivity();
        // recreate() destroys and rebuilds the activity as a rotation does, so the fragment is
        // restored from saved state.
        AlbeVelActivity turned = Robolectric.buildActivity(DataInitializedAlbeVelActivity.class, next).setup().recreate().get();
        // Exactly one AlbeVelFragment means that rebuilding the screen reused the restored
        // fragment and did not add a second one over it.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlbeVelFragment).count());
        shown = TestSession.texts(turned.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Wallet balance KSh 500.00"));
    }

    @Test
    public void withdrawalOverTheBalanceIsRefusedAndShown() throws Exception {
        BranchApplication app = session.signIn("0712000082", "ke");
        session.http("POST", "api/v1/accounts", "{\"account_number\":\"0722000082\"}");
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0722000082") + "\"}");
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson()
                .fromJson(session.http("GET", "api/v1/wallets/account_details", null), WalletAccountDetails.class));

        AlbeVelActivity screen = open(new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/home/wallets_home"), app,
                DeepLinkToAlbeVelActivity.class));
        View root = screen.getWindow().getDecorView();
        // 500 against a zero balance is what makes the server refuse the withdrawal.
        TestSession.find(root, EditText.class).setText("500");
        // A stacked button is a link view around its label.
        View withdraw = withText(root, "Withdraw");
        while (!withdraw.hasOnClickListeners()) withdraw = (View) withdraw.getParent();
        // The click goes to the nearest ancestor of the label with a click listener, found by the
        // loop above.
        withdraw.performClick();
        TestSession.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName()) != null);

        // The server's refusal is shown in the error dialog; the balance, on the server and as stored, stays at zero.
        DialogFragment error = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName());
        // The text is read from the dialog's own window, since a dialog is not part of the
        // activity's decor view.
        String shown = TestSession.texts(error.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Your wallet balance is KSh 0.00"));
        assertTrue(session.server.requests().toString(), session.server.requests().stream()
                .anyMatch(r -> r.startsWith("POST /api/v1/wallets/withdrawal") && r.contains("\"amount\":\"500\"")));
        assertEquals(0, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsInt());
        // The stored balance is still zero, so a refused request leaves the saved wallet details
        // unchanged.
        assertEquals(0, app.getSharedPreferences().getWalletAccountDetails().getResponseExtras().get("balance").getAsInt());
    }

    @Test
    public void anAmountTypedAndLeftIsTrackedAsEntered() throws Exception {
        // No mobile-money account is added here, since only the entry on the amount field is
        // tracked.
        BranchApplication app = session.signIn("0712000052", "ke");
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson()
                .fromJson(session.http("GET", "api/v1/wallets/account_details", null), WalletAccountDetails.class));
        AlbeVelActivity screen = open(new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/home/wallets_home"), app,
                DeepLinkToAlbeVelActivity.class));
        EditText amount = TestSession.find(screen.getWindow().getDecorView(), EditText.class);
        // Counting events first lets the check below look only at events sent after it.
        int before = session.server.events().size();
        // The user taps into the amount, types it, and leaves it.
        amount.requestFocus();
        amount.setText("300");
        // Focus has to enter and then leave the field with text in it; the tracked action is
        // "entered" with the field as its subject.
        amount.clearFocus();
        TestSession.waitFor(() -> {
            ((AppComponentImpl) app.generatedComponent()).getEventTracker().flushEvents();
            return session.server.events().toString().contains("\"entered\"");
        });
        String events = session.server.events().subList(before, session.server.events().size()).toString();
        // The check names the action, the screen name from the link and the field subject, so an
        // event from another screen would not pass.
        assertTrue(events, events.contains("\"action\":\"entered\",\"screen_name\":\"wallets_home\"") && events.contains("\"subject\":\"amount\""));
    }

    /** Opens the link as the app does and returns the screen that the navigator starts for it. */
    private static AlbeVelActivity open(Intent link) {
        DeepLinkToAlbeVelActivity deepLink = Robolectric.buildActivity(DeepLinkToAlbeVelActivity.class, link).setup().get();
        Intent next = shadowOf(deepLink).getNextStartedActivity();
        // The link activity only routes; the screen itself is the DataInitializedAlbeVelActivity
        // that it queues, and that is what gets returned.
        assertEquals(DataInitializedAlbeVelActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DataInitializedAlbeVelActivity.class, next).setup().get();
    }

    private static View withText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so a label that holds styled
        // text still matches the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first matching view wins; a tree with no match
            // gives null.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
