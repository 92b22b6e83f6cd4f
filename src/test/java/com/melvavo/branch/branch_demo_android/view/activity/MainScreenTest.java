package com.melvavo.branch.branch_demo_android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static backend.TestSession.find;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryActivity;
import co.dorrevia.coreui.overviewcard.BaseOverviewCard;
import co.dorrevia.lending.ui.pay_via_deep_link.PayViaDeepLinkActivity;
import co.dorrevia.home.ui.HomeFragment;
import co.dorrevia.home.ui.HomeOverviewGroup;

/**
 * Job 7: a signed-in user's main screen shows the tabs and the home feed built from the server's account details,
 * and branch:// links open the screens the manifest maps them to.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    /** As after the PIN: the navigator starts MainActivity, which opens on home with the user's products. */
    private static MainActivity startMain(String phone) throws Exception {
        BranchApplication app = session.signIn(phone, "ke");
        // The log upload that the session sync starts binds LogUploadService.
        TestSession.runOnDevice(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();
        TestSession.waitFor(() -> card(main, "branch://wallets") != null);
        return main;
    }

    /** The home feed's overview card that links to the given deep link. */
    private static BaseOverviewCard card(MainActivity main, String link) {
        HomeOverviewGroup cards = find(main.getWindow().getDecorView(), HomeOverviewGroup.class);
        for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
            BaseOverviewCard card = (BaseOverviewCard) cards.getChildAt(i);
            if (link.equals(card.getOverviewUiModel().deeplink())) return card;
        }
        return null;
    }

    @Test
    public void mainScreenShowsTabsAndHomeFeed() throws Exception {
        MainActivity main = startMain("0712000007");

        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        assertEquals(R.id.menu_home, nav.getSelectedItemId());
        assertEquals(HomeFragment.class.getName(), main.getCurrentFragmentClassName());
        assertTrue(nav.getMenu().findItem(R.id.menu_loans).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.menu_wallets).isVisible());
        // The feed has the cards the server gave: the loan offer across the top, the wallet and the debit card beneath.
        String loanCard = TestSession.texts(card(main, "branch://my-loan"));
        // Each card shows its product's name and its amount.
        assertTrue(loanCard, loanCard.contains("Loan|") && loanCard.contains("You can borrow KSh 1,000.00"));
        String walletCard = TestSession.texts(card(main, "branch://wallets"));
        assertTrue(walletCard, walletCard.contains("Wallet|") && walletCard.contains("KSh 0.00"));
        assertTrue(session.received("GET /api/v1/wallets/account_details"));
    }

    @Test
    public void walletLinksOpenTheirScreens() throws Exception {
        MainActivity main = startMain("0712000077");

        // The wallet card's branch://wallets goes, through DeepLinkRouter and the manifest, to the main screen's wallets tab.
        card(main, "branch://wallets").performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals("branch://wallets", tab.getDataString());
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(tab, 0).activityInfo.name);

        // The navigator's wallet history link, branch://wallets/transactions, opens the transaction history.
        main.getNavigator().navigateToWalletsTransactions(main);
        Intent link = shadowOf(main).getNextStartedActivity();
        ResolveInfo target = main.getPackageManager().resolveActivity(link, 0);
        assertEquals(TransactionHistoryActivity.class.getName(), target.activityInfo.name);
        assertFalse(session.received("GET /api/v1/wallets/transactions"));
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                link.setClassName(main, target.activityInfo.name)).setup().get();
        TestSession.waitFor(() -> session.received("GET /api/v1/wallets/transactions"));
        assertTrue(session.received("GET /api/v1/wallets/transactions"));
        assertFalse(history.isFinishing());
    }

    @Test
    public void aPayLinkWhoseAmountIsNoNumberShowsItsError() throws Exception {
        BranchApplication app = session.signIn("0712000707", "ke");
        String loanId = session.takeLoan();

        // branch://pay with the amount written with a thousands separator opens the pay screen, which refuses the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://pay?loan_id=" + loanId + "&amount=1,000"));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(PayViaDeepLinkActivity.class.getName(), target.activityInfo.name);
        PayViaDeepLinkActivity pay = Robolectric.buildActivity(PayViaDeepLinkActivity.class,
                link.setClassName(app, target.activityInfo.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder shown = new StringBuilder();
        for (androidx.fragment.app.Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) shown.append(TestSession.texts(f.getView()));
        }
        assertTrue(shown.toString(), shown.toString().contains(pay.getString(R.string.payLinkErrorMessage)));
    }

}
