// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// a line's entries and its fill and circle settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends LineScatterCandleRadarDataSet implements ILineDataSet {
    private boolean drawFilled;
    private int circleColor;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }
}
