// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// adds the highlight colour to a data set.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet extends BaseDataSet {
    private int highLightColor;

    protected BarLineScatterCandleBubbleDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }
}
