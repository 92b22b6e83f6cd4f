/*
 * Declares the call Hilt_EditLanguageActivity uses to inject EditLanguageActivity's fields.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface EditLanguageActivity_GeneratedInjector {
  void inject(EditLanguageActivity editLanguageActivity);
}
