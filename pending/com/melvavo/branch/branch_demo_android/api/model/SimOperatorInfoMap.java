package com.melvavo.branch.branch_demo_android.api.model;

import java.util.HashMap;

public class SimOperatorInfoMap extends HashMap<String, SimOperatorInfo> {

  // Key whose presence means all operators are supported
  public static final String WILDCARD_SUPPORT = "all";

  /**
   * A key mapped to null counts as absent.
   */
  public boolean supportsAllOperators() {
    return get(WILDCARD_SUPPORT) != null;
  }
}
