package app.wallets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.TestSession;
import co.dorrevia.core.data.model.Product;

/**
 * Job 22: a signed-in user opens the wallets tab of the main screen; it fetches the wallet and shows its balance, and
 * the home's "Add money" button deposits the entered amount, which the server and the screen then show.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletsTest {
    private static TestSession session;

    @BeforeClass
    public static void start() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stop() {
        session.stop();
    }

    @Test
    public void addMoneyRaisesTheWalletBalance() throws Exception {
        // The network is up and WorkManager runs in the app's process, so the wallet sync that the deposit's answer asks for runs.
        TestSession.runOnDevice((BranchApplication) RuntimeEnvironment.getApplication());
        BranchApplication app = session.signIn("0712000022", "ke");
        // A verified mobile-money account to add money from.
        session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"0755000022\"}");
        session.http("POST", "api/v2/loans/financial_accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0755000022") + "\"}");

        Intent intent = MainActivity.getCallingIntentToProduct(app, Product.WALLETS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View screen = main.getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(screen).contains("Wallet balance"));
        assertTrue(session.server.requests().toString(), session.received("GET /api/v1/wallets/account_details"));
        assertTrue(TestSession.texts(screen), TestSession.texts(screen).contains("Wallet balance KSh 0.00"));

        // The wallet home's amount field and its "Add money" button, which posts the amount to api/v1/wallets/deposit.
        find(screen, EditText.class, null).setText("500");
        find(screen, Button.class, "Add money").performClick();
        TestSession.waitFor(() -> {
            // WorkManager registers its network callback once the sync waits on the network.
            TestSession.announceNetwork(app);
            return TestSession.texts(screen).contains("Wallet balance KSh 500.00");
        });

        assertTrue(session.server.requests().toString(), session.received("POST /api/v1/wallets/deposit"));
        assertEquals(500, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsDouble(), 0.001);
        assertTrue(TestSession.texts(screen), TestSession.texts(screen).contains("Wallet balance KSh 500.00"));
    }

    @Test
    public void addMoneyWaitsForAnAmount() throws Exception {
        TestSession.runOnDevice((BranchApplication) RuntimeEnvironment.getApplication());
        BranchApplication app = session.signIn("0712000062", "ke");
        session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"0755000062\"}");
        session.http("POST", "api/v2/loans/financial_accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0755000062") + "\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.WALLETS)).setup().get();
        View screen = main.getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(screen).contains("Wallet balance"));

        // The amount is a required field: while it is empty, "Add money" is disabled and a tap on it sends nothing.
        EditText amount = find(screen, EditText.class, null);
        Button add = find(screen, Button.class, "Add money");
        assertEquals("", amount.getText().toString());
        assertFalse(add.isEnabled());
        long deposits = deposits();
        tap(add);
        TestSession.waitFor(() -> deposits() > deposits);
        assertEquals(deposits, deposits());
        assertEquals(0, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsDouble(), 0.001);

        // An amount enables it, and the same tap then sends the deposit.
        amount.setText("500");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isEnabled());
        tap(add);
        TestSession.waitFor(() -> deposits() > deposits);
        assertEquals(deposits + 1, deposits());
    }

    @Test
    public void sendMoneyMovesItToTheChosenAccount() throws Exception {
        TestSession.runOnDevice((BranchApplication) RuntimeEnvironment.getApplication());
        BranchApplication app = session.signIn("0712000093", "ke");
        session.http("POST", "api/v2/loans/financial_accounts", "{\"account_number\":\"0755000093\"}");
        session.http("POST", "api/v2/loans/financial_accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0755000093") + "\"}");
        session.http("POST", "api/v1/wallets/deposit", "{\"amount\":500}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.WALLETS)).setup().get();
        View home = main.getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(home).contains("Wallet balance KSh 500.00"));

        // Send money lists the user's verified accounts; the account opens the amount screen for it.
        clickable(find(home, android.widget.TextView.class, "Send money")).performClick();
        Activity select = next(main);
        View accounts = select.getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(accounts).contains("Mobile Money 0755000093"));
        assertTrue(TestSession.texts(accounts), TestSession.texts(accounts).contains("Send to one of your accounts|Mobile Money 0755000093|"));
        clickable(find(accounts, android.widget.TextView.class, "Mobile Money 0755000093")).performClick();
        Activity enter = next(select);
        View amount = enter.getWindow().getDecorView();
        TestSession.waitFor(() -> find(amount, EditText.class, null) != null);
        find(amount, EditText.class, null).setText("200");
        shadowOf(Looper.getMainLooper()).idle();
        find(amount, Button.class, "Send").performClick();
        TestSession.waitFor(() -> session.received("POST /api/v1/wallets/withdrawal"));

        assertTrue(session.server.requests().toString(), session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/wallets/withdrawal")
                && r.contains("\"amount\":\"200\"") && r.contains("\"financial_account_id\":\"fa_")));
        assertEquals(300, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsDouble(), 0.001);
        assertTrue(session.http("GET", "api/v1/wallets/transactions", null).contains("Withdrawal"));
    }

    @Test
    public void requestMoneyListsContactsOnceTheContactsPermissionIsGranted() throws Exception {
        TestSession.runOnDevice((BranchApplication) RuntimeEnvironment.getApplication());
        BranchApplication app = session.signIn("0712000052", "ke");
        // The phone book, read by the device log's upload too: each reader closes it, which rewinds it for the next.
        RoboCursor phoneBook = new RoboCursor() {
            @Override public void close() { moveToPosition(-1); }
        };
        phoneBook.setColumnNames(java.util.Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER));
        phoneBook.setResults(new Object[][] {{"Jane Wanjiku", "0712 345 678", "0712345678"}});
        shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, phoneBook);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.WALLETS)).setup().get();
        View home = main.getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(home).contains("Wallet balance"));
        find(home, EditText.class, null).setText("200");
        TestSession.press(home, "Request money");
        Activity contacts = next(main);
        TestSession.waitFor(() -> shadowOf(contacts).getLastRequestedPermission() != null);

        // The user grants only the contacts permission the screen asks for (not SMS or location): the contacts are listed.
        ShadowActivity.PermissionsRequest request = shadowOf(contacts).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        contacts.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        View list = contacts.getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(list).contains("Jane Wanjiku"));
        assertTrue(TestSession.texts(list), TestSession.texts(list).contains("Jane Wanjiku"));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // A typed number shows the button that asks it; a letter typed after it takes the button away again.
        EditText search = find(list, EditText.class, null);
        search.setText("0799");
        TestSession.waitFor(() -> find(list, Button.class, null) != null);
        assertTrue(find(list, Button.class, null).isEnabled());
        search.setText("0799a");
        TestSession.waitFor(() -> find(list, Button.class, null) == null);
        assertEquals(null, find(list, Button.class, null));
    }

    /** The view that takes the clicks for the label: the label or the first parent with a click listener. */
    private static View clickable(View label) {
        while (!label.hasOnClickListeners()) label = (View) label.getParent();
        return label;
    }

    /** The activity that from started next, as the device would start it. */
    private static Activity next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        TestSession.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        System.out.println("Started: " + started[0].getComponent().getClassName());
        return Robolectric.buildActivity(activityClass(started[0]), started[0]).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static long deposits() {
        return session.server.requests().stream().filter(r -> r.startsWith("POST /api/v1/wallets/deposit")).count();
    }

    /** A finger's tap on the view, which a disabled view ignores. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The first shown view of the type under root, with the given text where one is given. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && root.isShown() && (text == null || text.equals(((android.widget.TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
