/*
 * Drives the wallet's payment screens end to end under Robolectric against the local backend that
 * TestSession starts. Each test signs a user in and funds the wallet through the server's account,
 * validation and deposit endpoints. It then stores the wallet details in shared preferences, opens
 * a screen from the wallet home or from a deep link, and fills it in. Finally it checks both the
 * request the server logged and the balance and transactions the server now reports. Robolectric
 * only records the activities an app starts, so the helpers build each started intent into a
 * running activity and walk its view tree to find fields and buttons.
 */
package bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static backend.TestSession.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.airtime.picker.DataBundlePickerFragment;
import app.billpay.ElectricityAmountFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.json.GsonProvider;
import backend.TestSession;
import co.dorrevia.app.ui.common.DeepLinkToAlbeVelActivity;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.RewardsAccountDetails;
import co.dorrevia.core.ui.contact_list.ContactListView;
import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;

/** Job 24: a user buys airtime for their own number from the wallet; the server records it and lowers the balance. */
@RunWith(RobolectricTestRunner.class)
public class AirtimeTest {
    /**
     * One server and session serve every test in the class, so users, wallets and the request log
     * carry over between tests. Each test signs in with a different number, and its assertions
     * look for that number in the logged requests.
     */
    private static TestSession session;

    @BeforeClass
    public static void start() {
        // Also points the app's API base URL at the server, so this must run before any activity
        // or API client is built.
        session = TestSession.start();
    }

    @AfterClass
    public static void stop() {
        session.stop();
    }

