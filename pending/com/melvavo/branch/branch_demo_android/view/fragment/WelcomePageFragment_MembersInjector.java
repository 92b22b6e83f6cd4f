package com.melvavo.branch.branch_demo_android.view.fragment;

import co.dorrevia.core.data.remote.event.EventTracker;

import h.a.a.l.a.c;

import i.f.d.f_2;

/**
 * Each method only assigns one field of the given fragment, with no null check and no guard
 * against overwriting.
 */
public final class WelcomePageFragment_MembersInjector {
    public static void injectPresenter(WelcomePageFragment welcomePageFragment, c welcomePresenter) {
        welcomePageFragment.presenter = welcomePresenter;
    }

    public static void injectEventTracker(WelcomePageFragment welcomePageFragment, EventTracker eventTracker) {
        welcomePageFragment.eventTracker = eventTracker;
    }

    public static void injectValueEncoder(WelcomePageFragment welcomePageFragment, f_2 valueEncoder) {
        welcomePageFragment.valueEncoder = valueEncoder;
    }
}
