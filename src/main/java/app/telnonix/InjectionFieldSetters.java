package app.telnonix;

import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.ScreenFactory;

import lending.navigation.LendingNavigator;

import app.survey.SurveyBottomSheetHandler;

import app.dialog2.DialogLauncher;

/**
 * Each static method assigns exactly one field of TelnoNixFragment. The field written is the one
 * named in the method body, which may differ from the parameter name.
 */
public final class InjectionFieldSetters {

    public static void injectDispatcher(TelnoNixFragment instance, DialogLauncher dispatcher) {
        instance.lendingTracker = dispatcher;
    }

    public static void injectRetryPolicy(TelnoNixFragment instance, DeviceInfoProvider retryPolicy) {
        instance.deviceUtility = retryPolicy;
    }

    public static void injectPresenter(TelnoNixFragment instance, ScreenFactory presenter) {
        instance.dialogFragmentUtility = presenter;
    }

    public static void injectAnalytics(TelnoNixFragment instance, ExperimentChecker analytics) {
        instance.experimentsUtility = analytics;
    }

    public static void injectTracker(TelnoNixFragment instance, LendingNavigator tracker) {
        instance.lendingNavigator = tracker;
    }

    public static void injectLogger(TelnoNixFragment instance, SurveyBottomSheetHandler logger) {
        instance.lendingSurveyHelper = logger;
    }
}
