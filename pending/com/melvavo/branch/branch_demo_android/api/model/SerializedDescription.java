/*
 * Extends the label set with margin handling. configureMargins reads the four optional margins of
 * the label for the current locale, in dp, and writes them into the given layout params as pixels.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * This class wraps LocalizedLabels so as to also provide margin configuration methods.
 */
public class SerializedDescription extends LocalizedLabels {

  /**
   * A present dp value is scaled by the display density, so 8 dp at density 2.0 becomes 16 px. An
   * absent value returns defaultMargin unscaled, so callers must pass it in pixels.
   */
  private float getMargin(Integer marginDp, Resources resources, float defaultMargin) {
    return marginDp != null ? TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        marginDp,
        resources.getDisplayMetrics()) : defaultMargin;
  }

  public void configureMargins(
      LinearLayout.LayoutParams layoutParams,
      Resources resources,
      float defaultMargin) {

    // The label for the current locale is dereferenced below, so it must be non-null.
    LocalizedLabel label = getLabelForCurrentLocale();

    // The cast truncates fractional pixels, so 10.75 px becomes 10.
    int marginLeft = (int) getMargin(label.getMarginLeft(), resources, defaultMargin);
    int marginTop = (int) getMargin(label.getMarginTop(), resources, defaultMargin);
    int marginRight = (int) getMargin(label.getMarginRight(), resources, defaultMargin);
    int marginBottom = (int) getMargin(label.getMarginBottom(), resources, defaultMargin);
    layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
  }
}
