package com.melvavo.branch.branch_demo_android.view.fragment;

/**
 * Hilt_DataSyncFragment casts its generated component to this interface to inject
 * DataSyncFragment.
 */
public interface DataSyncFragment_GeneratedInjector {
  void inject(DataSyncFragment dataSyncFragment);
}
