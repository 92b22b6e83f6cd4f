package app.investments2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;

import backend.TestSession;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;

/**
 * Job 23: a signed-in user opens investments; the app fetches the investment account details and shows them, and a
 * deposit entered on the screen is posted and raises the balance on the server and on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentsTest {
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
    public void depositRaisesTheInvestmentBalance() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // The network is up and WorkManager runs in the app's process, so the syncs the server asks for run.
        TestSession.runOnDevice(app);

        session.signIn("0712000023", "ke");
        // The user's mobile-money account, added and verified through the server, is where deposits come from.
        session.http("POST", "api/v1/accounts", "{\"account_number\":\"0722000023\"}");
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0722000023") + "\"}");

        // As a deep link or notification opens a product: the main screen on its investments tab.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntentToProduct(app, Product.INVESTMENTS)).setup().get();
        View screen = activity.findViewById(R.id.main_fragment_container);
        TestSession.waitFor(() -> TestSession.texts(screen).contains("Invested KSh 0.00"));
        assertTrue(session.received("GET /api/v1/investment_accounts/account_details"));
        assertTrue(TestSession.texts(screen), TestSession.texts(screen).contains("Invested KSh 0.00|Deposit|"));

        // The server takes only whole amounts above zero: a deposit of 0 is refused and changes nothing.
        firstEditText(screen).setText("0");
        activity.findViewById(R.id.continueButton).performClick();
        TestSession.waitFor(() -> session.received("POST /api/v1/investment_accounts/deposit"));
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(TestSession.texts(error.getWindow().getDecorView()).contains("Enter a whole amount greater than zero"));
        assertEquals(0, balance());
        error.dismiss();

        firstEditText(screen).setText("500");
        activity.findViewById(R.id.continueButton).performClick();
        TestSession.waitFor(() -> {
            // WorkManager registers its network callback once work waits on the network.
            TestSession.announceNetwork(app);
            return TestSession.texts(screen).contains("Invested KSh 500.00");
        });

        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/investment_accounts/deposit")
                && r.contains("\"amount\":\"500\"")));
        assertEquals(500, balance());
        assertTrue(TestSession.texts(screen), TestSession.texts(screen).contains("Invested KSh 500.00"));
    }

    @Test
    public void withdrawalLowersTheInvestmentBalance() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        TestSession.runOnDevice(app);
        session.signIn("0712000094", "ke");
        // KSh 500 invested from the user's verified mobile-money account.
        session.http("POST", "api/v1/accounts", "{\"account_number\":\"0722000094\"}");
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0722000094") + "\"}");
        session.http("POST", "api/v1/investment_accounts/deposit", "{\"amount\":500}");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getCallingIntentToProduct(app, Product.INVESTMENTS)).setup().get();
        View screen = activity.findViewById(R.id.main_fragment_container);
        TestSession.waitFor(() -> TestSession.texts(screen).contains("Invested KSh 500.00"));
        firstEditText(screen).setText("200");
        button(screen, "Withdraw").performClick();
        TestSession.waitFor(() -> {
            TestSession.announceNetwork(app);
            return TestSession.texts(screen).contains("Invested KSh 300.00");
        });

        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/investment_accounts/withdrawal")
                && r.contains("\"amount\":\"200\"")));
        assertEquals(300, balance());
        assertTrue(session.http("GET", "api/v1/investment_accounts/transactions", null).contains("Investment withdrawal"));

        // Flex savings opens the flex home: its balance, and its three cards (deposit or withdraw, the calculator, fixed
        // investments) as rows of its list.
        button(screen, "Flex savings").performClick();
        TestSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        View flex = Robolectric.buildActivity(SerializedNativeFragmentHolderActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(flex).contains("KSh 300.00|Flex savings|"));
        androidx.recyclerview.widget.RecyclerView cards = flex.findViewById(R.id.firstList);
        assertTrue(cards.getChildCount() > 0 && cards.getAdapter().getItemCount() == 3);
    }

    /** The view that takes the clicks for the shown label with the text under the view (a stacked button is a link view around it). */
    private static View button(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The investment balance the server holds for the user. */
    private static int balance() throws Exception {
        return JsonParser.parseString(session.http("GET", "api/v1/investment_accounts/account_details", null))
                .getAsJsonObject().get("balance").getAsInt();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
