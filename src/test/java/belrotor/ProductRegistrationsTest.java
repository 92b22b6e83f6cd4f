package belrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.TestSession;
import belrotor.landing.BelroTorLandingFragment;
import co.dorrevia.app.ui.widget.SproutBottomNav;
import co.dorrevia.core.data.model.Product;

/**
 * Job 30: the main screen's sync fetches the user's product registrations from the server; the product registrations
 * navigator opens their native landing in the main screen, which shows the server's texts, and its button fetches
 * them again and opens the product registrations home link.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductRegistrationsTest {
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
    public void landingShowsTheServersRegistrationsAndRefreshes() throws Exception {
        BranchApplication app = session.signIn("0712000030", "ke");
        TestSession.runOnDevice(app);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.WALLETS)).setup();
        MainActivity main = controller.get();
        TestSession.waitFor(() -> app.getSharedPreferences().getProductRegistrationDetails() != null
                && TestSession.texts(main.getWindow().getDecorView()).contains("All products|"));
        assertTrue(session.server.requests().toString(), session.received("GET /api/v1/product_registrations/account_details"));

        // The wallet home's Products button, a main-screen action that targets product_registrations_home, opens the landing.
        TestSession.press(main.getWindow().getDecorView(), "All products");
        TestSession.waitFor(() -> BelroTorLandingFragment.class.getName().equals(main.getCurrentFragmentClassName()));
        assertEquals(BelroTorLandingFragment.class.getName(), main.getCurrentFragmentClassName());
        View screen = main.getWindow().getDecorView();
        String texts = TestSession.texts(screen);
        assertTrue(texts, texts.contains("Products in Kenya|Loans, wallet, investments and rewards are open in Kenya|Refresh|"));

        // The button without a navigator action fetches the registrations again; on success it opens their home link.
        long fetches = fetches();
        Button refresh = screen.findViewById(R.id.continueButton);
        refresh.performClick();
        TestSession.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(fetches + 1, fetches());
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals("branch://product-registrations/home", home.getDataString());
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(home, 0).activityInfo.name);

        // The main screen takes the link: its product registrations tab is selected.
        controller.newIntent(home);
        TestSession.waitFor(() -> ((SproutBottomNav) main.findViewById(R.id.bottom_nav)).getSelectedItemId() == R.id.menu_product_registration);
        assertEquals(R.id.menu_product_registration, ((SproutBottomNav) main.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }

    private static long fetches() {
        return session.server.requests().stream().filter(r -> r.startsWith("GET /api/v1/product_registrations/account_details")).count();
    }
}
