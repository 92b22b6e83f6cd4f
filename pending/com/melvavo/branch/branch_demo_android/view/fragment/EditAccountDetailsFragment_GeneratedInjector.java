/*
 * Declares the single call through which an EditAccountDetailsFragment receives its dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface EditAccountDetailsFragment_GeneratedInjector {
  void inject(EditAccountDetailsFragment editAccountDetailsFragment);
}
