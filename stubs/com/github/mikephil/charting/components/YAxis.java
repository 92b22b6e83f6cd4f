// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
