/*
 * Turns a list of ChartItem values into one filled line data set on an MPAndroidChart LineChart
 * and draws it with fixed styling. Callers set the index flags, then call setDataList,
 * createChartDataSet, createChartData and drawChart in that order. Each step reads the field the
 * previous one filled (entries, dataSet, chartData) and throws if that field is still unset. The
 * colour can be set at any point: it is stored, and pushed into the data set once one exists. The
 * inner formatter reads the items and entries back through the two static accessors to build axis
 * labels, and the marker view shows the highlighted point's value as an integer.
 */
package co.dorrevia.credit_score.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.ChartItem;
import co.dorrevia.core.ui.ChartView;
import co.dorrevia.credit_score.R;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineScatterCandleRadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BranchChartViewImpl extends com.github.mikephil.charting.charts.LineChart implements ChartView<ChartItem> {
   /**
    * Points built by setDataList, one per item in list order; createChartDataSet, drawChart and
    * the axis formatter read them again.
    */
   private List<Entry> entries;
   /**
    * Built by createChartDataSet and wrapped by createChartData; setChartColor recolours it only
    * once it is non-null.
    */
   private LineDataSet dataSet;
   /**
    * Built by createChartData and handed to the chart by drawChart.
    */
   private LineData chartData;
   /**
    * When true, each entry's x is the item's position instead of its x value. It must be set
    * before setDataList, because entries are built only there.
    */
   private boolean plotXWithIndices;
   /**
    * When true, each entry's y is the item's position instead of its y value; setDataList rejects
    * it together with plotXWithIndices.
    */
   private boolean plotYWithIndices;
   private int chartColor;
   /**
    * Records that setChartColor has run, so createChartDataSet reapplies the colour to a new data
    * set. The constructor's default colour alone leaves this false.
    */
   private boolean chartColorSet;
   /**
    * The list passed to setDataList, kept so the axis formatter can read item labels.
    */
   private List<? extends ChartItem> listItems;

   /**
    * Static accessor for the inner formatter; it throws an uninitialized-property exception if
    * setDataList has not run.
    */
   public static final List getEntries(BranchChartViewImpl chartView) {
      List entries = chartView.entries;
      if (entries == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entries");
         throw null;
      } else {
         return entries;
      }
   }

   /**
    * Static accessor for the inner formatter; it throws the same way until setDataList stores the
    * list.
    */
   public static final List getListItems(BranchChartViewImpl chartView) {
      List listItems = chartView.listItems;
      if (listItems == null) {
         Intrinsics.throwUninitializedPropertyAccessException("listItems");
         throw null;
      } else {
         return listItems;
      }
   }

   /**
    * Wraps the single data set from createChartDataSet into the LineData that drawChart shows,
    * replacing any earlier one. It throws an Exception with the message below if
    * createChartDataSet has not run, and rethrow lets that checked exception escape without a
    * throws clause.
    */
   @Override
   public void createChartData() {
      try {
         LineDataSet currentDataSet = this.dataSet;
         if (currentDataSet == null) {
            throw new Exception("Must call createChartDataSet(title) before creating chartData");
         }
         com.github.mikephil.charting.interfaces.datasets.ILineDataSet[] dataSets = new com.github.mikephil.charting.interfaces.datasets.ILineDataSet[1];
         if (currentDataSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSet");
            throw null;
         }
         dataSets[0] = currentDataSet;
         this.chartData = new LineData(dataSets);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void refresh() {
      this.invalidate();
   }

   public int getChartColor() {
      return this.chartColor;
   }

   public boolean getPlotXWithIndices() {
      return this.plotXWithIndices;
   }

   public boolean getPlotYWithIndices() {
      return this.plotYWithIndices;
   }

   @Override
   public void setChartColor(int value) {
      // With no data set yet the colour is only stored, and createChartDataSet applies it later.
      this.chartColor = value;
      this.chartColorSet = true;
      // The line, circle and highlight colours all take the same value.
      com.github.mikephil.charting.data.BaseDataSet baseDataSet = this.dataSet;
      if (baseDataSet != null) {
         if (baseDataSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSet");
            throw null;
         }
         baseDataSet.setColor(value);
         LineDataSet lineDataSet = this.dataSet;
         if (lineDataSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSet");
            throw null;
         }
         lineDataSet.setCircleColor(value);
         com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet lineDataSetBase = this.dataSet;
         if (lineDataSetBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSet");
            throw null;
         }
         lineDataSetBase.setHighLightColor(value);
         // The stored colour is updated before the data set is recoloured and the view invalidated.
         this.refresh();
      }
   }

   @Override
   public void setPlotXWithIndices(boolean value) {
      this.plotXWithIndices = value;
   }

   public void setPlotYWithIndices(boolean value) {
      this.plotYWithIndices = value;
   }

   /**
    * A null context fails with NullPointerException after the superclass has already been built
    * with it.
    */
   public BranchChartViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if (context == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      // Default colour until setChartColor runs.
      this.chartColor = context.getResources().getColor(R.color.cyan_100);
   }

   /**
    * Rebuilds entries from scratch on each call and keeps dataList for the label formatter. With
    * plotXWithIndices, y values 700, 720, 750 give (0,700), (1,720), (2,750). With
    * plotYWithIndices, x values 3 and 5 give (3,0), (5,1). Otherwise both coordinates come from
    * the item.
    */
   @Override
   public void setDataList(List<? extends ChartItem> dataList) {
      try {
         Intrinsics.checkParameterIsNotNull(dataList, "dataList");
         this.listItems = dataList;
         this.entries = new ArrayList<>();
         Iterator<? extends ChartItem> iterator = dataList.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            ChartItem item = iterator.next();
            // Both flags true throws on the first item, so an empty list passes without error and
            // leaves entries empty.
            if (this.getPlotXWithIndices() && this.getPlotYWithIndices()) {
               throw new Exception("No reason to plot index against index");
            }

            if (this.getPlotXWithIndices()) {
               List<Entry> entryList = this.entries;
               if (entryList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("entries");
                  throw null;
               }

               float x = index;
               Float yValue = item.getYValue();
               // A null coordinate throws NullPointerException, leaving entries with only the
               // points added so far.
               if (yValue == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               float y = yValue;
               entryList.add(new Entry(x, y));
            } else if (this.getPlotYWithIndices()) {
               List<Entry> entryList = this.entries;
               if (entryList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("entries");
                  throw null;
               }

               Float xValue = item.getXValue();
               if (xValue == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               float x = xValue;
               entryList.add(new Entry(x, index));
            } else {
               List<Entry> entryList = this.entries;
               if (entryList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("entries");
                  throw null;
               }

               Float xValue = item.getXValue();
               if (xValue == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               float x = xValue;
               Float yValue = item.getYValue();
               if (yValue == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               float y = yValue;
               entryList.add(new Entry(x, y));
            }

            // index counts items from 0 and rises once per item.
            ++index;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Needs setDataList first, since the data set is built from entries. Each call replaces
    * dataSet, so createChartData must run again before drawChart shows it.
    */
   @Override
   public void createChartDataSet(String title) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      List<Entry> entryList = this.entries;
      if (entryList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entries");
         throw null;
      }
      LineDataSet newDataSet = new LineDataSet(entryList, title);
      this.dataSet = newDataSet;
      if (newDataSet == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataSet");
         throw null;
      }
      // The line is filled underneath, carries no legend label, draws no per-point values and
      // shows only the vertical highlight line.
      newDataSet.setDrawFilled(true);
      com.github.mikephil.charting.data.BaseDataSet baseDataSet = this.dataSet;
      if (baseDataSet == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataSet");
         throw null;
      }
      baseDataSet.setLabel((String) null);
      com.github.mikephil.charting.data.BaseDataSet labelDataSet = this.dataSet;
      if (labelDataSet == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataSet");
         throw null;
      }
      labelDataSet.setDrawValues(false);
      LineScatterCandleRadarDataSet valuesDataSet = this.dataSet;
      if (valuesDataSet == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataSet");
         throw null;
      }
      valuesDataSet.setDrawHorizontalHighlightIndicator(false);
      com.github.mikephil.charting.data.BaseDataSet formatterDataSet = this.dataSet;
      if (formatterDataSet == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataSet");
         throw null;
      }
      // The data set's formatter goes through getPointLabel, which truncates y, so 712.9 shows as
      // 712.
      formatterDataSet.setValueFormatter(new BranchChartViewImpl.AxisLabelFormatter(false));
      // Only a colour set earlier through setChartColor is reapplied, and that call also
      // invalidates the view.
      if (this.chartColorSet) {
         this.setChartColor(this.chartColor);
      }
      // Apply the default axis settings (all arguments defaulted)
      ChartView.DefaultImpls.setXAxisProperties(this, false, false, null, null, 15, null);
      ChartView.DefaultImpls.setYAxisProperties(this, false, false, null, null, 15, null);
   }

   /**
    * Needs createChartData first. User pinch and scale zoom are switched off, and the legend and
    * description are hidden.
    */
   @Override
   public void drawChart() {
      LineData currentChartData = this.chartData;
      if (currentChartData == null) {
         Intrinsics.throwUninitializedPropertyAccessException("chartData");
         throw null;
      }
      this.setData(currentChartData);
      this.setPinchZoom(false);
      this.setScaleEnabled(false);
      com.github.mikephil.charting.components.Legend legend = this.getLegend();
      Intrinsics.checkExpressionValueIsNotNull(legend, "legend");
      legend.setEnabled(false);
      com.github.mikephil.charting.components.Description description = this.getDescription();
      Intrinsics.checkExpressionValueIsNotNull(description, "description");
      description.setEnabled(false);
      // The last point is highlighted only when setChartMarker ran beforehand and entries is
      // non-empty; the emptiness check keeps last() from throwing.
      if (this.getMarker() != null) {
         Collection entryCollection = this.entries;
         if (entryCollection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entries");
            throw null;
         }

         if (!entryCollection.isEmpty()) {
            List<Entry> entryList = this.entries;
            if (entryList == null) {
               Intrinsics.throwUninitializedPropertyAccessException("entries");
               throw null;
            }

            float lastX = CollectionsKt.last(entryList).getX();
            List<Entry> entryList1 = this.entries;
            if (entryList1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("entries");
               throw null;
            }

            float lastY = CollectionsKt.last(entryList1).getY();
            // The data set's position in the chart data selects which set to highlight; with this
            // single set it is 0.
            com.github.mikephil.charting.data.ChartData data = (LineData) this.getData();
            LineDataSet currentDataSet = this.dataSet;
            if (currentDataSet == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dataSet");
               throw null;
            }

            // Highlight the last entry
            highlightValue(lastX, lastY, data.getIndexOfDataSet(currentDataSet));
         }
      }
   }

   /**
    * The marker layout needs views with ids content and layout for the text and background to be
    * set; a missing one is skipped.
    */
   @Override
   public void setChartMarker(int layoutRes, int backgroundDrawableRes) {
      this.setMarker(new BranchChartViewImpl.ChartMarkerView(layoutRes, backgroundDrawableRes));
      this.refresh();
   }

   @Override
   public void setChartRange(float minX, float maxX, float minY, float maxY) {
      setVisibleRange(minX, maxX, minY, maxY);
      this.refresh();
   }

   /**
    * show and drawLabels toggle the bottom axis line and labels, and a null bound leaves that end
    * of the axis as it was. Grid lines are always off, and the labels come from the items' x-axis
    * labels through AxisLabelFormatter(true).
    */
   @Override
   public void setXAxisProperties(boolean show, boolean drawLabels, Float minValue, Float maxValue) {
      this.getXAxis().setDrawAxisLine(show);
      this.getXAxis().setDrawLabels(drawLabels);
      com.github.mikephil.charting.components.XAxis xAxis = this.getXAxis();
      Intrinsics.checkExpressionValueIsNotNull(xAxis, "xAxis");
      xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
      this.getXAxis().setDrawGridLines(false);
      this.getXAxis().disableGridDashedLine();
      if (minValue != null) {
         float min = minValue.floatValue();
         com.github.mikephil.charting.components.AxisBase axis = this.getXAxis();
         Intrinsics.checkExpressionValueIsNotNull(axis, "xAxis");
         axis.setAxisMinimum(min);
      }

      if (maxValue != null) {
         float max = maxValue.floatValue();
         com.github.mikephil.charting.components.AxisBase axis = this.getXAxis();
         Intrinsics.checkExpressionValueIsNotNull(axis, "xAxis");
         axis.setAxisMaximum(max);
      }

      com.github.mikephil.charting.components.ComponentBase colorAxis = this.getXAxis();
      Intrinsics.checkExpressionValueIsNotNull(colorAxis, "xAxis");
      colorAxis.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.black_40));
      com.github.mikephil.charting.components.AxisBase formatterAxis = this.getXAxis();
      Intrinsics.checkExpressionValueIsNotNull(formatterAxis, "xAxis");
      formatterAxis.setValueFormatter(new BranchChartViewImpl.AxisLabelFormatter(true));
   }

   /**
    * The bounds go to both left and right axes, so they share one scale. Only the left axis can
    * show its line and labels; the right one never does. Left labels come from the items' y-axis
    * labels.
    */
   @Override
   public void setYAxisProperties(boolean show, boolean drawLabels, Float minValue, Float maxValue) {
      this.getAxisLeft().setDrawAxisLine(show);
      this.getAxisRight().setDrawAxisLine(false);
      this.getAxisLeft().setDrawLabels(drawLabels);
      this.getAxisRight().setDrawLabels(false);
      if (minValue != null) {
         com.github.mikephil.charting.components.AxisBase axisLeft = this.getAxisLeft();
         Intrinsics.checkExpressionValueIsNotNull(axisLeft, "axisLeft");
         axisLeft.setAxisMinimum(minValue.floatValue());
         com.github.mikephil.charting.components.AxisBase axisRight = this.getAxisRight();
         Intrinsics.checkExpressionValueIsNotNull(axisRight, "axisRight");
         axisRight.setAxisMinimum(minValue.floatValue());
      }

      if (maxValue != null) {
         com.github.mikephil.charting.components.AxisBase axisLeft = this.getAxisLeft();
         Intrinsics.checkExpressionValueIsNotNull(axisLeft, "axisLeft");
         axisLeft.setAxisMaximum(maxValue.floatValue());
         com.github.mikephil.charting.components.AxisBase axisRight = this.getAxisRight();
         Intrinsics.checkExpressionValueIsNotNull(axisRight, "axisRight");
         axisRight.setAxisMaximum(maxValue.floatValue());
      }

      this.getAxisLeft().setDrawGridLines(false);
      this.getAxisRight().setDrawGridLines(false);
      this.getAxisLeft().disableGridDashedLine();
      this.getAxisRight().disableGridDashedLine();
      com.github.mikephil.charting.components.ComponentBase colorAxis = this.getAxisLeft();
      Intrinsics.checkExpressionValueIsNotNull(colorAxis, "axisLeft");
      Context context = this.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      colorAxis.setTextColor(context.getResources().getColor(R.color.black_40));
      com.github.mikephil.charting.components.AxisBase formatterAxis = this.getAxisLeft();
      Intrinsics.checkExpressionValueIsNotNull(formatterAxis, "axisLeft");
      formatterAxis.setValueFormatter(new BranchChartViewImpl.AxisLabelFormatter(false));
   }

   /**
    * Bit 2 of defaultsMask replaces attrs with null, and bit 4 replaces defStyleAttr with 0;
    * marker is ignored.
    */
   public BranchChartViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Mask 4 keeps attrs and sets defStyleAttr to 0.
    */
   public BranchChartViewImpl(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   /**
    * Mask 6 sets attrs to null and defStyleAttr to 0.
    */
   public BranchChartViewImpl(Context context) {
      this(context, null, 0, 6, null);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Formats labels from the outer view's items. isXAxis picks x-axis or y-axis labels, and labels
    * is a scratch list refilled on every getAxisLabel call.
    */
   public final class AxisLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
      private List<String> labels;
      private final boolean isXAxis;

      /**
       * A null entry gives the text "null"; otherwise y is truncated toward zero, so -3.7 gives
       * -3.
       */
      @Override
      public String getPointLabel(Entry entry) {
         return String.valueOf(entry != null ? Integer.valueOf((int) entry.getY()) : null);
      }

      /**
       * Needs setDataList first, since it reads the items and entries. If any item lacks the label
       * for this axis, the whole axis falls back to the base class's number formatting. Otherwise
       * labels follow item order and value is truncated to an index: with labels A, B, C, value
       * 1.6 gives B, while 3 or -1.2 give an empty string.
       */
      @Override
      public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
         this.labels.clear();
         Iterator iterator;
         ChartItem item;
         String label;
         if (this.isXAxis) {
            iterator = BranchChartViewImpl.getListItems(BranchChartViewImpl.this).iterator();

            while (iterator.hasNext()) {
               item = (ChartItem) iterator.next();
               if (item.getXAxisLabel() == null) {
                  String defaultLabel = super.getAxisLabel(value, axis);
                  Intrinsics.checkExpressionValueIsNotNull(defaultLabel, "super.getAxisLabel(value, axis)");
                  return defaultLabel;
               }

               List<String> labelList = this.labels;
               label = item.getXAxisLabel();
               if (label == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               labelList.add(label);
            }
         } else {
            iterator = BranchChartViewImpl.getListItems(BranchChartViewImpl.this).iterator();

            while (iterator.hasNext()) {
               item = (ChartItem) iterator.next();
               if (item.getYAxisLabel() == null) {
                  String defaultLabel = super.getAxisLabel(value, axis);
                  Intrinsics.checkExpressionValueIsNotNull(defaultLabel, "super.getAxisLabel(value, axis)");
                  return defaultLabel;
               }

               List<String> labelList = this.labels;
               label = item.getYAxisLabel();
               if (label == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               labelList.add(label);
            }
         }

         // Forcing the label count to the number of entries asks for exactly that many evenly
         // spaced labels. For example, 3 entries on an axis from 0 to 2 put labels at 0, 1 and 2,
         // matching the label indices.
         if (this.isXAxis) {
            BranchChartViewImpl.this.getXAxis().setLabelCount(BranchChartViewImpl.getEntries(BranchChartViewImpl.this).size(), true);
         } else {
            BranchChartViewImpl.this.getAxisLeft().setLabelCount(BranchChartViewImpl.getEntries(BranchChartViewImpl.this).size(), true);
         }

         int index = (int) value;
         label = CollectionsKt.getOrNull(this.labels, index);
         if (label != null) {
            return label;
         } else {
            return "";
         }
      }

      public AxisLabelFormatter(boolean isXAxis) {
         this.isXAxis = isXAxis;
         this.labels = new ArrayList<>();
      }
   }

   /**
    * Popup drawn at the highlighted point, built from the given layout with a vector drawable as
    * its background.
    */
   public final class ChartMarkerView extends com.github.mikephil.charting.components.MarkerView {
      private com.github.mikephil.charting.utils.MPPointF offset;
      private final TextView label;
      private final RelativeLayout layout;

      @Override
      public void refreshContent(Entry e, Highlight highlight) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         TextView contentLabel = this.label;
         if (contentLabel != null) {
            contentLabel.setText(String.valueOf((int) e.getY()));
         }

         super.refreshContent(e, highlight);
      }

      /**
       * R.id.content and R.id.layout may be absent from the layout; a missing one stays null and
       * its step is skipped. The background drawable is created with the current theme.
       */
      public ChartMarkerView(int layoutRes, int backgroundDrawableRes) {
         super(BranchChartViewImpl.this.getContext(), layoutRes);
         this.label = (TextView) this.findViewById(R.id.content);
         this.layout = (RelativeLayout) this.findViewById(R.id.layout);
         Context context = this.getContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "context");
         Resources resources = context.getResources();
         Context themeContext = this.getContext();
         Intrinsics.checkExpressionValueIsNotNull(themeContext, "context");
         VectorDrawableCompat background = VectorDrawableCompat.create(resources, backgroundDrawableRes, themeContext.getTheme());
         RelativeLayout markerLayout = this.layout;
         if (markerLayout != null) {
            markerLayout.setBackground(background);
         }
      }

      /**
       * Computed once, on the first call, from the view's size at that moment. Width 120 and
       * height 40 give (-60, -40), centring the marker horizontally just above the point. Later
       * size changes are not picked up.
       */
      @Override
      public com.github.mikephil.charting.utils.MPPointF getOffset() {
         if (this.offset == null) {
            this.offset = new com.github.mikephil.charting.utils.MPPointF((float) (-(this.getWidth() / 2)), (float) (-this.getHeight()));
         }

         com.github.mikephil.charting.utils.MPPointF currentOffset = this.offset;
         if (currentOffset == null) {
            Intrinsics.throwNpe();
            throw null;
         } else {
            return currentOffset;
         }
      }
   }
}
