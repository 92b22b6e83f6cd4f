// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// the line data sets a line chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... dataSets) {
        super(dataSets);
    }
}