    @Test
    public void airtimeForOwnNumberLowersTheWallet() throws Exception {
        // Logs in, sets a PIN and stores both tokens and the account details in the app's
        // preferences, so screens open unlocked.
        BranchApplication app = session.signIn("0712000024", "ke");
        // KSh 500 in the wallet, added from the user's verified mobile-money account.
        session.http("POST", "api/v1/accounts", "{\"account_number\":\"0722000024\"}");
        // The mobile-money account must be confirmed with the code the server recorded as sent to
        // it before the deposit goes through.
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0722000024") + "\"}");
        session.http("POST", "api/v1/wallets/deposit", "{\"amount\":500}");
        // The screens read the balance from these stored details, not from the server, so they are
        // saved after the deposit to carry the KSh 500.
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson()
                .fromJson(session.http("GET", "api/v1/wallets/account_details", null), WalletAccountDetails.class));

        // The wallet home's amount field and its Airtime button, which opens the airtime screen for that amount in its holder.
        MainActivity main = walletHome(app);
        // The first shown EditText on the wallet home is its amount field; idling the looper lets
        // the text reach the field's listeners before Airtime is pressed.
        editText(main.getWindow().getDecorView()).setText("100");
        shadowOf(Looper.getMainLooper()).idle();
        // open presses the button and builds the holder activity from the intent it started; the
        // holder's first fragment is the airtime screen.
        AirtimeScreenFragment screen = (AirtimeScreenFragment) open(main, "Airtime").getSupportFragmentManager().getFragments().get(0);

        screen.getBinding().serviceInput.setText("Safaricom");
        // The contacts button opens the contact picker; the user's own entry, tapped in its list, fills the number.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The permission is granted first because the wait below expects the picker's dialog to
        // show.
        screen.getBinding().contactsButton.performClick();
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ContactListView contacts = (ContactListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ContactListView.class);
        // The contact's number arrives with spaces, "0712 000 024"; the wait below expects the
        // field to read "0712000024", so the screen strips them.
        contacts.getContactListViewClickListener().onContactClicked("Me", "0712 000 024", true, false);
        TestSession.waitFor(() -> "0712000024".equals(String.valueOf(screen.getBinding().phoneNumberInput.getText())));
        screen.getBinding().actionButton.performClick();
        // waitFor never fails by itself; it returns after the condition holds or after about ten
        // seconds, and the assertion that follows decides the test.
        TestSession.waitFor(() -> session.received("POST /api/v1/wallets/airtime"));

        // Each logged request string carries its body, so the JSON fields are matched as text; the
        // amount goes out as the string "100".
        assertTrue(session.server.requests().toString(), session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/wallets/airtime")
                && r.contains("\"phone_number\":\"0712000024\"") && r.contains("\"amount\":\"100\"") && r.contains("Safaricom")));
        // 500 deposited minus 100 of airtime leaves 400, read from response_extras.balance.
        assertEquals(400, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsInt());
        assertTrue(session.http("GET", "api/v1/wallets/transactions", null).contains("Airtime for 0712000024"));
    }

    @Test
    public void airtimeForMoreThanTheWalletIsRefused() throws Exception {
        BranchApplication app = session.signIn("0712000061", "ke");
        // KSh 50 in the wallet; the link asks for KSh 100 of airtime.
        session.http("POST", "api/v1/accounts", "{\"account_number\":\"0722000061\"}");
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0722000061") + "\"}");
        session.http("POST", "api/v1/wallets/deposit", "{\"amount\":50}");
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson()
                .fromJson(session.http("GET", "api/v1/wallets/account_details", null), WalletAccountDetails.class));
        // The deep link opens the screen with amount 100 and skips the wallet home, so runOnDevice
        // is never called in this test.
        AirtimeScreenFragment screen = openAirtime(app, 100);

        screen.getBinding().serviceInput.setText("Safaricom");
        screen.getBinding().phoneNumberInput.setText("0712000061");
        screen.getBinding().actionButton.performClick();
        // The refusal shows as a dialog; the wait ends once the latest dialog holds the balance
        // message.
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog()).contains("Your wallet balance"));

        // The server got the purchase and refused it; the holder shows its message, and the wallet keeps its KSh 50.
        assertTrue(session.server.requests().toString(), session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/wallets/airtime")
                && r.contains("\"phone_number\":\"0712000061\"") && r.contains("\"amount\":\"100\"")));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The stored balance of 50 is shown with two decimals, "KSh 50.00".
        assertTrue(shown(error), shown(error).contains("Your wallet balance is KSh 50.00"));
        assertEquals(50, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsInt());
        // Transactions are fetched with this user's token, so none of them may be an airtime
        // entry.
        assertFalse(session.http("GET", "api/v1/wallets/transactions", null).contains("Airtime for"));
    }

    @Test
    public void dataBundleAndElectricityArePaidFromTheWalletHome() throws Exception {
        BranchApplication app = session.signIn("0712000095", "ke");
        session.http("POST", "api/v1/accounts", "{\"account_number\":\"0722000095\"}");
        session.http("POST", "api/v1/accounts/validate", "{\"conf\":\"" + session.server.codeSentTo("0722000095") + "\"}");
        session.http("POST", "api/v1/wallets/deposit", "{\"amount\":500}");
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson()
                .fromJson(session.http("GET", "api/v1/wallets/account_details", null), WalletAccountDetails.class));

        // The wallet home's Data bundles button opens the start screen: the number and the network, whose button opens that
        // network's bundles.
        MainActivity main = walletHome(app);
        SerializedNativeFragmentHolderActivity holder = open(main, "Data bundles");
        // The holder hosts one fragment, the start screen with the number and network fields.
        DataScreenFragment start = (DataScreenFragment) holder.getSupportFragmentManager().getFragments().get(0);
        start.getBinding().serviceInput.setText("Safaricom");
        start.getBinding().phoneNumberInput.setText("0712000095");
        // The start screen's button starts another activity rather than swapping fragments, so the
        // next intent is built by hand below.
        start.getBinding().actionButton.performClick();
        TestSession.waitFor(() -> shadowOf(holder).peekNextStartedActivity() != null);
        SerializedNativeFragmentHolderActivity bundles = Robolectric.buildActivity(SerializedNativeFragmentHolderActivity.class,
                shadowOf(holder).getNextStartedActivity()).setup().get();
        DataBundlePickerFragment picker = (DataBundlePickerFragment) bundles.getSupportFragmentManager().getFragments().get(0);
        // Its toolbar says what the wallet holds.
        assertEquals("Wallet balance KSh 500.00", String.valueOf(bundles.getSupportActionBar().getSubtitle()));

        // The user taps the network, opens its bundles and picks 1 GB, then buys it.
        shadowOf(Looper.getMainLooper()).idle();
        // The service picker's first child is taken as the chosen network.
        picker.getBinding().servicePicker.getChildAt(0).performClick();
        // Tapping the bundle field's inner EditText opens the bundle list as a sheet in the
        // picker's child fragment manager.
        picker.getBinding().bundlePicker.getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the picker's first child fragment; its rows live in the first RecyclerView
        // of its dialog window.
        DialogFragment sheet = (DialogFragment) picker.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = find(sheet.getDialog().getWindow().getDecorView(), RecyclerView.class);
        // Each row's shown texts are read, and only the row offering 1 GB for KSh 250.00 is
        // tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSession.texts(list.getChildAt(i)).contains("1 GB for KSh 250.00")) list.getChildAt(i).performClick();
        }
        // Lets the selection reach the picker before Continue is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        picker.getBinding().continueButton.performClick();
        TestSession.waitFor(() -> session.received("POST /api/v1/wallets/data_bundle"));

        assertTrue(session.server.requests().toString(), session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/wallets/data_bundle")
                && r.contains("\"phone_number\":\"0712000095\"") && r.contains("\"bundle\":\"1 GB\"") && r.contains("\"amount\":\"250\"")));
        // 500 minus 250 for the bundle leaves 250.
        assertEquals(250, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsInt());
        assertTrue(session.http("GET", "api/v1/wallets/transactions", null).contains("Data bundle 1 GB for 0712000095"));

        // The home's Electricity button lists the meters paid before; a new meter's number opens the amount screen, which pays it.
        // That screen counts reward points, from the rewards details as the app's sync stores them.
        app.getSharedPreferences().saveRewardsAccountDetails(GsonProvider.createGson().fromJson(
                session.http("GET", "api/v2/rewards/account_details", null), RewardsAccountDetails.class));
        // The wallet home from the bundle purchase is reused; Electricity opens a new holder
        // listing meters.
        SerializedNativeFragmentHolderActivity meters = open(main, "Electricity");
        TestSession.press(meters.getWindow().getDecorView(), "New meter");
        Activity meter = next(meters);
        // The meter number goes into the first shown EditText of the new-meter screen.
        editText(meter.getWindow().getDecorView()).setText("44000095");
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.press(meter.getWindow().getDecorView(), "Continue");
        // The meter screen's Continue starts a screen holder whose first fragment is the amount
        // screen.
        SerializedNativeFragmentHolderActivity amount = (SerializedNativeFragmentHolderActivity) next(meter);
        ElectricityAmountFragment electricity = (ElectricityAmountFragment) amount.getSupportFragmentManager().getFragments().get(0);
        // The toolbar reflects the 250 left after the bundle.
        assertEquals("Wallet balance KSh 250.00", String.valueOf(amount.getSupportActionBar().getSubtitle()));
        electricity.getBinding().amountInput.setText("150");
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.press(amount.getWindow().getDecorView(), "Pay");
        TestSession.waitFor(() -> session.received("POST /api/v1/wallets/bill_payment"));
        assertTrue(session.server.requests().toString(), session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/wallets/bill_payment")
                && r.contains("\"account_number\":\"44000095\"") && r.contains("\"amount\":\"150\"")));
        // 250 minus the 150 bill leaves 100.
        assertEquals(100, JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null))
                .getAsJsonObject().getAsJsonObject("response_extras").get("balance").getAsInt());

        // The next time Electricity opens, it lists the meter paid.
        View listed = open(main, "Electricity").getWindow().getDecorView();
        // The list may fill after the activity is built, so the test waits before asserting.
        TestSession.waitFor(() -> TestSession.texts(listed).contains("Meter 44000095"));
        assertTrue(TestSession.texts(listed), TestSession.texts(listed).contains("Meter 44000095"));
    }

    @Test
    public void airtimeContactsScreenKeepsContinueOffForANumberTheFieldRefuses() throws Exception {
        // A user signed in by phone has no customer contact yet; the screen opens all the same.
        View view = openContactsAirtime(session.signIn("0712000047", "ke"));
        assertTrue(TestSession.texts(view), TestSession.texts(view).contains("Airtime|"));
        // Four digits are not a number the field takes: Buy airtime stays off and a finger's tap on it sends nothing.
        editText(view).setText("0712");
        shadowOf(Looper.getMainLooper()).idle();
        // The first MaterialButton on the screen is Buy airtime.
        MaterialButton buy = find(view, MaterialButton.class);
        assertFalse(buy.isEnabled());
        // performClick would run the click listener whatever the enabled state; a DOWN and an UP
        // at one point go through the view's touch handling, which clicks only an enabled view.
        buy.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        buy.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(session.server.requests().toString(), session.received("POST /api/v1/wallets/airtime"));
        // Ten digits turn it on.
        editText(view).setText("0712000047");
        shadowOf(Looper.getMainLooper()).idle();
        // The min_length of 10 set in openContactsAirtime is met, so the button turns on.
        assertTrue(buy.isEnabled());
    }

    /** The main screen's wallets tab, once it shows the wallet home. */
    private static MainActivity walletHome(BranchApplication app) throws InterruptedException {
        // Must run before the main screen is built, since WorkManager settles on the process name
        // once and the syncs need the validated network.
        TestSession.runOnDevice(app);
        // The intent opens the main screen on the wallets product.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntentToProduct(app, Product.WALLETS)).setup().get();
        // The wallet home is ready once its balance text is shown.
        TestSession.waitFor(() -> TestSession.texts(main.getWindow().getDecorView()).contains("Wallet balance"));
        return main;
    }

    /** Presses the button with that label on the activity's screen and starts the screen holder it opens. */
    private static SerializedNativeFragmentHolderActivity open(Activity from, String label) throws InterruptedException {
        TestSession.press(from.getWindow().getDecorView(), label);
        return (SerializedNativeFragmentHolderActivity) next(from);
    }

    /** The activity that from started next, as the device would start it. */
    private static Activity next(Activity from) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polls; getNextStartedActivity
        // removes the intent from the queue, so it can be read only once.
        Intent[] started = new Intent[1];
        TestSession.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            // The activity class is loaded by the name in the intent's component, and setup takes
            // it through create, start and resume.
            return Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an AssertionError, so the test fails without every
            // caller declaring it.
            throw new AssertionError(e);
        }
    }

    private static EditText editText(View view) {
        // Searches depth first and skips hidden fields; returns null when no shown EditText is
        // found.
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String shown(Dialog dialog) {
        // The dialog's shown texts, joined with '|', serve as both the search text and the failure
        // message.
        return TestSession.texts(dialog.getWindow().getDecorView());
    }

    /** Opens, as its link does, the airtime contacts screen that the wallet details now carry: its phone field takes 10 digits. */
    private static View openContactsAirtime(BranchApplication app) throws Exception {
        // Starts from the server's real wallet details and appends one screen definition to
        // default_views.
        JsonObject details = JsonParser.parseString(session.http("GET", "api/v1/wallets/account_details", null)).getAsJsonObject();
        // Gson's JsonParser reads leniently, so single-quoted JSON parses; the min_length of 10 is
        // what the four-digit check in the test relies on.
        details.getAsJsonArray("default_views").add(JsonParser.parseString("{'screen_name':'wallets_bill_payment_native_select_contacts_airtime',"
                + "'native':true,'extras':{'title':'Airtime','field_phone_number':{'field_name':'phone_number','client_validations':{'min_length':"
                + "{'value':10,'error_message':[{'text':'Enter 10 digits'}]}}},'primary_button':{'title':'Buy airtime','action':{'name':'api',"
                + "'method':'post','url':'api/v1/wallets/airtime','post_body':{'phone_number':'{phone_number.value}','amount':'{amount.value}'}}}}}"));
        // The deep link finds the screen by name in these stored details, so they must be saved
        // before the link opens.
        app.getSharedPreferences().saveWalletAccountDetails(GsonProvider.createGson().fromJson(details, WalletAccountDetails.class));
        // The link's last path segment names the screen, and the query passes amount 100 into its
        // post body.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/home/wallets_bill_payment_native_select_contacts_airtime?amount=100"),
                app, DeepLinkToAlbeVelActivity.class);
        // The deep-link activity starts the screen, and next builds that started activity.
        return next(Robolectric.buildActivity(DeepLinkToAlbeVelActivity.class, link).setup().get()).getWindow().getDecorView();
    }

    /** Opens the airtime screen as its link does, with the amount the link names. */
    private static AirtimeScreenFragment openAirtime(BranchApplication app, int amount) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("branch://wallets/home/wallets_bill_payment_native_airtime_start?amount=" + amount),
                app, DeepLinkToAlbeVelActivity.class);
        DeepLinkToAlbeVelActivity deepLink = Robolectric.buildActivity(DeepLinkToAlbeVelActivity.class, link).setup().get();
        // No wait is needed because the deep-link activity starts its target during setup.
        Intent next = shadowOf(deepLink).getNextStartedActivity();
        // Confirms the link opened the screen holder before its first fragment is cast.
        assertEquals(SerializedNativeFragmentHolderActivity.class.getName(), next.getComponent().getClassName());
        SerializedNativeFragmentHolderActivity holder = Robolectric.buildActivity(SerializedNativeFragmentHolderActivity.class, next).setup().get();
        return (AirtimeScreenFragment) holder.getSupportFragmentManager().getFragments().get(0);
    }

}
