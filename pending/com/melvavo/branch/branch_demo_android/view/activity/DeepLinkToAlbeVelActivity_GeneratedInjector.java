/*
 * Declares the method the generated component implements to inject DeepLinkToAlbeVelActivity.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

public interface DeepLinkToAlbeVelActivity_GeneratedInjector {
    void inject(DeepLinkToAlbeVelActivity sDeepLinkToAlbeVelActivity);
}
