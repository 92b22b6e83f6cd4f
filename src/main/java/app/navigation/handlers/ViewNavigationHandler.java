/*
 * Turns a button action into an in-place view change on the controller. The action must carry a
 * target index or a target screen name. Each present field is staged through the inherited
 * setters, and navigate is called last. Actions with neither target return false and leave the
 * controller untouched.
 */
package app.navigation.handlers;

import co.dorrevia.core.data.model.ButtonAction;

import app.albevel.AlbeVelController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ViewNavigationHandler extends BaseNavigationHandler {
    @Override
    public boolean handleAction(ButtonAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // An action with only extras and no target is rejected, so extras alone never trigger
        // navigation.
        if (action.getViewAtIndex() == null && action.getViewWithScreenName() == null) {
            return false;
        }
        Integer viewAtIndex = action.getViewAtIndex();
        if (viewAtIndex != null) {
            // The Integer is unboxed here; the setters' returned navigators are ignored because
            // staging on the shared controller is all that matters.
            setPosition(viewAtIndex);
        }
        String viewWithScreenName = action.getViewWithScreenName();
        if (viewWithScreenName != null) {
            setScreenName(viewWithScreenName);
        }
        Map<String, String> extras = action.getExtras();
        if (extras != null) {
            setAdditionalData(extras);
        }
        // Called after every setter so the controller navigates with the staged position, screen
        // name and data; for example, index 2 with no name or extras sets position 2, navigates
        // and returns true.
        navigate();
        return true;
    }

    public ViewNavigationHandler(AlbeVelController navigationTransaction) {
        super(navigationTransaction);
        Intrinsics.checkNotNullParameter(navigationTransaction, "navigationTransaction");
    }
}
