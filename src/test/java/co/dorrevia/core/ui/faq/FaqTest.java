/*
 * Drives the app's help screens in Robolectric against one test server that is started before the
 * first test and stopped after the last. Every test except the first signs in with its own number;
 * the first instead saves a Kenyan user straight into the app's preferences. Each test moves from
 * screen to screen by building the next activity from the intent that the previous screen queued,
 * taken with shadowOf(...).getNextStartedActivity(). Assertions check both the texts a screen
 * shows and the request lines the server recorded. Before asserting, the tests wait through
 * TestSession.await or waitFor until the server's answer has reached the views.
 */
package co.dorrevia.core.ui.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.MimeTypeMap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.di3.AppComponentImpl;
import app.dialog.PickerDialogFragment;
import app.dialog.StyledMessageDialogFragment;
import backend.TestSession;
import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.app.ui.help.HelpActivity;
import co.dorrevia.app.ui.my_account.MyAccountActivity;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.ui.add_debit_card.DebitCardActivity;
import co.dorrevia.core.ui.common.DebitCardView;
import co.dorrevia.core.util.DeepLinkRouter;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;
import com.melvavo.branch.branch_demo_android.view.activity.NotificationActivity;

/**
 * Job 29: the learn-more link opens the FAQ, which lists the topics the server gives for the user's country; the main
 * screen's bell opens the inbox with the server's messages; Help's customer care opens the support chat, which sends
 * the user's message.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {
    private static TestSession session;

    /**
     * Runs once before the first test, so the server it starts stays up for every test in the
     * class.
     */
    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    /**
     * JUnit runs this once after the last test, even when a test has failed, so the server is
     * always stopped.
     */
    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    @Test
    public void learnMoreListsTheCountrysTopics() throws Exception {
        // The cast holds only while Robolectric runs the app's own application class, which the
        // component and navigator calls below need.
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        // No server sign-in here: the user exists only as the details saved on the next lines.
        TestSession.signApp();
        // A user in Kenya.
        UserAccountDetails user = new UserAccountDetails();
        // This lowercase code is the same segment the test later expects in the request path GET
        // /faq/ke/en.json.
        user.setCountryCode("ke");
        ((AppComponentImpl) app.generatedComponent()).getSharedPreferences().saveUserAccountDetails(user);

        // The welcome pages' learn-more link, called from an activity as they call it.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The navigator only queues an intent on the caller, because Robolectric never launches
        // started activities by itself; FaqActivity exists only once the test builds it from that
        // intent.
        app.navigator.navigateToLearnMore(caller);
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would return the next intent or null.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, which is when the
        // screen first asks the server for topics.
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.list_recycler_view);
        // Waiting for a non-empty adapter keeps the test from reading the list before the server's
        // topics have been bound.
        TestSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The full request log is the failure message, so a wrong path or query shows what was
        // actually requested.
        assertTrue(session.server.requests().toString(), session.received("GET /faq/ke/en.json?version=2"));
        // RecyclerView creates and binds its row views only during layout, so without this
        // explicit 1080 by 1920 pass getChildAt(0) and the text dump below would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String shown = TestSession.texts(list);
        System.out.println("FAQ shows: " + shown);
        assertTrue(shown, shown.contains("Loans") && shown.contains("Repayment") && shown.contains("My account"));

        // A tap on the first topic opens it.
        View first = list.getChildAt(0);
        // getLeft and getTop are relative to the list, which matches the coordinates that
        // list.dispatchTouchEvent expects; a first row at top 0, 1080 wide and 200 high gives a
        // tap at x 540, y 100.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down followed 50 ms later by an up at the same point is well inside the long-press
        // timeout, so the list sees a plain tap on the row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The tap is taken from FaqActivity's own queue, not the caller's, because the row starts
        // the topic screen from there.
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqTopicActivity.class.getName(), topic.getComponent().getClassName());
        FaqTopicActivity topicActivity = Robolectric.buildActivity(FaqTopicActivity.class, topic).setup().get();
        String topicShown = TestSession.texts(topicActivity.getWindow().getDecorView());
        System.out.println("Topic shows: " + topicShown);
        assertTrue(topicShown, topicShown.contains("How much can I borrow?"));
    }

    @Test
    public void theBellOpensTheInboxWithTheServersMessages() throws Exception {
        // The returned app instance is the one whose session belongs to this phone number.
        BranchApplication app = session.signIn("0712000129", "ke");
        // The server sends the user a loan, and a message that tells of it.
        session.takeLoan();
        TestSession.runOnDevice(app);
        // The intent from getCallingIntent is built exactly as the app builds it, so MainActivity
        // opens in the same state it would in use.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();

        // The shadow's clickMenuItem hands the item to the activity's menu handler directly, so
        // the bell works without a laid-out toolbar.
        shadowOf(main).clickMenuItem(R.id.action_notifications);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        View screen = inbox.getWindow().getDecorView();
        // Polling for the message text, rather than for the request, waits until the reply has
        // been shown; the GET check after it then cannot be early.
        TestSession.waitFor(() -> TestSession.texts(screen).contains("We sent KSh"));
        String shown = TestSession.texts(screen);
        System.out.println("Inbox shows: " + shown);
        assertTrue(session.received("GET /api/v1/messages"));
        // The loan message begins with "We sent KSh", which ties the inbox row to the takeLoan
        // call above.
        assertTrue(shown, shown.contains("We sent KSh"));
    }

    @Test
    public void helpOpensTheSupportChatWhichSendsTheUsersMessage() throws Exception {
        BranchApplication app = session.signIn("0712000229", "ke");
        TestSession.runOnDevice(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app, true)).setup().get();
        // My account is opened from the menu as well, and its activity is built from the intent
        // MainActivity queued.
        shadowOf(main).clickMenuItem(R.id.action_my_account);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // My account's help row opens Help, whose two options are labelled.
        account.findViewById(R.id.help_overview_row).performClick();
        // The intent is read from the account screen's queue, because the help row's click was
        // made there.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        String helpShown = TestSession.texts(help.getWindow().getDecorView());
        // Both option labels must be present, and only after that are the two rows used by this
        // and later tests.
        assertTrue(helpShown, helpShown.contains("FAQs") && helpShown.contains("Customer care"));
        // Help's light screen keeps dark status-bar icons, as setEdgeToEdge's default gives.
        assertTrue((help.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // Customer care opens the chat; a typed message is sent to support and shown in the chat.
        help.findViewById(R.id.customer_care_option_view).performClick();
        Intent open = shadowOf(help).getNextStartedActivity();
        // SecondaryActivity hosts both the chat and the FAQ in these tests, so the class check
        // alone does not prove the chat opened; the entry field used below does.
        assertEquals(SecondaryActivity.class.getName(), open.getComponent().getClassName());
        SecondaryActivity chat = Robolectric.buildActivity(SecondaryActivity.class, open).setup().get();
        // Waiting for the chat's message fetch makes sure the chat has loaded before the message
        // is typed and sent.
        TestSession.waitFor(() -> session.received("GET /api/v1/messages"));
        ((EditText) chat.findViewById(R.id.chat_text_entry_edit_text)).setText("When is my loan due?");
        // The enter button sends whatever text the entry field holds at the moment of the click.
        chat.findViewById(R.id.chat_text_entry_enter_button).performClick();
        View screen = chat.getWindow().getDecorView();
        TestSession.waitFor(() -> TestSession.texts(screen).contains("When is my loan due?"));
        String shown = TestSession.texts(screen);
        System.out.println("Chat shows: " + shown);
        // Each recorded request string holds the method and path and, as this match relies on, the
        // body, so one entry shows both the POST and the user's text.
        assertTrue(session.server.requests().toString(), session.server.requests().stream()
                .anyMatch(r -> r.startsWith("POST /api/v1/messages") && r.contains("When is my loan due?")));
        assertTrue(shown, shown.contains("When is my loan due?"));
    }

    @Test
    public void theFaqsCustomerCareButtonOpensTheChat() throws Exception {
        // Signing in is still needed, since the customer care chat that ends this test fetches the
        // user's messages.
        BranchApplication app = session.signIn("0712000329", "ke");
        // Help's FAQs shows the topics; their customer care button opens the chat through its link.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.faq_option_view).performClick();
        SecondaryActivity faq = Robolectric.buildActivity(SecondaryActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        // The button may not exist or be visible until the FAQ has loaded, so the wait checks both
        // before the click.
        TestSession.waitFor(() -> faq.findViewById(R.id.fab) != null && faq.findViewById(R.id.fab).isShown());
        faq.findViewById(R.id.fab).performClick();
        Intent link = shadowOf(faq).getNextStartedActivity();
        // The button starts a view intent carrying a link, not a class, so the next line resolves
        // it through the package manager to prove the manifest routes the link to
        // SecondaryActivity.
        assertEquals("branch://customer-care", link.getDataString());
        assertEquals(SecondaryActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // setClass keeps the link's data and gives the intent the component that the resolution
        // just confirmed, so the chat is built exactly as the system would start it.
        SecondaryActivity chat = Robolectric.buildActivity(SecondaryActivity.class, link.setClass(app, SecondaryActivity.class)).setup().get();
        TestSession.waitFor(() -> chat.findViewById(R.id.chat_text_entry_edit_text) != null && session.received("GET /api/v1/messages"));
        assertTrue(chat.findViewById(R.id.chat_text_entry_edit_text).isShown());
    }

    @Test
    public void aFaqLinkOpensTheFaqForASignedInUser() throws Exception {
        BranchApplication app = session.signIn("0712000429", "ke");
        // The loan screens' late-fee link, opened as they open it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // openLink queues a link intent on the caller, just as the loan screens do.
        DeepLinkRouter.openLink(caller, "branch://faq/late_repayment");
        Intent link = shadowOf(caller).getNextStartedActivity();
        // The link is resolved through the package manager, as the system would resolve it, before
        // the screen is built.
        assertEquals(SecondaryActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SecondaryActivity faq = Robolectric.buildActivity(SecondaryActivity.class, link.setClass(app, SecondaryActivity.class)).setup().get();
        View screen = faq.getWindow().getDecorView();
        // The wait is on "Repayment" and not only on any text, so it ends once the server's topics
        // are shown.
        TestSession.waitFor(() -> TestSession.texts(screen).contains("Repayment"));
        String shown = TestSession.texts(screen);
        System.out.println("FAQ link shows: " + shown);
        assertTrue(shown, shown.contains("Loans") && shown.contains("Repayment") && shown.contains("My account"));
    }

    @Test
    public void aTopicTheServerDoesNotHaveClosesWithTheLoadError() throws Exception {
        BranchApplication app = session.signIn("0712000529", "ke");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument is null, as passed here when the card form opens with nothing from a
        // caller.
        app.getNavigator().navigateToAddDebitCardActivity(caller, null);
        DebitCardActivity card = Robolectric.buildActivity(DebitCardActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The card form's FAQ link opens the security and privacy topic, which the server's FAQ doesn't list.
        ((DebitCardView) card.findViewById(R.id.debit_card)).getViewHolder().getLinkView().performClick();
        FaqTopicActivity topic = Robolectric.buildActivity(FaqTopicActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        // The topic screen closes itself when it cannot show its topic, so isFinishing is the
        // condition to wait on before reading the toast.
        TestSession.waitFor(topic::isFinishing);
        // The toast must be the load error string itself, so a different toast shown on the way
        // would fail the test.
        assertEquals(topic.getString(R.string.faqLoadError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoFromTheGallerySentToSupport() throws Exception {
        BranchApplication app = session.signIn("0712000029", "ke");
        // The help screen's customer care opens the support chat.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.customer_care_option_view).performClick();
        // The chat is built from the intent Help queued, the same way as in the help test above.
        SecondaryActivity chat = Robolectric.buildActivity(SecondaryActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> session.received("GET /api/v1/messages"));

        // With the camera allowed, attach offers the picker; its gallery choice asks for a photo.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The attach button shows the picker only because the camera permission was granted on the
        // line before.
        chat.findViewById(R.id.chat_text_attach_button).performClick();
        // Idling the main looper lets the pending fragment transaction run, so the picker can be
        // found below.
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment is taken as the chat's own; the picker lives in that fragment's child
        // manager under its class name as the tag.
        Fragment fragment = chat.getSupportFragmentManager().getFragments().get(0);
        PickerDialogFragment picker = (PickerDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(PickerDialogFragment.class.getName());
        ((AlertDialog) picker.getDialog()).getListView().performItemClick(null, 1, 1);
        // The gallery choice queues an activity intent; idling makes sure it is queued before the
        // result is delivered for it.
        shadowOf(Looper.getMainLooper()).idle();

        File photo = new File(app.getCacheDir(), "receipt.jpg");
        // These six bytes begin with the same three leading bytes that every photo written later
        // in this test starts with.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        // Robolectric's MimeTypeMap starts with no mappings, so without this the app could not get
        // a type from the jpg extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        // receiveResult pops the gallery intent and delivers RESULT_OK with the photo as the
        // intent's data, as a single-photo pick returns it.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // finish_upload is the last of the three upload steps, so waiting for it means the earlier
        // two have already been requested.
        TestSession.waitFor(() -> session.server.requests().stream().anyMatch(r -> r.contains("/finish_upload")));

        // The file was announced, its bytes sent to the upload address, and the message with it created.
        assertTrue(session.received("POST /api/v1/file_uploads"));
        // The upload address is given by the server, so only the /uploads/ part of it is checked.
        assertTrue(session.server.requests().toString(), session.server.requests().stream().anyMatch(r -> r.contains("/uploads/")));
        assertTrue(session.server.requests().stream().anyMatch(r -> r.contains("/finish_upload")));

        // The user picks three more photos from the gallery; the second is larger than the 5 MB limit.
        chat.findViewById(R.id.chat_text_attach_button).performClick();
        // The attach button is pressed again, and once more the looper must be idled before the
        // picker can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found again in the same fragment's child manager, not taken from the
        // earlier reference.
        picker = (PickerDialogFragment) fragment.getChildFragmentManager().findFragmentByTag(PickerDialogFragment.class.getName());
        ((AlertDialog) picker.getDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Several photos come back as ClipData items instead of one data URI, so the list starts
        // with the first file and grows by one item for each further file.
        ClipData photos = null;
        for (String name : new String[]{"shop.jpg", "large.jpg", "till.jpg"}) {
            File image = new File(app.getCacheDir(), name);
            // large.jpg gets 6 × 1024 × 1024 = 6,291,456 bytes, over 5 MB whether counted as
            // 5,000,000 or as 5,242,880; shop.jpg and till.jpg get 6 bytes each.
            byte[] bytes = new byte[name.equals("large.jpg") ? 6 * 1024 * 1024 : 6];
            bytes[0] = (byte) 0xFF; bytes[1] = (byte) 0xD8; bytes[2] = (byte) 0xFF;
            Files.write(image.toPath(), bytes);
            // The label given to newRawUri is the first file's name; the later items carry only
            // their URIs.
            if (photos == null) photos = ClipData.newRawUri(name, Uri.fromFile(image));
            else photos.addItem(new ClipData.Item(Uri.fromFile(image)));
        }
        Intent picked = new Intent();
        picked.setClipData(photos);
        // Counting the requests now means the check below ignores the finish_upload from the first
        // photo; 1 earlier plus 2 new would otherwise count 3.
        int before = session.server.requests().size();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // The error dialog is looked up by its class name as the tag, so waiting for it means the
        // batch has been handled.
        TestSession.await(() -> chat.getSupportFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName()) != null);

        // The other two photos were sent, and the chat tells the user that the large one could not be.
        java.util.List<String> sent = session.server.requests().subList(before, session.server.requests().size());
        // Two finishes, one for shop.jpg and one for till.jpg: the large photo's upload never got
        // as far as being finished.
        assertEquals(sent.toString(), 2, sent.stream().filter(r -> r.contains("/finish_upload")).count());
        Fragment error = chat.getSupportFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName());
        // The message is read from the dialog's arguments under this key, not from its views, so
        // it matches exactly what the chat passed.
        String message = error.requireArguments().getString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message");
        System.out.println("Chat says: " + message);
        // With one photo refused, the message is the summary line, a newline, "- " and the
        // size-limit text formatted with 5.
        assertEquals(chat.getString(R.string.file_upload_failed_some) + "\n- " + chat.getString(R.string.file_size_limit_text, 5), message);
    }
}
