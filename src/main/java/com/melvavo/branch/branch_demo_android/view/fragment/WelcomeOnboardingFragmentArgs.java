/*
 * Holds the onboarding screen's single navigation argument, showLanguagePicker, parsed from a
 * Bundle, with true as the default when the key is absent; equality, hashing and the text form all
 * follow that one value.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WelcomeOnboardingFragmentArgs implements NavArgs {
  /**
   * Only fromBundle creates instances and it always stores the key, so the unboxing in
   * getShowLanguagePicker always finds a Boolean.
   */
  private final HashMap values = new HashMap();

  private WelcomeOnboardingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WelcomeOnboardingFragmentArgs fromBundle(Bundle bundle) {
    WelcomeOnboardingFragmentArgs __result = new WelcomeOnboardingFragmentArgs();
    // The class loader is set before any value is read; a null bundle fails here with
    // NullPointerException.
    bundle.setClassLoader(WelcomeOnboardingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showLanguagePicker")) {
      boolean showLanguagePicker = bundle.getBoolean("showLanguagePicker");
      __result.values.put("showLanguagePicker", showLanguagePicker);
    } else {
      // A missing key defaults to true, the same default WelcomeSplashFragmentDirections writes
      // into its bundle.
      __result.values.put("showLanguagePicker", true);
    }
    return __result;
  }

  @SuppressWarnings({"unused", "NewApi"})
  public boolean getShowLanguagePicker() {
    return (boolean) values.get("showLanguagePicker");
  }

  @SuppressWarnings({"MissingPermission", "NewApi"})
  @Override
  public boolean equals(Object object) {
    if(this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WelcomeOnboardingFragmentArgs that = (WelcomeOnboardingFragmentArgs) object;
    if (values.containsKey("showLanguagePicker") != that.values.containsKey("showLanguagePicker")) {
      return false;
    }
    if (getShowLanguagePicker() != that.getShowLanguagePicker()) {
      return false;
    }
        return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 * 1 + 1 = 32 for true and 31 for false.
    result = 31 * result + (getShowLanguagePicker() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WelcomeOnboardingFragmentArgs{"
        + "showLanguagePicker=" + getShowLanguagePicker()
        + "}";
  }
}
