/*
 * Declares, with no members of its own, an activity-retained Hilt component that also serves the
 * entry points for building activity components and for the retained lifecycle.
 */
package app.di3;

public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
