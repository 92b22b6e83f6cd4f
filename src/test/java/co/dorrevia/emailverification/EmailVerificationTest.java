package co.dorrevia.emailverification;

import static backend.TestSession.click;
import static backend.TestSession.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;

import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import backend.TestSession;
import co.dorrevia.app.ui.pin.LoginSuccessActivity;
import co.dorrevia.emailverification.ui.EmailVerificationActivity;

/**
 * Job 21: a signed-in user opens the email verification screen as the login success screen opens it, enters an
 * address by hand, types the code the server sent, and the server's user has the address verified.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTest {
    private static TestSession session;
    private ActivityController<EmailVerificationActivity> controller;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    /**
     * Closes the screen and lets its last frames run: Compose's UI dispatcher stays for the next test of the class, and
     * a frame it scheduled that the looper's reset drops would leave it waiting for good.
     */
    @After
    public void closeScreen() {
        if (controller == null) return;
        controller.pause().stop().destroy();
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void enteredEmailIsVerifiedWithTheCodeTheServerSent() throws Exception {
        // Frames come at the clock's pace, so the screens' endless spinners and cursors don't hold the looper.
        ShadowChoreographer.setPaused(true);
        BranchApplication app = session.signIn("0712000021", "ke");
        Intent intent = EmailVerificationActivity.factory.createIntent(app, Boolean.TRUE, true);
        EmailVerificationActivity activity = (controller = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup()).get();
        View root = activity.getWindow().getDecorView();

        // The options screen leads to typing the address by hand; the continue button sends it.
        click(await(root, n -> hasText(n, "Enter email manually") && has(n, SemanticsActions.INSTANCE.getOnClick())));
        SemanticsNode field = await(root, n -> has(n, SemanticsActions.INSTANCE.getSetText()));
        // An address without a domain leaves the continue button disabled.
        setText(field, "ada@example");
        awaitCondition(() -> TestSession.node(root, n -> SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getEditableText()) != null
                && "ada@example".equals(n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText())) != null);
        assertNotNull(TestSession.node(root, n -> hasText(n, "Continue") && has(n, SemanticsProperties.INSTANCE.getDisabled())));
        setText(await(root, n -> has(n, SemanticsActions.INSTANCE.getSetText())), "ada@example.com");
        awaitCondition(() -> TestSession.node(root, n -> hasText(n, "Continue") && !has(n, SemanticsProperties.INSTANCE.getDisabled())) != null);
        assertFalse(String.join("\n", session.server.requests()).contains("ada@example\""));
        click(await(root, n -> hasText(n, "Continue") && has(n, SemanticsActions.INSTANCE.getOnClick())));
        awaitCondition(() -> session.server.codeSentTo("ada@example.com") != null);
        assertTrue(session.server.requests().toString(), session.received("POST /api/v2/users/verify_email"));

        // "Resend code" sends a new code for the same address and contact; the code screen verifies as soon as the four
        // digits of the new code are typed.
        long sends = session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/users/verify_email")).count();
        click(await(root, n -> hasText(n, "Resend code") && has(n, SemanticsActions.INSTANCE.getOnClick())));
        awaitCondition(() -> session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/users/verify_email")).count() > sends);
        String code = session.server.codeSentTo("ada@example.com");
        setText(await(root, n -> "pin_input_test".equals(SemanticsConfigurationKt.getOrNull(n.getConfig(),
                SemanticsProperties.INSTANCE.getTestTag()))), code);
        awaitCondition(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // In the login flow the verified screen hands over to the login success screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        String verify = String.join("\n", session.server.requests());
        assertTrue(verify, verify.contains("\"confirmation_token\":\"" + code + "\""));
        JsonObject user = JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null)).getAsJsonObject();
        assertEquals("ada@example.com", user.get("email").getAsString());
        assertEquals("verified", user.get("email_verification_status").getAsString());
        // The login success screen that it opens no longer asks for the email: the PIN was set, so it leads on.
        LoginSuccessActivity success = Robolectric.buildActivity(LoginSuccessActivity.class, next).setup().get();
        TextView button = success.findViewById(com.melvavo.branch.branch_demo_android.R.id.primary_button);
        awaitCondition(() -> success.getString(com.melvavo.branch.branch_demo_android.R.string.get_started_prompt)
                .contentEquals(button.getText()));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheEmailStaysUnverified() throws Exception {
        ShadowChoreographer.setPaused(true);
        BranchApplication app = session.signIn("0712000051", "ke");
        Intent intent = EmailVerificationActivity.factory.createIntent(app, Boolean.TRUE, true);
        EmailVerificationActivity activity = (controller = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup()).get();
        View root = activity.getWindow().getDecorView();
        click(await(root, n -> hasText(n, "Enter email manually") && has(n, SemanticsActions.INSTANCE.getOnClick())));
        setText(await(root, n -> has(n, SemanticsActions.INSTANCE.getSetText())), "grace@example.com");
        click(await(root, n -> hasText(n, "Continue") && !has(n, SemanticsProperties.INSTANCE.getDisabled())
                && has(n, SemanticsActions.INSTANCE.getOnClick())));
        awaitCondition(() -> session.server.codeSentTo("grace@example.com") != null);

        // Four digits that are not the code the server sent: the server refuses them and the screen shows its message.
        String code = session.server.codeSentTo("grace@example.com");
        String wrong = code.equals("0000") ? "1111" : "0000";
        setText(await(root, n -> "pin_input_test".equals(SemanticsConfigurationKt.getOrNull(n.getConfig(),
                SemanticsProperties.INSTANCE.getTestTag()))), wrong);
        await(root, n -> hasText(n, "The code is not correct"));
        assertTrue(String.join("\n", session.server.requests()).contains("\"confirmation_token\":\"" + wrong + "\""));

        // The screen stays on the code, and the server's user has no verified address.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        assertFalse(activity.isFinishing());
        JsonObject user = JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null)).getAsJsonObject();
        assertEquals("pending", user.get("email_verification_status").getAsString());
        assertFalse(user.toString(), user.toString().contains("grace@example.com"));
    }

    @Test
    public void loginSuccessScreenOpensAfterThePinIsSet() throws Exception {
        BranchApplication app = session.signIn("0712000121", "ke");
        // As the PIN entry does once a new PIN is saved.
        app.getNavigator().navigateToLoginSuccess(app, true);
        LoginSuccessActivity success = Robolectric.buildActivity(LoginSuccessActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView button = success.findViewById(com.melvavo.branch.branch_demo_android.R.id.primary_button);
        // The user's email is pending and the server places its step on this screen: the button opens email verification.
        awaitCondition(() -> success.getString(com.melvavo.branch.branch_demo_android.R.string.email_validate_title)
                .contentEquals(button.getText()));
        button.performClick();
        assertEquals(EmailVerificationActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean has(SemanticsNode node, SemanticsPropertyKey<?> key) {
        return node.getConfig().contains(key);
    }

    private static void setText(SemanticsNode node, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    /** Lets the screen compose and the server answer until a node of the shown Compose screen matches. */
    private static SemanticsNode await(View root, Predicate<SemanticsNode> match) throws InterruptedException {
        SemanticsNode[] found = new SemanticsNode[1];
        awaitCondition(() -> (found[0] = TestSession.node(root, match)) != null);
        return found[0];
    }

    private static void awaitCondition(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(condition.get());
    }
}
