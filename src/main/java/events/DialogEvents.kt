package events

import analytics2.AnalyticsKt

/**
 * A permission dialog shown on a screen, recorded as a dialog view with the dialog's name as
 * subject.
 */
fun AnalyticsKt.trackPermissionDialog(screenName: String, dialogName: String) =
    trackDialogViewed(screenName, dialogName)
