package co.dorrevia.lending.ui.loan_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import lending.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.TestSession;
import co.dorrevia.app.ui.history.HistoryActivity;
import co.dorrevia.core.data.model.PinState;

/** Job 14: a signed-in user with a disbursed loan opens the loan history; the app fetches the loans and lists the loan's amount. */
@RunWith(RobolectricTestRunner.class)
public class LoanHistoryTest {
    private static TestSession session;
    private static TimeZone zone;

    @BeforeClass
    public static void startServer() {
        // A device in Kenya, three hours ahead of UTC, from before the app starts.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Nairobi"));
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void loanHistoryListsTheUsersLoan() throws Exception {
        // A signed-in user with a PIN who unlocked the app takes the first loan offer through the server's own endpoints.
        BranchApplication app = session.signIn("0712000014", "ke");
        assertEquals(PinState.PIN_SET, app.getSharedPreferences().getPinState());

        // Offered a loan but not yet borrowing, the user has no loans to list: the offer is not one.
        session.http("GET", "api/v2/loans/account_details", null);
        HistoryActivity offered = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        LoanHistoryActivity empty = Robolectric.buildActivity(LoanHistoryActivity.class,
                shadowOf(offered).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> TestSession.texts(empty.getWindow().getDecorView()).contains("You have no loans yet"));
        assertTrue(TestSession.texts(empty.getWindow().getDecorView()).contains("You have no loans yet"));
        assertTrue(rows(empty).isEmpty());

        String loanId = session.takeLoan();
        int before = session.server.requests().size();

        // The history menu with only loans to show forwards straight to the loan history.
        HistoryActivity menu = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoanHistoryActivity.class.getName(), intent.getComponent().getClassName());
        LoanHistoryActivity activity = Robolectric.buildActivity(LoanHistoryActivity.class, intent).setup().get();
        TestSession.waitFor(() -> !rows(activity).isEmpty());

        assertTrue(session.server.requests().subList(before, session.server.requests().size()).stream()
                .anyMatch(r -> r.equals("GET /api/v1/loans")));
        List<LoanOfferView> rows = rows(activity);
        assertEquals(1, rows.size());
        assertEquals(loanId, rows.get(0).getLoanOffer().getId());
        // The device is in Kenya's zone (see startServer); the server's times end in Z, which is UTC.
        String disbursed = null;
        for (JsonElement loan : JsonParser.parseString(session.http("GET", "api/v1/loans", null)).getAsJsonObject().getAsJsonArray("loans")) {
            if (loanId.equals(loan.getAsJsonObject().get("id").getAsString())) disbursed = loan.getAsJsonObject().get("date_disbursed").getAsString();
        }
        assertEquals(Instant.parse(disbursed), rows.get(0).getLoanOffer().getDateDisbursed().toInstant());
        String amount = ((TextView) rows.get(0).findViewById(R.id.headingText)).getText().toString();
        assertTrue(amount, amount.contains("KSh") && amount.contains("1,000"));

        // Tapping the loan opens its details, the sheet of its transactions: the payout of the loan.
        rows.get(0).performClick();
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String details = TestSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(details, details.contains("Transactions|") && details.contains("Payout or fee|") && details.contains("KSh 1,000"));
    }

    private static List<LoanOfferView> rows(LoanHistoryActivity activity) {
        List<LoanOfferView> rows = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), rows);
        return rows;
    }

    private static void collect(View view, List<LoanOfferView> rows) {
        if (view instanceof LoanOfferView) {
            rows.add((LoanOfferView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), rows);
        }
    }
}
