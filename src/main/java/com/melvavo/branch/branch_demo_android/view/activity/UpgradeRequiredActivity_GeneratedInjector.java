/*
 * Hilt entry point installed in the activity component. Through its inject method the component
 * fills UpgradeRequiredActivity's injected fields when that activity is created.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpgradeRequiredActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpgradeRequiredActivity_GeneratedInjector {
  void inject(UpgradeRequiredActivity upgradeRequiredActivity);
}
