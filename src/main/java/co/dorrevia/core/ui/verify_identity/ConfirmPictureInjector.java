/*
 * Static setters that put an AnalyticsHelper, IdentityVideoUploadPresenter, EventTracker and
 * IdentityDocumentUploader into a ConfirmPictureFragment's fields. They must run before onCreate,
 * which calls attachView on uploader and imageSubmitter and would throw on null ones; the click
 * handlers use analyticsHelper2.
 */
package co.dorrevia.core.ui.verify_identity;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.ui.common.IdentityVideoUploadPresenter;

import app.analytics5.AnalyticsHelper;

public final class ConfirmPictureInjector {
    public static void setAnalyticsHelper(ConfirmPictureFragment target, AnalyticsHelper analyticsHelper2) {
        target.analyticsHelper2 = analyticsHelper2;
    }

    public static void setImageSubmitter(ConfirmPictureFragment target, IdentityVideoUploadPresenter imageSubmitter) {
        target.imageSubmitter = imageSubmitter;
    }

    public static void setEventTracker(ConfirmPictureFragment target, EventTracker eventTracker2) {
        target.eventTracker2 = eventTracker2;
    }

    public static void setUploader(ConfirmPictureFragment target, IdentityDocumentUploader uploader) {
        target.uploader = uploader;
    }
}
