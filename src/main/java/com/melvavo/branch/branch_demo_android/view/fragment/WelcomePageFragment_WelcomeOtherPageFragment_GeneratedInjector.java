/*
 * Contract the fragment component must meet; inject fills a WelcomeOtherPageFragment's members.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface WelcomePageFragment_WelcomeOtherPageFragment_GeneratedInjector {
    void inject(WelcomePageFragment.WelcomeOtherPageFragment welcomeOtherPageFragment);
}
