package co.dorrevia.app.ui.merge_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di3.AppComponentImpl;
import app.json.GsonProvider;
import backend.TestSession;
import co.dorrevia.core.data.remote.response.BranchApiResponse;
import retrofit2.Response;

/**
 * Job 5: a user signed in on a new number enters the national ID of an existing account; the server answers with
 * that account's merge details, the app opens the merge flow, and the user recovers the account with its phone
 * number and recovery answers (POST v1/login): a wrong answer shows the server's error, right answers sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class MergeAccountTest {
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    private static List<EditText> edits(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) edits(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void recoveryAnswersSignInToTheExistingAccount() throws Exception {
        // The existing account, on the old number, with its ID and the answers to its recovery questions.
        session.logIn("0713000005", "ke");
        session.http("POST", "api/v1/users/account_details",
                "{\"first_name\":\"Amina\",\"last_name\":\"Otieno\",\"date_of_birth\":\"1990-04-12\",\"national_id_number\":\"27000005\"}");
        session.token = null;
        BranchApplication app = session.signIn("0712000005", "ke");
        String newToken = app.getSharedPreferences().getAuthToken();

        // The new account's details carry the same ID; the error names the account it belongs to.
        HashMap<String, Object> details = new HashMap<>();
        details.put("national_id_number", "27000005");
        Response<?> reply = ((AppComponentImpl) app.generatedComponent()).getBranchApi().updateAccountDetails(details).blockingGet();
        assertEquals(422, reply.code());
        BranchApiResponse error = GsonProvider.createGson().fromJson(reply.errorBody().string(), BranchApiResponse.class);
        // As the server-driven form does on that error (AlbeVelFragment2.isMergeAllowed): keep the details, open the flow.
        app.getSharedPreferences().savePreexistingUserAccountDetails(error.getMergeAccountDetails());
        MergeAccountActivity merge = Robolectric.buildActivity(MergeAccountActivity.class, MergeAccountActivity.createIntent(app))
                .setup().get();
        View root = merge.getWindow().getDecorView();

        assertTrue(TestSession.texts(root), TestSession.texts(root).contains("Access your account|I don't have another account|"));
        merge.findViewById(R.id.access_your_account_button).performClick();
        TestSession.waitFor(() -> merge.findViewById(R.id.continue_button) != null);
        // The accounts to access are listed as rows, above Continue.
        TestSession.waitFor(() -> ((ViewGroup) merge.findViewById(R.id.recycler_view)).getChildCount() > 0);
        assertTrue(TestSession.texts(root), TestSession.texts(root).contains("Continue|"));
        merge.findViewById(R.id.continue_button).performClick();
        TestSession.waitFor(() -> merge.findViewById(R.id.phone_number_text_field) != null);
        ((TextInputLayout) merge.findViewById(R.id.phone_number_text_field)).getEditText().setText("713000005");
        merge.findViewById(R.id.primary_button).performClick();
        TestSession.waitFor(() -> merge.findViewById(R.id.dynamic_fields_layout) != null
                && edits(merge.findViewById(R.id.dynamic_fields_layout), new ArrayList<>()).size() == 2);

        List<EditText> answers = edits(merge.findViewById(R.id.dynamic_fields_layout), new ArrayList<>());
        assertTrue(TestSession.texts(root), TestSession.texts(root).contains("Submit|"));
        answers.get(0).setText("1990-04-12");
        answers.get(1).setText("Odhiambo");
        merge.findViewById(R.id.primary_button).performClick();
        TestSession.waitFor(() -> TestSession.texts(root).contains("do not match"));
        assertTrue(TestSession.texts(root), TestSession.texts(root).contains("Some answers do not match, 2 attempts left"));
        assertEquals(newToken, app.getSharedPreferences().getAuthToken());

        answers.get(1).setText("otieno");
        merge.findViewById(R.id.primary_button).performClick();
        TestSession.waitFor(() -> merge.findViewById(R.id.description_text) != null);
        assertTrue(TestSession.texts(root), TestSession.texts(root).contains("Welcome back Amina, you are signed in to your account"));
        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v1/login")
                && r.contains("\"user_answers\":{\"date_of_birth\":\"1990-04-12\",\"last_name\":\"otieno\"}")));
        // Signed in to the existing account: a new token for it, its details stored, the merge details cleared.
        assertNotEquals(newToken, app.getSharedPreferences().getAuthToken());
        assertEquals("Otieno", app.getSharedPreferences().getUserAccountDetails().getLastName());
        assertEquals(null, app.getSharedPreferences().getPreexistingUserAccountDetails());
        // The Submit taps' events name the questions but carry none of the answers.
        ((AppComponentImpl) app.generatedComponent()).getEventTracker().flushEvents();
        TestSession.waitFor(() -> session.server.events().toString().contains("\"last_name\""));
        String events = session.server.events().toString();
        assertTrue(events, events.contains("\"last_name\"") && !events.contains("Odhiambo"));

        // Home from the success screen (its Continue) opens the main screen.
        assertTrue(TestSession.texts(root), TestSession.texts(root).contains("Continue|"));
        merge.findViewById(R.id.primary_button).performClick();
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
    }
}
