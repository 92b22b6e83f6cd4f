package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.di3.AppComponentImpl;
import co.dorrevia.app.ui.invite.InviteFragment;
import com.melvavo.branch.branch_demo_android.view.activity.PromotionHistoryActivity;
import app.json.GsonProvider;
import backend.TestSession;
import co.dorrevia.app.ui.my_account.MyAccountActivity;
import co.dorrevia.app.ui.promotion.PromotionsActivity;
import co.dorrevia.core.ui.faq.FaqActivity;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.data.model.RewardsAccountDetails;

/**
 * Job 26: a signed-in user whose repaid loan earned rewards opens the rewards tab, sees the balance, and redeems it
 * with the button; the server's balance drops to zero and the reopened screen shows that. My account's promotions row
 * opens the promotions screen, where a friend's invite code is applied.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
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
    public void redeemButtonRedeemsTheRewardsBalance() throws Exception {
        TestSession.runOnDevice((BranchApplication) RuntimeEnvironment.getApplication());
        BranchApplication app = session.signIn("0712000026", "ke");
        // On the server, the user takes the first loan offer and repays it in full by USSD, which earns 2% in rewards.
        String loanId = session.takeLoan();
        session.http("POST", "api/v2/loans/" + loanId + "/ussd_charge", "{}");

        // The app's rewards sync, as a repayment's stale_account_details starts it, fetches and stores the details.
        syncRewards(app);
        assertTrue(session.received("GET /api/v2/rewards/account_details"));

        // The branch://rewards link opens the main screen on the rewards tab: its home shows the balance.
        MainActivity main = openRewards();
        String shown = TestSession.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("KSh 22.00"));
        View redeem = main.findViewById(R.id.actionButton);
        assertEquals(View.VISIBLE, redeem.getVisibility());

        redeem.performClick();
        TestSession.waitFor(() -> session.received("POST /api/v2/rewards/redeem") && shadowOf(main).peekNextStartedActivity() != null
                && app.getSharedPreferences().getRewardsAccountDetails2().getDefaultViews().get(0).getExtras()
                .get("button_visible").getAsBoolean() == false);

        assertTrue(session.received("POST /api/v2/rewards/redeem"));
        JsonObject held = JsonParser.parseString(session.http("GET", "api/v2/rewards/account_details", null)).getAsJsonObject();
        assertEquals(0.0, held.getAsJsonArray("default_views").get(0).getAsJsonObject().getAsJsonObject("extras")
                .get("balance").getAsDouble(), 0.001);
        // The redemption opens the rewards link, which the main screen takes: it shows the balance left and no redeem button.
        Intent reopen = shadowOf(main).getNextStartedActivity();
        assertEquals("branch://rewards", reopen.getDataString());
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(reopen, 0).activityInfo.name);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, reopen.setClass(app, MainActivity.class)).setup().get();
        TestSession.waitFor(() -> again.findViewById(R.id.actionButton) != null);
        shown = TestSession.texts(again.getWindow().getDecorView());
        assertTrue(shown, shown.contains("KSh 0.00"));
        assertEquals(View.GONE, again.findViewById(R.id.actionButton).getVisibility());

        // Its "Enter invite code" shortcut opens the promotions screen through its link.
        TestSession.await(() -> TestSession.clickable(again.getWindow().getDecorView(), "Enter invite code") != null);
        TestSession.click(TestSession.clickable(again.getWindow().getDecorView(), "Enter invite code"));
        Intent promotions = shadowOf(again).getNextStartedActivity();
        assertEquals(PromotionsActivity.class.getName(), again.getPackageManager().resolveActivity(promotions, 0).activityInfo.name);
    }

    @Test
    public void redeemingRewardsAlreadyRedeemedIsRefused() throws Exception {
        TestSession.runOnDevice((BranchApplication) RuntimeEnvironment.getApplication());
        BranchApplication app = session.signIn("0712000065", "ke");
        String loanId = session.takeLoan();
        session.http("POST", "api/v2/loans/" + loanId + "/ussd_charge", "{}");
        // The app holds the rewards details with KSh 22 to redeem, as its sync stored them.
        app.getSharedPreferences().saveRewardsAccountDetails(GsonProvider.createGson().fromJson(
                session.http("GET", "api/v2/rewards/account_details", null), RewardsAccountDetails.class));
        // The user redeems them from another device, so the screen's details are stale.
        session.http("POST", "api/v2/rewards/redeem", "{}");
        double wallet = walletBalance();

        MainActivity main = openRewards();
        String shown = TestSession.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("KSh 22.00"));
        long redeems = redeems();
        main.findViewById(R.id.actionButton).performClick();
        TestSession.waitFor(() -> redeems() > redeems && ShadowToast.getLatestToast() != null);

        // The server refuses, the screen says the redemption failed, and the wallet got the rewards only once.
        assertEquals(redeems + 1, redeems());
        assertEquals("We couldn't redeem your rewards. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(wallet, walletBalance(), 0.001);
    }

    @Test
    public void aFriendsPromoCodeIsAppliedFromMyAccount() throws Exception {
        // A friend who uses the app gives the user their invite code.
        session.logIn("0712000126", "ke");
        String code = JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null))
                .getAsJsonObject().get("invite_code").getAsString();
        BranchApplication app = session.signIn("0712000226", "ke");
        TestSession.runOnDevice(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_my_account);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        account.findViewById(R.id.promotions_overview_row).performClick();
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(PromotionsActivity.class.getName(), open.getComponent().getClassName());
        PromotionsActivity promotions = Robolectric.buildActivity(PromotionsActivity.class, open).setup().get();
        View screen = promotions.getWindow().getDecorView();
        String shown = TestSession.texts(screen);
        assertTrue(shown, shown.contains("Have a promo code?") && shown.contains("Apply"));

        // A code that is no one's: the screen shows the server's refusal.
        ((SproutStyledTextField) promotions.findViewById(R.id.promotions_code_edit_text)).getEditText().setText("NOSUCHCODE");
        promotions.findViewById(R.id.promotions_apply_button).performClick();
        TestSession.waitFor(() -> TestSession.texts(screen).contains("This promo code is not valid"));
        assertTrue(TestSession.texts(screen), TestSession.texts(screen).contains("This promo code is not valid"));

        ((SproutStyledTextField) promotions.findViewById(R.id.promotions_code_edit_text)).getEditText().setText(code);
        promotions.findViewById(R.id.promotions_apply_button).performClick();
        TestSession.waitFor(() -> TestSession.texts(screen).contains("Thank you!"));
        assertTrue(session.server.requests().toString(), session.server.requests().stream()
                .anyMatch(r -> r.startsWith("POST /api/v2/promotions/account_details") && r.contains(code.toLowerCase())));
        shown = TestSession.texts(screen);
        System.out.println("Promotions show: " + shown);
        assertTrue(shown, shown.contains("Thank you! Your promo code was applied."));
    }

    @Test
    public void theInviteShowsThePromotionAndItsBonusHistoryOpens() throws Exception {
        BranchApplication app = session.signIn("0712000326", "ke");
        TestSession.runOnDevice(app);
        session.takeLoan();
        // The branch://invite-friends link opens the main screen's invite tab, which shows the promotion and the code.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://invite-friends"));
        link.setClass(app, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        TestSession.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InviteFragment));
        String code = app.getSharedPreferences().getUserAccountDetails().getInviteCode().toUpperCase();
        String shown = TestSession.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains(code) && shown.contains("Friends you invite get KSh 50|"));

        // Its links open how invites work (the FAQ) and the promo code screen.
        main.findViewById(R.id.learn_about_promo_link_view).performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.enter_promo_code_link_view).performClick();
        assertEquals(PromotionsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Its review-bonuses link fetches the bonus history, and the promotion history shows it.
        main.findViewById(R.id.review_bonuses_link_view).performClick();
        TestSession.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(session.received("GET /api/v1/users/bonus_history"));
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(PromotionHistoryActivity.class.getName(), history.getComponent().getClassName());
        PromotionHistoryActivity promotions = Robolectric.buildActivity(PromotionHistoryActivity.class, history).setup().get();
        String balances = TestSession.texts(promotions.getWindow().getDecorView());
        assertTrue(balances, balances.contains("KSh"));
        for (String label : new String[]{"Bonus history", "Balance|", "Pending|", "Total earned|", "Redeemed|"}) assertTrue(balances, balances.contains(label));
    }

    @Test
    public void aPromotionLinkIsRefusedToAUserNotSignedIn() throws Exception {
        // No one has signed in on this device: the branch://promotion link says promotions aren't available and closes.
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://promotion"));
        assertEquals(PromotionsActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        PromotionsActivity promotions = Robolectric.buildActivity(PromotionsActivity.class, link.setClass(app, PromotionsActivity.class)).setup().get();
        assertEquals(app.getString(R.string.main_option_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(promotions.isFinishing());
    }

    private static long redeems() {
        return session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/rewards/redeem")).count();
    }

    private static double walletBalance() throws Exception {
        return JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsDouble();
    }

    private static MainActivity openRewards() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://rewards"));
        link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        TestSession.waitFor(() -> main.findViewById(R.id.actionButton) != null);
        return main;
    }

    /** Runs the app's rewards sync worker through WorkManager, on a validated network in the app's own process. */
    private static void syncRewards(BranchApplication app) throws Exception {
        UUID id = ((AppComponentImpl) app.generatedComponent()).getAccountUpdater().enqueueRewardAccountSync();
        TestSession.waitFor(() -> {
            TestSession.announceNetwork(app);
            try {
                return WorkManager.getInstance(app).getWorkInfoById(id).get().getState().isFinished();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(id).get().getState());
    }
}
