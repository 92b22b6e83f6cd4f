package co.dorrevia.core.ui.transaction_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.json.GsonProvider;
import backend.TestSession;
import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.ui.transaction_statement.RequestStatementActivity;
import co.dorrevia.core.ui.transaction_statement.RequestStatementSuccessfulActivity;

/** Job 27: a signed-in user with a wallet deposit opens the wallet's transaction history and sees it listed. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    /**
     * Shared by both tests, so server state builds up across them; each test uses its own phone
     * and account numbers.
     */
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before any test.
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after every test of the class has finished.
        session.stop();
    }

    @Before
    public void signApp() {
        TestSession.signApp();
    }

    @Test
    public void walletHistoryListsTheDeposit() throws Exception {
        // The cast gives access to the app's shared preferences, where the screen reads its token
        // and wallet.
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // Signed in in Tanzania, where no PIN is asked.
        String token = session.logIn("0712000027", "tz");
        // A verified mobile-money account, then a deposit from it into the wallet.
        session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"0755000027\"}");
        // The confirmation code comes from the server's record of what it sent to this number, so
        // validation succeeds without a real message.
        session.http("POST", "api/v2/loans/financial_accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0755000027") + "\"}");
        // The deposit's response body is the wallet JSON that is parsed and stored two lines
        // below.
        String wallet = session.http("POST", "api/v1/wallets/deposit", "{\"amount\":750}");
        // Stored so that the screen's own requests run as the user who made the deposit.
        app.getSharedPreferences().setAuthToken(token);
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson().fromJson(wallet, WalletAccountDetails.class));

        // The screen takes its account from the link that opens it: branch://wallets picks the wallet.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/transactions"), app, TransactionHistoryActivity.class);
        // setup() takes the activity through create, start and resume, but the list loads
        // asynchronously, hence the wait that follows.
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        TestSession.waitFor(() -> TestSession.texts(activity.getWindow().getDecorView()).contains("Money added"));

        // The server's request log is the failure message, so a failed check shows what the app
        // actually asked for.
        assertTrue(session.server.requests().toString(), session.received("GET /api/v1/wallets/transactions"));
        String shown = TestSession.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Money added"));
        // The amount of the deposit made above.
        assertTrue(shown, shown.contains("750"));

        // A search drops the month's header row and the cleared search brings it back; a tap on the
        // header opens nothing, while one on the transaction opens its details.
        SproutStyledTextField search = activity.findViewById(R.id.transactions_search_field);
        RecyclerView list = activity.findViewById(R.id.pill_list);
        search.setText("Money");
        // With the text "Money", only the matching transaction row is left; the month header is
        // filtered out, so the count is 1.
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        search.setText("");
        // Clearing the search restores two rows: the header at position 0 and the transaction at
        // position 1, the positions tapped next.
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes what it returns, so null here means the header tap
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(TransactionDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The calendar button's date filter: from the 20th of last month to today fetches that period.
        String from = java.time.LocalDate.now().minusMonths(1).withDayOfMonth(20).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The from date always starts with day 20, whatever the current month, and that is the
        // part of the begin parameter the check below names.
        activity.findViewById(R.id.transactions_date_filter_button).performClick();
        ((SproutStyledTextField) activity.findViewById(R.id.transactions_from_date)).setText(from);
        TestSession.waitFor(() -> session.received("GET /api/v1/wallets/transactions?group=true&begin=20"));
        // Checked again after the wait so that a timeout still fails with the request log as its
        // message.
        assertTrue(session.server.requests().toString(), session.received("GET /api/v1/wallets/transactions?group=true&begin=20"));
    }

    @Test
    public void walletStatementIsRequested() throws Exception {
        BranchApplication app = session.signIn("0712000127", "tz");
        session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"0755000127\"}");
        session.http("POST", "api/v2/loans/financial_accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0755000127") + "\"}");
        String wallet = session.http("POST", "api/v1/wallets/deposit", "{\"amount\":300}");
        // An investment straight from the mobile-money account: the user's transaction, but not the wallet's.
        String account = JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null)).getAsJsonObject()
                .getAsJsonArray("financial_accounts").get(0).getAsJsonObject().get("id").getAsString();
        // The account id is taken from the first entry of the user's financial accounts, the one
        // validated above.
        session.http("POST", "api/v1/investment_accounts/deposit", "{\"amount\":100,\"financial_account_id\":\"" + account + "\"}");
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson().fromJson(wallet, WalletAccountDetails.class));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/transactions"), app, TransactionHistoryActivity.class);
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        TestSession.waitFor(() -> TestSession.texts(history.getWindow().getDecorView()).contains("Money added"));

        // The history's statement button opens the request form, prefilled with the last month; the email is typed.
        history.findViewById(R.id.action_button).performClick();
        // The intent is kept and used to build the form, so the form gets whatever extras the
        // history screen put into it.
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(RequestStatementActivity.class.getName(), open.getComponent().getClassName());
        RequestStatementActivity request = Robolectric.buildActivity(RequestStatementActivity.class, open).setup().get();
        String form = TestSession.texts(request.getWindow().getDecorView());
        // The literal requires these two texts to appear next to each other, in this order.
        assertTrue(form, form.contains("We will email your statement for these dates|Request statement|"));
        // The three field hints are read in order and joined with "|" to compare them in one
        // assertion.
        assertEquals("Email address|Start date|End date", ((SproutStyledTextField) request.findViewById(R.id.firstField)).getHint() + "|"
                + ((SproutStyledTextField) request.findViewById(R.id.secondField)).getHint() + "|" + ((SproutStyledTextField) request.findViewById(R.id.thirdField)).getHint());
        ((SproutStyledTextField) request.findViewById(R.id.firstField)).setText("juma@example.com");
        request.findViewById(R.id.formButton).performClick();
        TestSession.waitFor(() -> session.received("POST /api/v2/account_statements/generate"));

        // The body of the first generate request is taken to check that the typed email was sent.
        String sent = session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/account_statements/generate")).findFirst().get();
        assertTrue(sent, sent.contains("juma@example.com"));
        // The success screen counts the wallet's one transaction of the period.
        Intent done = shadowOf(request).getNextStartedActivity();
        assertEquals(RequestStatementSuccessfulActivity.class.getName(), done.getComponent().getClassName());
        // Built from the form's own intent, so the screen shows what the form passed on.
        String shown = TestSession.texts(Robolectric.buildActivity(RequestStatementSuccessfulActivity.class, done).setup().get().getWindow().getDecorView());
        // Only the wallet deposit is counted, which gives one transaction; the investment came
        // from the mobile-money account.
        assertTrue(shown, shown.contains("Your statement with 1 transactions is on its way to juma@example.com"));
    }
}
