package app.session;

import android.app.Application;

import co.dorrevia.core.BaseBranchApplication;

import du.Intrinsics;

public final class BranchKeyProvider {
    private final Application application;

    public BranchKeyProvider(Application application) {
        Intrinsics.h(application, "application");
        this.application = application;
    }

    /**
     * Returns the session ID; throws ClassCastException unless the application is a
     * BaseBranchApplication.
     */
    public final String getBranchKey() {
        return ((BaseBranchApplication) this.application).getSessionId();
    }
}
