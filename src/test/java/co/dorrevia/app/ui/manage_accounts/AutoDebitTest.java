package co.dorrevia.app.ui.manage_accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.dialog.WebViewDialogFragment;
import app.dialog2.MessageDialogFragment;
import backend.TestSession;
import co.dorrevia.app.ui.financial_accounts.FinancialAccountsActivity;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewActivity;

/**
 * Job 15: a signed-in user with a loan and a debit card turns auto debit on from the management screen, authorises it in
 * the web view, sees it pending and then on, and turns it off again; the server records each step.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoDebitTest {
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
    public void enrolsInAutoDebitAndCancelsIt() throws Exception {
        BranchApplication app = session.signIn("0712000015", "ke");
        session.takeLoan();
        session.addCard();

        // The financial accounts screen opens the auto-debit screen, which starts OFF.
        FinancialAccountsActivity accounts = Robolectric.buildActivity(FinancialAccountsActivity.class).setup().get();
        TestSession.waitFor(() -> accounts.findViewById(R.id.auto_debit_option_view).getVisibility() == View.VISIBLE);
        accounts.findViewById(R.id.auto_debit_option_view).performClick();
        Intent intent = shadowOf(accounts).getNextStartedActivity();
        assertEquals(ManageAutoDebitActivity.class.getName(), intent.getComponent().getClassName());
        ManageAutoDebitActivity manage = Robolectric.buildActivity(ManageAutoDebitActivity.class, intent).setup().get();
        CompoundButton toggle = manage.findViewById(R.id.link_settings_toggle);
        assertFalse(toggle.isChecked());

        // Switching on opens the enrolment web view, which asks the server for the authorisation page.
        toggle.performClick();
        ShadowActivity.IntentForResult web = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(AutoDebitWebViewActivity.class.getName(), web.intent.getComponent().getClassName());
        AutoDebitWebViewActivity enrol = Robolectric.buildActivity(AutoDebitWebViewActivity.class, web.intent).setup().get();
        TestSession.waitFor(() -> webView(enrol) != null);
        assertTrue(session.received("POST /api/v1/loans/auto_debit/enroll"));

        // As a WebView would: load the page, follow its redirect and report both pages to the client the app set.
        WebView webView = webView(enrol);
        String page = shadowOf(webView).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        assertEquals(200, c.getResponseCode());
        String landed = c.getURL().toString();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, page, null);
        client.onPageStarted(webView, landed, null);
        client.onPageFinished(webView, landed);
        assertTrue(enrol.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(enrol).getResultCode());
        assertEquals("authorized", account().get("auto_debit_enrollment").getAsString());

        // Back on the screen the enrolment shows pending, then on once the app syncs the account details.
        shadowOf(manage).receiveResult(web.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, toggle.getVisibility());
        assertTrue(TestSession.texts(manage.getWindow().getDecorView())
                .contains(manage.getString(R.string.auto_debit_switch_pending_description)));
        // Tapping the pending message leaves the hidden switch as it is and offers no cancel.
        manage.findViewById(R.id.link_settings_description).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toggle.isChecked());
        assertEquals(null, dialog(manage, MessageDialogFragment.class));
        manage.getSessionHelper().sync();
        TestSession.waitFor(() -> toggle.getVisibility() == View.VISIBLE);
        assertTrue(toggle.isChecked());

        // Switching off asks for confirmation; confirming posts the cancel and the server clears the enrolment.
        toggle.performClick();
        TestSession.waitFor(() -> dialog(manage, MessageDialogFragment.class) != null);
        dialog(manage, MessageDialogFragment.class).getDialog().findViewById(R.id.button).performClick();
        TestSession.waitFor(() -> session.received("POST /api/v1/loans/auto_debit/cancel"));
        assertTrue(session.received("POST /api/v1/loans/auto_debit/cancel"));
        assertFalse(account().has("auto_debit_enrollment"));
        assertFalse(toggle.isChecked());
        assertEquals(View.VISIBLE, toggle.getVisibility());
    }

    private static JsonObject account() throws Exception {
        return JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null)).getAsJsonObject();
    }

    private static DialogFragment dialog(Activity activity, Class<? extends DialogFragment> type) {
        return (DialogFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(type.getName());
    }

    private static WebView webView(Activity activity) {
        DialogFragment d = dialog(activity, WebViewDialogFragment.class);
        return d == null || d.getView() == null ? null : d.getView().findViewById(R.id.web_view);
    }
}
