// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// adds the highlight indicator switch to a data set.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet extends BarLineScatterCandleBubbleDataSet {
    private boolean drawHorizontalHighlightIndicator = true;

    protected LineScatterCandleRadarDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }
}
