/*
 * Builds the navigation action to the onboarding screen, carrying an optional showLanguagePicker
 * flag. The flag is stored only once setShowLanguagePicker is called. getArguments always writes
 * it into the bundle, falling back to true, which matches the key and default that
 * WelcomeOnboardingFragmentArgs reads. Equality and hashing combine the flag with the action id.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvavo.branch.branch_demo_android.R;

import java.util.HashMap;

public class WelcomeSplashFragmentDirections {
  public static ActionToOnboardingFragment actionToOnboardingFragment() {
    return new ActionToOnboardingFragment();
  }

  public static class ActionToOnboardingFragment implements NavDirections {
    /**
     * Stays empty until setShowLanguagePicker is called; getArguments and equals test whether the
     * key is present.
     */
    private final HashMap values = new HashMap();

    private ActionToOnboardingFragment() {
    }

    @SuppressWarnings({"unchecked", "unused"})
    public ActionToOnboardingFragment setShowLanguagePicker(boolean showLanguagePicker) {
      this.values.put("showLanguagePicker", showLanguagePicker);
      // Returns this so the call can be chained onto actionToOnboardingFragment().
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused", "NewApi"})
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("showLanguagePicker")) {
        boolean showLanguagePicker = (boolean) values.get("showLanguagePicker");
        __result.putBoolean("showLanguagePicker", showLanguagePicker);
      } else {
        // An unset flag becomes true in the bundle, so the onboarding args read true either way.
        __result.putBoolean("showLanguagePicker", true);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unused")
    public int getActionId() {
      return R.id.action_to_OnboardingFragment;
    }

    @SuppressWarnings({"unused", "NewApi"})
    public boolean getShowLanguagePicker() {
      // Unboxes the stored value, so this getter, hashCode, toString and equals between two unset
      // actions throw NullPointerException until setShowLanguagePicker has been called.
      return (boolean) values.get("showLanguagePicker");
    }

    @Override
    @SuppressWarnings({"MissingPermission", "NewApi", "unchecked"})
    public boolean equals(Object object) {
      if(this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToOnboardingFragment that = (ActionToOnboardingFragment) object;
      if (values.containsKey("showLanguagePicker") != that.values.containsKey("showLanguagePicker")) {
        return false;
      }
      if (getShowLanguagePicker() != that.getShowLanguagePicker()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
          return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a true flag: 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 + actionId.
      result = 31 * result + (getShowLanguagePicker() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToOnboardingFragment(actionId=" + getActionId() + "){"
          + "showLanguagePicker=" + getShowLanguagePicker()
          + "}";
    }
  }
}
