package app.navigation.handlers;

import co.dorrevia.core.data.model.ButtonAction;

import app.albevel.AlbeVelController;
import app.albevel.AlbeVelNavigator;

import du.s_2;

import java.util.Map;

/**
 * Passes every navigation call to the wrapped controller. Subclasses add only handleAction, which
 * returns whether the action was consumed.
 */
public abstract class BaseNavigationHandler implements AlbeVelNavigator {
    private final AlbeVelController transaction;

    public abstract boolean handleAction(ButtonAction action);

    public BaseNavigationHandler(AlbeVelController navigationTransaction) {
        s_2.h(navigationTransaction, "navigationTransaction");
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
        s_2.h(action, "action");
        transaction.navigateWithAction(action);
    }

    @Override
    public AlbeVelNavigator setAdditionalData(Map<String, String> additionalData) {
        s_2.h(additionalData, "additionalData");
        return transaction.setAdditionalData(additionalData);
    }

    @Override
    public AlbeVelNavigator setScreenName(String screenName) {
        s_2.h(screenName, "screenName");
        return transaction.setScreenName(screenName);
    }

    @Override
    public AlbeVelNavigator setPosition(int position) {
        return transaction.setPosition(position);
    }
}
