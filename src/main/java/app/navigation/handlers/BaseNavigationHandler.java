/*
 * Base for navigation handlers that forwards every AlbeVelNavigator call to the AlbeVelController
 * given at construction. Subclasses add handleAction, which inspects a ButtonAction and reports
 * whether it was dealt with. Before navigating, subclasses can use the inherited setters to stage
 * data on that controller.
 */
package app.navigation.handlers;

import co.dorrevia.core.data.model.ButtonAction;

import app.albevel.AlbeVelController;
import app.albevel.AlbeVelNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class BaseNavigationHandler implements AlbeVelNavigator {
    /**
     * Shared by all forwarding methods, so staged position, screen name and data all land on this
     * one controller.
     */
    private final AlbeVelController transaction;

    /**
     * Returns true when the subclass acted on the action and false so another handler can try it.
     */
    public abstract boolean handleAction(ButtonAction action);

    public BaseNavigationHandler(AlbeVelController navigationTransaction) {
        Intrinsics.checkNotNullParameter(navigationTransaction, "navigationTransaction");
        transaction = navigationTransaction;
    }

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
     * The setters return whatever navigator the controller returns, not this handler, so chained
     * calls continue on the controller's result.
     */
    @Override
    public AlbeVelNavigator setAdditionalData(Map<String, String> additionalData) {
        Intrinsics.checkNotNullParameter(additionalData, "additionalData");
        return transaction.setAdditionalData(additionalData);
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
}
