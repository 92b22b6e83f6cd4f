package app.di3;

/**
 * This implements the retained component base, not an activity base, and lists no screen
 * injectors.
 */
public abstract class ActivityComponent implements hiltcomponents.RetainedComponentBase,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        hiltinternal.GeneratedComponentMarker {
}
