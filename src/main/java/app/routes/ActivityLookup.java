package app.routes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity behind a context by unwrapping ContextWrappers; null when there is none.
 */
public final class ActivityLookup {

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
