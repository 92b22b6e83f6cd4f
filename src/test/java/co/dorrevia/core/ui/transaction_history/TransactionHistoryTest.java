package co.dorrevia.core.ui.transaction_history;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.melvavo.branch.branch_demo_android.BranchApplication;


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

/** Job 27: a signed-in user with a wallet deposit opens the wallet's transaction history and sees it listed. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    @Before
    public void signApp() {
        TestSession.signApp();
    }

    @Test
    public void walletHistoryListsTheDeposit() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // Signed in in Tanzania, where no PIN is asked.
        String token = session.logIn("0712000027", "tz");
        // A verified mobile-money account, then a deposit from it into the wallet.
        session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"0755000027\"}");
        session.http("POST", "api/v2/loans/financial_accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0755000027") + "\"}");
        String wallet = session.http("POST", "api/v1/wallets/deposit", "{\"amount\":750}");
        app.getSharedPreferences().setAuthToken(token);
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson().fromJson(wallet, WalletAccountDetails.class));

        // The screen takes its account from the link that opens it: branch://wallets picks the wallet.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/transactions"), app, TransactionHistoryActivity.class);
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        TestSession.waitFor(() -> TestSession.texts(activity.getWindow().getDecorView()).contains("Money added"));

        assertTrue(session.server.requests().toString(), session.received("GET /api/v1/wallets/transactions"));
        String shown = TestSession.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Money added"));
        assertTrue(shown, shown.contains("750"));
    }
}
