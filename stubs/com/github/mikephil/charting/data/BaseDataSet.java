// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// a data set's entries, label, colour and value settings, kept as given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class BaseDataSet {
    private final List<Entry> entries;
    private String label;
    private int color;
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;

    protected BaseDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
