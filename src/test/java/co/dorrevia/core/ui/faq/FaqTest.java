package co.dorrevia.core.ui.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di3.AppComponentImpl;
import backend.TestSession;
import co.dorrevia.core.data.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;

/** Job 29: the learn-more link opens the FAQ, which lists the topics the server gives for the user's country. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {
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
    public void learnMoreListsTheCountrysTopics() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        TestSession.signApp();
        // A user in Kenya.
        UserAccountDetails user = new UserAccountDetails();
        user.setCountryCode("ke");
        ((AppComponentImpl) app.generatedComponent()).getSharedPreferences().saveUserAccountDetails(user);

        // The welcome pages' learn-more link, called from an activity as they call it.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.navigator.navigateToLearnMore(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), intent.getComponent().getClassName());
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.list_recycler_view);
        TestSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(session.server.requests().toString(), session.received("GET /faq/ke/en.json?version=2"));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String shown = TestSession.texts(list);
        System.out.println("FAQ shows: " + shown);
        assertTrue(shown, shown.contains("Loans") && shown.contains("Repayment") && shown.contains("My account"));

        // A tap on the first topic opens it.
        View first = list.getChildAt(0);
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqTopicActivity.class.getName(), topic.getComponent().getClassName());
        FaqTopicActivity topicActivity = Robolectric.buildActivity(FaqTopicActivity.class, topic).setup().get();
        String topicShown = TestSession.texts(topicActivity.getWindow().getDecorView());
        System.out.println("Topic shows: " + topicShown);
        assertTrue(topicShown, topicShown.contains("How much can I borrow?"));
    }
}
