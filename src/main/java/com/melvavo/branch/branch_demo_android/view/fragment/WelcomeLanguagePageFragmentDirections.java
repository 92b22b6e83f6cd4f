/*
 * Provides the navigation action from the language page to the intro screen, an action id with no
 * arguments, used by the continue handler.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melvavo.branch.branch_demo_android.R;

public class WelcomeLanguagePageFragmentDirections {
  public static NavDirections actionToIntroFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_IntroFragment);
  }
}
