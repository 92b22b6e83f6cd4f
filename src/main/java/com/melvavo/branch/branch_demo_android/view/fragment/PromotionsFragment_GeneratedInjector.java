/*
 * Declares the injection entry point that supplies a PromotionsFragment's dependencies.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

public interface PromotionsFragment_GeneratedInjector {
  void injectPromotionsFragment(PromotionsFragment promotionsFragment);
}
