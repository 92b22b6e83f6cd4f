package app.navigation5;

import android.app.Activity;
import android.content.res.Resources;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActivityFilter {
    /**
     * Single shared instance; the private constructor blocks any other.
     */
    public final static ActivityFilter INSTANCE = new ActivityFilter();

    // Applies the default whitelist when bit 4 of the mask is set.
    public static void validateDefaults(ActivityFilter filter,
                                        kotlin.reflect.KClass activityClass,
                                        Resources resources,
                                        List whitelist,
                                        int mask,
                                        Object marker) {
        // When bit 4 is set, the passed whitelist is ignored and CollectionsKt.emptyList() is used instead. The marker
        // is never read.
        filter.validate(activityClass, resources, (mask & 4) != 0 ? CollectionsKt.emptyList() : whitelist);
    }

    private ActivityFilter() {}

    public final void validate(kotlin.reflect.KClass<? extends Activity> activityClass,
                               Resources resources,
                               List<? extends kotlin.reflect.KClass<? extends Activity>> whitelist) {
    }
}
