/*
 * Declares the single call through which a DuplicateAccountFoundFragment receives its
 * dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface DuplicateAccountFoundFragment_GeneratedInjector {
  void inject(DuplicateAccountFoundFragment duplicateAccountFoundFragment);
}
