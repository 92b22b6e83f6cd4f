/*
 * Shared base for login screens that decides where to go once login completes. A ChangeNotifier
 * change calls onChanged, which asks the email verification view model to fetch state; the
 * observed result reaches handleEmailVerification, which hides progress and opens either the login
 * success screen or the main screen. Permission handling runs only under the PERMISSION
 * experiment, and request code 101 ties the permission request to its result callback. The fields
 * are filled by BaseLoginActivity_MembersInjector, and presenter and flowController are released
 * in onDestroy.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import app.analytics5.PropertyMapper;

import app.base.BaseActivity;

import app.presenter.LoginPresenter;

import co.dorrevia.app.ui.pin.PinRepository;
import co.dorrevia.core.data.model.EmailVerificationDetails;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.emailverification.viewmodel.EmailVerificationStateViewModel;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import analytics2.AppEvent;

import email2.EmailVerificationKt;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoginActivity extends BaseActivity implements ChangeNotifier.Listener {

    /**
     * Left package-private, like the fields below, so the members injector in the same package can
     * assign them.
     */
    LoginPresenter presenter;
    ChangeNotifier flowController;
    Navigator navigator;
    PinRepository pinManager;
    ExperimentChecker featureFlags;
    private EmailVerificationStateViewModel emailVerificationViewModel;

    private void handleEmailVerification(EmailVerificationDetails emailVerificationDetails) {
        hideProgress();

        // Read once so the branch and the navigation flag agree: when PIN setup is needed the
        // success screen gets false, when only login verification is required it gets true, and
        // with neither the user goes straight to main.
        boolean isPinSetupNeeded = pinManager.isPinSetupNeeded();
        if (isPinSetupNeeded || EmailVerificationKt.isLoginVerificationRequired(emailVerificationDetails)) {
            navigator.navigateToLoginSuccess(this, !isPinSetupNeeded);
        } else {
            navigator.navigateToMain(this, true);
        }
    }

    void checkPermissionsAndContinue() {
        // Outside the experiment, and when the network helper reports that no request is required,
        // control passes to flowController instead of asking for permissions.
        if (featureFlags.isInExperiment2(Experiment.PERMISSION)) {
            getEventTracker().track(EventAction.VIEWED, screenName(), new Property("experiment", Experiment.PERMISSION.name()));
            analyticsHelper.getScreenTracker().trackScreen(screenName(), PropertyMapper.createPropertyMap("experiment", Experiment.PERMISSION.name()));

            List<String> missingPermissions = new ArrayList<>();

            if (missingPermissions.size() == 0) {
                presenter.proceedAfterPermissions();
            } else if (!getNetworkHelper().isPermissionRequestRequired(getSharedPreferences())) {
                flowController.removeListener(new Handler(), this);
            } else {
                // Request code 101 must match the check in onRequestPermissionsResult, or the
                // answer is never handled.
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[0]), 101);
            }
        } else {
            flowController.removeListener(new Handler(), this);
        }
    }

    protected final void trackLoginCompleted(String via) {
        UserAccountDetails userAccountDetails = getSharedPreferences().getUserAccountDetails();
        if (userAccountDetails != null) {
            // New users log REGISTRATION_COMPLETED and others LOGIN_COMPLETED; with no stored
            // account details nothing is logged at all.
            final AppEvent loginEvent = userAccountDetails.isNewUser() ? AppEvent.REGISTRATION_COMPLETED : AppEvent.LOGIN_COMPLETED;
            analyticsHelper.getEventLogger().logEvent(loginEvent,  PropertyMapper.createPropertyMap("login_via", via));

            getEventTracker().track(EventAction.VIEWED, screenName(), loginEvent.getEventName(), new Property("login_via", via));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider scopes the view model to this activity, and the observer is bound to the
        // activity's lifecycle.
        emailVerificationViewModel = new ViewModelProvider(this).get(EmailVerificationStateViewModel.class);
        emailVerificationViewModel.getEmailVerificationState().observe(this, this::handleEmailVerification);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
        flowController.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // A true result proceeds past permissions; false falls back to flowController, just as
            // when no request is needed.
            if (getNetworkHelper().handlePermissionDenied(this, getSharedPreferences(), permissions, grantResults,
                    getEventTracker(), screenName(), getAnalyticsHelper())) {
                presenter.proceedAfterPermissions();
            } else {
                flowController.removeListener(new Handler(), this);
            }
        }
    }

    @Override
    public void onChanged() {
        emailVerificationViewModel.fetchEmailVerificationLoginState();
    }

}
