// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// the type of a line data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
