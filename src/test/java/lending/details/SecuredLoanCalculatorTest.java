package lending.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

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
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.lending.ui.loan_offers.LoanOfferPickerView;

/**
 * Job 16: a signed-in user in India picks the secured offer on the loan offers screen, whose button opens the
 * calculator of the lending views; an amount to invest is entered and the loan offer for it fetched from
 * v2/loans/partially_secured_loan_calculator is shown.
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
        BranchApplication app = session.signIn("0712000016", "in");
        TestSession.runOnDevice(app);
        // The lending account details, stored as the lending sync stores them.
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(true, true).blockingGet().body());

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
        EditText field = editText(screen.findViewById(R.id.amountField));
        field.setText("1500");
        assertFalse(screen.findViewById(R.id.fetchLoanOfferButton).isEnabled());
        field.setText("5000");
        assertTrue(screen.findViewById(R.id.fetchLoanOfferButton).isEnabled());
        screen.findViewById(R.id.fetchLoanOfferButton).performClick();
        TestSession.waitFor(() -> screen.findViewById(R.id.continueDetailsLayout).getVisibility() == View.VISIBLE);

        // The server was asked for the amount entered, and the screen shows the loan for it as the app formats it.
        assertTrue(session.received("GET /api/v2/loans/partially_secured_loan_calculator?investment_amount=5000.0"));
        assertEquals("Loan amount", ((TextView) screen.findViewById(R.id.infoText)).getText().toString());
        assertEquals(CurrencyFormatter.formatAmount("\u20b9", 4000.0), ((TextView) screen.findViewById(R.id.noteText)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.continueDetailsLayout).getVisibility());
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

    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
