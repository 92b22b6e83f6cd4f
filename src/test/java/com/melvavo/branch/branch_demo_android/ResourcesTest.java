/*
 * Checks under Robolectric that the app's string resources and a Material Components theme load.
 * It starts a minimal activity whose only view is a MaterialButton titled with R.string.app_name,
 * then reads that text back from the content frame. The @Config replaces the app's own application
 * class with the platform's plain Application, so none of the app's startup code runs.
 */
package com.melvavo.branch.branch_demo_android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources and its Material theme load under Robolectric (a stand-in activity until the app's own come in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    public static class StandInActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // MaterialButton is a TextView subclass whose constructor throws unless the activity's
            // theme is a Material Components theme, so creating it also checks the theme.
            TextView title = new MaterialButton(this);
            title.setText(R.string.app_name);
            setContentView(title);
        }
    }

    @Test
    public void activityStartsWithTheAppThemeAndStrings() {
        StandInActivity activity = Robolectric.setupActivity(StandInActivity.class);
        // setContentView makes the button the only child of android.R.id.content, so child 0 is
        // the button.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("Branch", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
