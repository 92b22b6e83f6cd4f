/*
 * Starts the launcher activity from a MAIN/LAUNCHER intent while a TestSession backend runs for
 * the whole class, and checks that with no signed-in user it starts the welcome activity. The
 * welcome activity is then built from that same recorded intent, and its visible texts are printed
 * through a helper that walks the view tree. This last step only logs and asserts nothing.
 */
package com.melvavo.branch.branch_demo_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;
import co.dorrevia.app.ui.launch.LaunchActivity;
import co.dorrevia.app.ui.welcome.WelcomeActivity;

/** Job 1: the app starts from its launcher against the backend replacement and routes a new user to welcome. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void newUserLandsOnWelcome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // Robolectric records started activities instead of launching them. getNextStartedActivity
        // removes and returns the oldest one, and it is null if the launcher started nothing,
        // which would fail on the next line.
        Intent next = shadowOf(launch).getNextStartedActivity();
        System.out.println("Lands on: " + next.getComponent().getClassName());
        assertEquals("co.dorrevia.app.ui.welcome.WelcomeActivity", next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        System.out.println("It shows: " + texts(welcome.getWindow().getDecorView(), new StringBuilder()));
    }

    /**
     * Pre-order, depth-first walk. A view that is not VISIBLE skips its whole subtree, and
     * non-empty texts are joined with " | ", so a view with text A over a child with text B gives
     * "A | B".
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
