// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
