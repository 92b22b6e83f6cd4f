/*
 * Static setters, each assigning one dependency to a WelcomePageFragment field: presenter,
 * eventTracker or valueEncoder. Each call overwrites whatever the field held, and a null argument
 * is stored as is.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import co.dorrevia.core.data.remote.event.EventTracker;

import app.core.common.presentation.viewmodel.AccountViewModel;

import com.google.gson.Gson;

public final class WelcomePageFragment_MembersInjector {
    public static void injectPresenter(WelcomePageFragment welcomePageFragment, AccountViewModel welcomePresenter) {
        welcomePageFragment.presenter = welcomePresenter;
    }

    public static void injectEventTracker(WelcomePageFragment welcomePageFragment, EventTracker eventTracker) {
        welcomePageFragment.eventTracker = eventTracker;
    }

    public static void injectValueEncoder(WelcomePageFragment welcomePageFragment, Gson valueEncoder) {
        welcomePageFragment.valueEncoder = valueEncoder;
    }
}
