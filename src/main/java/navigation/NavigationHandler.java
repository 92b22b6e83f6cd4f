/*
 * Base for navigation handlers that keeps one controller and forwards each navigator call to it
 * unchanged. For the builder-style setters it returns the controller's own result. Subclasses
 * decide in handle whether they took a given view, returning true if so.
 */
package navigation;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.AlbeVelData;
import app.albevel.AlbeVelController;
import app.albevel.AlbeVelNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class NavigationHandler implements AlbeVelNavigator {
    private final AlbeVelController transaction;

    public NavigationHandler(AlbeVelController albeVelController) {
        Intrinsics.checkNotNullParameter(albeVelController, "navigationTransaction");
        transaction = albeVelController;
    }

    public abstract boolean handle(AlbeVelData viewData);

    @Override
    public void navigate() {
        transaction.navigate();
    }

    @Override
    public void navigateBack() {
        transaction.navigateBack();
    }

    @Override
    public void navigateWithAction(ButtonAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        transaction.navigateWithAction(action);
    }

    /**
     * The setters return whatever the controller returns, not this handler, so a chained call
     * continues on the object the controller hands back.
     */
    @Override
    public AlbeVelNavigator setAdditionalData(Map<String, String> extras) {
        Intrinsics.checkNotNullParameter(extras, "additionalData");
        return transaction.setAdditionalData(extras);
    }

    @Override
    public AlbeVelNavigator setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        return transaction.setScreenName(screenName);
    }

    @Override
    public AlbeVelNavigator setPosition(int position) {
        return transaction.setPosition(position);
    }

    /**
     * Exposed so subclasses can start fragments, build arguments or read helpers from the same
     * controller.
     */
    public final AlbeVelController getTransaction() {
        return transaction;
    }
}
