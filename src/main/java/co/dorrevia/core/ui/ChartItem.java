package co.dorrevia.core.ui;

/**
 * One point of a line chart: its x and y values and the labels shown under and beside it. A null
 * value or label leaves the chart's default in place.
 */
public interface ChartItem {

    Float getXValue();

    String getXAxisLabel();

    Float getYValue();

    String getYAxisLabel();
}
