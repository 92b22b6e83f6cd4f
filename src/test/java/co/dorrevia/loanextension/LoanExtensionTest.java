package co.dorrevia.loanextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.loanextension.presentation.LoanExtensionActivity;

/** Job 13: a signed-in user with an outstanding loan opens the extension offer from its link, accepts it, and the due date moves. */
@RunWith(RobolectricTestRunner.class)
public class LoanExtensionTest {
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
    public void acceptingTheExtensionOfferMovesTheDueDate() throws Exception {
        // A signed-in user takes the first loan offer through the server's own endpoints.
        BranchApplication app = session.signIn("0712000013", "ke");
        session.takeLoan();
        String dueBefore = dueDate();

        // The app's deep-link router, called from a screen, opens the extension screen for a branch://loan-extension link.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openLink(host, "branch://loan-extension");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(intent.toString(), target);
        assertEquals(LoanExtensionActivity.class.getName(), target.activityInfo.name);
        intent.setClassName(app, target.activityInfo.name);
        LoanExtensionActivity activity = Robolectric.buildActivity(LoanExtensionActivity.class, intent).setup().get();
        TextView fee = activity.findViewById(R.id.extensionFeeText);
        TestSession.waitFor(() -> fee.getText().length() > 0);

        // The offer comes from the server: a fee of 5% of the KSh 1,000 borrowed and a due date 14 days later.
        assertTrue(session.received("GET /api/v2/loans/extension_offer"));
        String shown = TestSession.texts(activity.getWindow().getDecorView());
        assertTrue(shown, fee.getText().toString().contains("50"));

        activity.findViewById(R.id.acceptButton).performClick();
        TestSession.waitFor(() -> session.received("POST /api/v2/loans/extend_scheduled_repayment")
                && shadowOf(activity).peekNextStartedActivity() != null);

        // Accepting goes back to the loan, and the server's loan now has the due date the offer showed.
        assertTrue(session.received("POST /api/v2/loans/extend_scheduled_repayment"));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        String dueAfter = dueDate();
        assertNotEquals(dueBefore, dueAfter);
        String offered = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date.from(Instant.parse(dueAfter)));
        assertEquals(shown, offered, ((TextView) activity.findViewById(R.id.newDueDateText)).getText().toString());
    }

    @Test
    public void anOfferTakenMeanwhileIsRefused() throws Exception {
        BranchApplication app = session.signIn("0712000072", "ke");
        session.takeLoan();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openLink(host, "branch://loan-extension");
        Intent intent = shadowOf(host).getNextStartedActivity();
        intent.setClassName(app, LoanExtensionActivity.class.getName());
        LoanExtensionActivity activity = Robolectric.buildActivity(LoanExtensionActivity.class, intent).setup().get();
        TextView fee = activity.findViewById(R.id.extensionFeeText);
        TestSession.waitFor(() -> fee.getText().length() > 0);

        // The user takes the offer on another device while this screen shows it; the second accept is refused.
        session.http("POST", "api/v2/loans/extend_scheduled_repayment", "{}");
        String dueAfterFirst = dueDate();
        double balance = balance();
        int before = session.server.requests().size();
        activity.findViewById(R.id.acceptButton).performClick();
        TestSession.waitFor(() -> activity.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE);

        // The screen shows the server's reason in place of the offer and stays; the loan is not moved or charged again.
        assertEquals(1, session.server.requests().subList(before, session.server.requests().size()).stream().filter(r -> r.startsWith("POST /api/v2/loans/extend_scheduled_repayment")).count());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.acceptButton).getVisibility());
        assertEquals("This due date was already moved", ((TextView) activity.findViewById(R.id.descriptionText)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(dueAfterFirst, dueDate());
        assertEquals(balance, balance(), 0.001);
    }

    private static double balance() throws Exception {
        return JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null))
                .getAsJsonObject().getAsJsonObject("last_loan").get("balance").getAsDouble();
    }

    /** The date of the loan's next unpaid repayment in v2/loans/account_details. */
    private static String dueDate() throws Exception {
        JsonObject loan = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null))
                .getAsJsonObject().getAsJsonObject("last_loan");
        return loan.getAsJsonArray("scheduled_repayments").get(0).getAsJsonObject().get("date_scheduled").getAsString();
    }
}
