/*
 * Contract the fragment component must meet; inject fills a WelcomeTitlePageFragment's members.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface WelcomePageFragment_WelcomeTitlePageFragment_GeneratedInjector {
    void inject(WelcomePageFragment.WelcomeTitlePageFragment welcomeTitlePageFragment);
}
