/*
 * Base for server-described components that may require a minimum app version before they can be
 * shown.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class AlbeVelComponent {

  private Long minVersionCode;

  public Long getMinVersionCode() {
    return minVersionCode;
  }

  /**
   * With no minimum, every version is supported. Example: a minimum of 42 rejects version 41 and
   * accepts 42.
   */
  public boolean isSupported(long currentVersionCode) {
    return minVersionCode == null || currentVersionCode >= minVersionCode;
  }
}
