package lending.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di3.AppComponentImpl;
import app.telnonix.TelnoNixFragment;
import backend.TestSession;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;
import co.dorrevia.core.ui.add_debit_card.DebitCardActivity;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.lending.ui.branch_pro.BranchProWebActivity;
import co.dorrevia.lending.ui.loan_offers.LoanOfferPickerView;

/**
 * Job 16: a signed-in user in India picks the secured offer on the loan offers screen, whose button opens the
 * calculator of the lending views; an amount to invest is entered and the loan offer for it fetched from
 * v2/loans/partially_secured_loan_calculator is shown; continuing from it connects the bank through BranchProWebActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SecuredLoanCalculatorTest {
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
    public void investmentAmountGivesTheSecuredLoanOffer() throws Exception {
        View screen = calculator(session.signIn("0712000016", "in")).requireView();
        // The server was asked for the amount entered, and the screen shows the loan for it as the app formats it.
        assertTrue(session.received("GET /api/v2/loans/partially_secured_loan_calculator?investment_amount=5000.0"));
        assertEquals("Loan amount", ((TextView) screen.findViewById(R.id.infoText)).getText().toString());
        assertEquals(CurrencyFormatter.formatAmount("\u20b9", 4000.0), ((TextView) screen.findViewById(R.id.noteText)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.continueDetailsLayout).getVisibility());
    }

    /**
     * Bank-connect: continuing from the loan offer opens the bank-connect page of the first lending view's primer; when
     * the page redirects to its success URL the app tells the server, which then stops offering the page, and the flow goes on
     * to adding a debit card.
     */
    @Test
    public void continuingConnectsTheBankThroughTheServersPage() throws Exception {
        BranchApplication app = session.signIn("0712000017", "in");
        PartiallySecuredLoanCalculatorFragment calculator = calculator(app);
        JsonObject primer = app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0).getExtras().get("primer")
                .getAsJsonObject();
        calculator.requireView().findViewById(R.id.primaryButton).performClick();

        // The button action of the view opens the web screen, which loads the page the server named, on the stub.
        Intent next = shadowOf(calculator.requireActivity()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BranchProWebActivity.class.getName(), next.getComponent().getClassName());
        BranchProWebActivity web = Robolectric.buildActivity(BranchProWebActivity.class, next).setup().get();
        WebView page = web.findViewById(R.id.web_view);
        String url = primer.get("application_url").getAsString();
        assertTrue(url, url.startsWith(System.getProperty("branch.api.url")));
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // The page redirects to its success URL; the app fetches the lending details with the success flag and closes.
        Uri done = Uri.parse(url.replaceFirst("bank_connect/.*", primer.get("redirection_string").getAsString()) + "?success=true");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return done; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        TestSession.waitFor(web::isFinishing);
        assertTrue(web.isFinishing());
        assertTrue(session.server.requests().toString(), session.received("GET /api/v2/loans/account_details?include_landing_screen=false"
                + "&permissions_granted=true&is_branch_pro_request_submitted=true&is_branch_pro_netbanking_request=false"
                + "&is_branch_pro_netbanking_flow_skipped=false&is_branch_pro_netbanking_success=true"));
        // The stored details are the server's answer: the bank is connected, so the page is no longer offered.
        assertFalse(app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0).getExtras().containsKey("primer"));
        // The flow goes on to adding a debit card.
        Intent card = shadowOf(web).getNextStartedActivity();
        assertNotNull(card);
        assertEquals(DebitCardActivity.class.getName(), card.getComponent().getClassName());
    }

    private static int aadhaars;

    /** Opens the calculator from the secured offer as the app does, and fetches the loan offer for an investment of 5,000. */
    private static PartiallySecuredLoanCalculatorFragment calculator(BranchApplication app) throws Exception {
        // Indian users verify their Aadhaar (captcha, then the OTP) before their offers show.
        String aadhaar = "99990000000" + (++aadhaars);
        String captcha = JsonParser.parseString(session.http("GET", "api/v2/loans/eaadhaar/captcha", null)).getAsJsonObject()
                .get("session_id").getAsString();
        session.http("POST", "api/v2/loans/eaadhaar/captcha?session_id=" + captcha + "&captcha_text=" + session.server.codeSentTo("captcha")
                + "&aadhaar=" + aadhaar, null);
        session.http("POST", "api/v2/loans/eaadhaar/otp?session_id=" + captcha + "&aadhaar_otp="
                + session.server.codeSentTo(aadhaar), null);
        TestSession.runOnDevice(app);
        // The lending account details, stored as the lending sync stores them.
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body());

        // The loans tab shows the offers; the secured offer's card is picked and its button pressed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.LENDING))
                .setup().get();
        TestSession.waitFor(() -> offersScreen(main) != null);
        TelnoNixFragment offers = offersScreen(main);
        assertNotNull(offers);
        LoanOfferPickerView picker = offers.requireView().findViewById(R.id.offerPicker);
        List<View> cards = new ArrayList<>();
        clickables(picker, cards);
        assertEquals(2, cards.size());
        cards.get(1).performClick();
        TestSession.waitFor(() -> picker.getSelectedLoanOffer().getLoanOfferType() == LoanOffer.LoanOfferType.PARTIALLY_SECURED_LOANS);
        assertEquals(LoanOffer.LoanOfferType.PARTIALLY_SECURED_LOANS, picker.getSelectedLoanOffer().getLoanOfferType());
        offers.requireView().findViewById(R.id.primaryButton).performClick();

        // The lending navigator opens the calculator view in the holder of native screens.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SerializedNativeFragmentHolderActivity.class.getName(), next.getComponent().getClassName());
        SerializedNativeFragmentHolderActivity holder = Robolectric.buildActivity(SerializedNativeFragmentHolderActivity.class, next)
                .setup().get();
        TestSession.waitFor(() -> calculator(holder) != null);
        PartiallySecuredLoanCalculatorFragment calculator = calculator(holder);
        assertNotNull(calculator);
        View screen = calculator.requireView();
        String shown = TestSession.texts(screen);
        assertTrue(shown, shown.contains("Invest and borrow 80% of it"));

        // Below the least amount to invest (INR 2,000) the offer can't be fetched.
        EditText field = TestSession.find(screen.findViewById(R.id.amountField), EditText.class);
        field.setText("1500");
        assertFalse(screen.findViewById(R.id.fetchLoanOfferButton).isEnabled());
        field.setText("5000");
        assertTrue(screen.findViewById(R.id.fetchLoanOfferButton).isEnabled());
        screen.findViewById(R.id.fetchLoanOfferButton).performClick();
        TestSession.waitFor(() -> screen.findViewById(R.id.continueDetailsLayout).getVisibility() == View.VISIBLE);

        return calculator;
    }

    private static TelnoNixFragment offersScreen(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TelnoNixFragment && f.getView() != null) return (TelnoNixFragment) f;
        }
        return null;
    }

    private static PartiallySecuredLoanCalculatorFragment calculator(SerializedNativeFragmentHolderActivity holder) {
        for (Fragment f : holder.getSupportFragmentManager().getFragments()) {
            if (f instanceof PartiallySecuredLoanCalculatorFragment && f.getView() != null) return (PartiallySecuredLoanCalculatorFragment) f;
        }
        return null;
    }

    /** The picker's offer cards, in order. */
    private static void clickables(View view, List<View> out) {
        if (view.hasOnClickListeners()) out.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickables(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
