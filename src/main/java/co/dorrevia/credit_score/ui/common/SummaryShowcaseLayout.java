/*
 * Builds a horizontal row with one SummaryItemView per Data entry, using the entry's key as the
 * title and its value as the value, with a slanted divider between neighbours. The list starts
 * empty, so the constructor builds nothing. setData stores the given list itself, not a copy, and
 * rebuilds the whole row.
 */
package co.dorrevia.credit_score.ui.common;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import co.dorrevia.credit_score.data.model.Data;


import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Renders summary data score
 */
public final class SummaryShowcaseLayout extends LinearLayout {

    private List<Data> data;

    public SummaryShowcaseLayout (
            Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask drops the attributes and bit 4 resets the style to 0; the
        // context-only constructor passes 6 to reset both.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    public SummaryShowcaseLayout (Context context) {
        this(context, null, 0, 6, null);
    }

    public SummaryShowcaseLayout (
            Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SummaryShowcaseLayout (
            Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.data = Collections.emptyList();
        setOrientation(HORIZONTAL);
        populateItems();
    }

    private void addDivider() {
        View view = new View(getContext());
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_100));
        // A thin grey view rotated 20 degrees and centred gives the slant.
        view.setRotation(20.0f);
        LayoutParams params = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.slant_divider_width),
                getResources().getDimensionPixelSize(R.dimen.slant_divider_height));
        params.gravity = Gravity.CENTER;
        addView(view, params);
    }

    private void populateItems() {
        // Clears earlier children so that each setData replaces the row instead of appending to
        // it.
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(
                -1, -2, 1.0f);
        int index = 0;
        Iterator<Data> iterator = this.data.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            Data data = (Data) item;
            Context context = getContext();
            SummaryItemView summaryItemView = new SummaryItemView(context, null, 0, 6, null);
            summaryItemView.setTitle(data.getKey());
            summaryItemView.setValue(data.getValue());
            addView(summaryItemView, layoutParams);
            // Dividers go only between items: three entries yield two dividers and five children,
            // and a single entry yields none.
            if (index < this.data.size() - 1) {
                addDivider();
            }
            index = nextIndex;
        }
    }

    public final List<Data> getData() {
        return this.data;
    }

    /**
     * Later changes to the list show only after the next setData; a null list fails when
     * populateItems iterates it.
     */
    public final void setData(List<Data> list) {
        this.data = list;
        populateItems();
    }
}
