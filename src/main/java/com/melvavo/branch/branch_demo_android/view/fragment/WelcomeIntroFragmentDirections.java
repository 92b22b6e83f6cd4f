/*
 * Builds navigation directions out of the welcome intro screen. One leads to the splash
 * destination with no arguments. The other leads to onboarding, whose only argument,
 * showLanguagePicker, defaults to true when it is not set.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melvavo.branch.branch_demo_android.R;

import java.util.HashMap;

public class WelcomeIntroFragmentDirections {
    public static ActionToOnboardingFragment actionToOnboardingFragment() {
        return new ActionToOnboardingFragment();
    }

    public static NavDirections actionToSplashFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_SplashFragment);
    }

    /**
     * Keeps arguments in a map so that a missing key can be told apart from an explicit value; the
     * map starts empty.
     */
    public static class ActionToOnboardingFragment implements NavDirections {
        private final HashMap arguments;

        private ActionToOnboardingFragment() {
            this.arguments = new HashMap();
        }

        public boolean equals(Object o10) {
            if (this == o10) {
                return true;
            }
            if (o10 == null || getClass() != o10.getClass()) {
                return false;
            }
            ActionToOnboardingFragment actionToOnboardingFragment = (ActionToOnboardingFragment) o10;
            // Two directions are equal only with the same key presence, the same resolved flag and
            // the same action id, so an explicit true differs from the default here even though
            // both bundles match.
            if (this.arguments.containsKey("showLanguagePicker") != actionToOnboardingFragment.arguments.containsKey("showLanguagePicker") || getShowLanguagePicker() != actionToOnboardingFragment.getShowLanguagePicker() || getActionId() != actionToOnboardingFragment.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_OnboardingFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("showLanguagePicker")) {
                bundle.putBoolean("showLanguagePicker", ((Boolean) this.arguments.get("showLanguagePicker")).booleanValue());
            } else {
                // A missing key still puts true in the bundle, so onboarding always receives the
                // flag.
                bundle.putBoolean("showLanguagePicker", true);
            }
            return bundle;
        }

        public boolean getShowLanguagePicker() {
            // Same default as the one put into the arguments bundle
            if (!this.arguments.containsKey("showLanguagePicker")) {
                return true;
            }
            return ((Boolean) this.arguments.get("showLanguagePicker")).booleanValue();
        }

        public int hashCode() {
            // Example: a true flag gives (1 + 31) * 31 + actionId = 992 + actionId, while false
            // gives 961 + actionId.
            return (((getShowLanguagePicker() ? 1 : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionToOnboardingFragment(actionId=" + getActionId() + "){showLanguagePicker=" + getShowLanguagePicker() + "}";
        }
    }
}
