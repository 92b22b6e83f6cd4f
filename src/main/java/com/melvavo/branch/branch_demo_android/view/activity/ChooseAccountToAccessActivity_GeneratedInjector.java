/*
 * Declares the method the generated component implements to inject ChooseAccountToAccessActivity.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface ChooseAccountToAccessActivity_GeneratedInjector {
    void inject(ChooseAccountToAccessActivity sChooseAccountToAccessActivity);
}
