/*
 * Banner with a colour style, an icon and labels. Both text accessors return null when labels is
 * missing.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import com.melvavo.branch.branch_demo_android.view.BannerView;

public class SerializedBanner extends AlbeVelComponent {
  private BannerView.BannerColor style;
  private LocalizedLabels labels;
  private BannerView.BannerIcon icon;

  public BannerView.BannerIcon getIcon() {
    return icon;
  }

  /**
   * Returns the single label chosen for the current locale, not the whole label set.
   */
  public LocalizedLabel getLabels() {
    return labels == null ? null : labels.getLabelForCurrentLocale();
  }

  public BannerView.BannerColor getStyle() {
    return style;
  }

  public String getText() {
    return labels == null ? null : labels.getLocalizedText();
  }
}
