/*
 * Toolbar with a localized title and optional options-menu items.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import java.util.List;

public class SerializedToolbar extends AlbeVelComponent {
  private LocalizedLabels labels;
  private List<OptionsMenuItem> optionsMenuItems;

  public List<OptionsMenuItem> getOptionsMenuItems() {
    return optionsMenuItems;
  }

  public String getText() {
    return labels == null ? null : labels.getLocalizedText();
  }

  /**
   * False for both a null list and an empty one, so callers need no separate null check.
   */
  public boolean hasMenuOptions() {
    return optionsMenuItems != null && optionsMenuItems.size() > 0;
  }
}
