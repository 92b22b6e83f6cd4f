/*
 * Returns a session identifier read from the running Application, which must be a
 * BaseBranchApplication.
 */
package app.session;

import android.app.Application;

import co.dorrevia.core.BaseBranchApplication;

import kotlin.jvm.internal.Intrinsics;

public final class BranchKeyProvider {
    private final Application application;

    public BranchKeyProvider(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final String getBranchKey() {
        // The cast throws ClassCastException if the supplied Application is not a
        // BaseBranchApplication.
        return ((BaseBranchApplication) this.application).getSessionId();
    }
}
