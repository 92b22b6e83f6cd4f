/*
 * Declares the single call through which a DuplicateAccountFoundErrorFragment receives its
 * dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface DuplicateAccountFoundErrorFragment_GeneratedInjector {
  void inject(DuplicateAccountFoundErrorFragment duplicateAccountFoundErrorFragment);
}
