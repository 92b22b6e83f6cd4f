/*
 * A horizontal row of dots, one per page, that highlights the dot for the selected page of a
 * ViewPager it listens to. setPageCount builds the dots and selects one. onPageSelected then moves
 * the focused drawable from the previously selected dot to the new one, tracking it in
 * selectedDot. Only page selection matters; scroll callbacks are ignored.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.melvavo.branch.branch_demo_android.R;

public class PageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private int pageCount;
    /**
     * The dot currently drawn as focused, or null before any selection.
     */
    private FrameLayout selectedDot;
    private int unfocusedDrawable = R.drawable.page_indicator_unfocused_circle;
    private int focusedDrawable = R.drawable.page_indicator_focused_circle;

    public PageIndicator(Context context) {
        super(context);
        init();
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (selectedDot != null) {
            selectedDot.setBackgroundResource(unfocusedDrawable);
        }
        // Position is a child index, so it must be below the current dot count.
        FrameLayout currentPointOfInterest = (FrameLayout)getChildAt(position);
        currentPointOfInterest.setBackgroundResource(focusedDrawable);
        selectedDot = currentPointOfInterest;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setPageCount(int pageCount, int focused) {
        // Dots are rebuilt only when the count changes; the same count keeps the existing dots and
        // just reselects.
        if (pageCount != this.pageCount) {
            this.pageCount = pageCount;
            removeAllViews();
            Drawable dot = ResourcesCompat.getDrawable(getContext().getResources(), unfocusedDrawable, null);
            // Half the dot width on each side gives a full dot width between neighbours, e.g. a 10
            // px dot gets 5 px margins and 10 px gaps.
            int sideMargin = (int)(dot.getIntrinsicWidth() * .5);
            for (int i = 0; i < this.pageCount; i++) {
                FrameLayout pointOfInterest = new FrameLayout(getContext());
                LayoutParams layoutParams = new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(sideMargin, 0, sideMargin, 0);
                pointOfInterest.setLayoutParams(layoutParams);
                pointOfInterest.setBackgroundResource(unfocusedDrawable);
                addView(pointOfInterest);
            }
        }
        onPageSelected(focused);
    }

}
