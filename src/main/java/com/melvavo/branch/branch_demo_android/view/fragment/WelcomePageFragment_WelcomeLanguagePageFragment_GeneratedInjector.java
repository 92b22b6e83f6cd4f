/*
 * Contract the fragment component must meet; inject fills a WelcomeLanguagePageFragment's members.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface WelcomePageFragment_WelcomeLanguagePageFragment_GeneratedInjector {
    void inject(WelcomePageFragment.WelcomeLanguagePageFragment welcomeLanguagePageFragment);
}
