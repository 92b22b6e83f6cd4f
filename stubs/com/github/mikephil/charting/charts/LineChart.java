// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// a plain View that keeps its data, axes, marker, range and highlighted point; it draws no lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A plain View that only stores its data, axes, marker, highlight and visible range. Unlike
 * MPAndroidChart's LineChart it draws nothing, so the invalidate() calls repaint nothing on screen
 * and no marker is ever shown.
 */
public class LineChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private MarkerView marker;
    private Highlight highlighted;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private float[] visibleRange;

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlighted = dataSetIndex < 0 ? null : new Highlight(x, y, dataSetIndex);
        invalidate();
    }

    public void setVisibleRange(float minX, float maxX, float minY, float maxY) {
        visibleRange = new float[] {minX, maxX, minY, maxY};
        invalidate();
    }
}
