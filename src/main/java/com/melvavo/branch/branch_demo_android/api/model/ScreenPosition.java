/*
 * Placement relative to something else, before or after, each carrying a lowercase string.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum ScreenPosition {
  BEFORE("before"),
  AFTER("after");

  String positionName;

  ScreenPosition(String positionName) {
    this.positionName = positionName;
  }
}
