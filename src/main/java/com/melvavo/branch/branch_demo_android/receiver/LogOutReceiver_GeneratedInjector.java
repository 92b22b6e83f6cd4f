/*
 * Lets the Hilt component fill in a LogOutReceiver's fields.
 */
package com.melvavo.branch.branch_demo_android.receiver;

public interface LogOutReceiver_GeneratedInjector {
  void inject(LogOutReceiver logOutReceiver);
}
