package app.investments2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static backend.TestSession.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.TestSession;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryActivity;
import co.dorrevia.feature.investment.fixed.calculator.fixed.FixedReturnsPickerView;
import wa.FixedCalculatorView;
import co.dorrevia.core.data.model.Product;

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
        find(screen, EditText.class).setText("0");
        activity.findViewById(R.id.continueButton).performClick();
        TestSession.waitFor(() -> session.received("POST /api/v1/investment_accounts/deposit"));
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(TestSession.texts(error.getWindow().getDecorView()).contains("Enter a whole amount greater than zero"));
        assertEquals(0, balance());
        error.dismiss();

        find(screen, EditText.class).setText("500");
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
        find(screen, EditText.class).setText("200");
        button(screen, "Withdraw").performClick();
        TestSession.waitFor(() -> {
            TestSession.announceNetwork(app);
            return TestSession.texts(screen).contains("Invested KSh 300.00");
        });

        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/investment_accounts/withdrawal")
                && r.contains("\"amount\":\"200\"")));
        assertEquals(300, balance());
        assertTrue(session.http("GET", "api/v1/investment_accounts/transactions", null).contains("Investment withdrawal"));

        // Flex savings opens the flex home; its Calculator card opens the flex calculator: KSh 12,000 at the server's 8% a
        // year, compounded weekly, is KSh 12,999 after a year.
        TestSession.press(screen, "Flex savings");
        FragmentActivity flex = follow(activity, a -> TestSession.clickable(a.getWindow().getDecorView(), "Calculator") != null);
        // First its Transactions link opens the investments history, which lists the withdrawal.
        button(flex.getWindow().getDecorView(), "Transactions").performClick();
        FragmentActivity history = follow(flex, a -> a instanceof TransactionHistoryActivity
                && TestSession.texts(a.getWindow().getDecorView()).contains("Investment withdrawal"));
        assertTrue(TestSession.texts(history.getWindow().getDecorView()), TestSession.texts(history.getWindow().getDecorView()).contains("KSh 200"));
        TestSession.click(TestSession.clickable(flex.getWindow().getDecorView(), "Calculator"));
        FragmentActivity calculator = follow(flex, a -> a != flex);
        View form = calculator.getWindow().getDecorView();
        find(form, EditText.class).setText("12000");
        TestSession.waitFor(() -> TestSession.texts(form).contains("After 365 days|KSh 12,999|"));
        assertTrue(TestSession.texts(form), TestSession.texts(form).contains("After 365 days|KSh 12,999|"));

        // Its "Fixed investments" card, scrolled to, opens the fixed list, whose button opens the fixed calculator.
        ((RecyclerView) flex.findViewById(R.id.firstList)).scrollToPosition(2);
        TestSession.waitFor(() -> TestSession.clickable(flex.getWindow().getDecorView(), "Fixed investments") != null);
        TestSession.click(TestSession.clickable(flex.getWindow().getDecorView(), "Fixed investments"));
        FragmentActivity fixed = follow(flex, a -> button(a.getWindow().getDecorView(), "New fixed investment") != null);
        button(fixed.getWindow().getDecorView(), "New fixed investment").performClick();
        FragmentActivity fixedCalculator = follow(fixed, a -> find(a.getWindow().getDecorView(), FixedReturnsPickerView.class) != null);
        View calculatorScreen = fixedCalculator.getWindow().getDecorView();
        ((FixedCalculatorView) find(calculatorScreen, FixedCalculatorView.class)).getBinding().amountField.getTextView().setText("1000");

        // Its period field opens the picker of the server's periods; 90 days is picked and the calculator shows the return.
        View period = find(calculatorScreen, FixedReturnsPickerView.class);
        period.performClick();
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView periods = (RecyclerView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        periods.measure(0, 0);
        periods.layout(0, 0, 1000, 2000);
        for (int i = 0; i < periods.getChildCount(); i++) {
            if (TestSession.texts(periods.getChildAt(i)).contains("90 days")) periods.getChildAt(i).performClick();
        }
        TestSession.waitFor(() -> TestSession.texts(period).contains("90 days"));
        String result = TestSession.texts(period);
        assertTrue(result, result.contains("90 days") && result.contains("KSh") && !result.contains("Select"));
    }

    /** Waits until a screen shows what is looked for, following the activity the last action started, if any. */
    private static FragmentActivity follow(FragmentActivity from, Predicate<FragmentActivity> shows) throws Exception {
        FragmentActivity[] at = {from};
        TestSession.waitFor(() -> {
            Intent next = shadowOf(at[0]).getNextStartedActivity();
            if (next != null) {
                try {
                    at[0] = (FragmentActivity) Robolectric.buildActivity(Class.forName(at[0].getPackageManager().resolveActivity(next, 0)
                            .activityInfo.name).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return shows.test(at[0]);
        });
        assertTrue(TestSession.texts(at[0].getWindow().getDecorView()), shows.test(at[0]));
        return at[0];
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
}
