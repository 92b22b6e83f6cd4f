/*
 * Declares the method the generated component implements to inject AccessYourAccountActivity.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface AccessYourAccountActivity_GeneratedInjector {
    void inject(AccessYourAccountActivity sAccessYourAccountActivity);
}
