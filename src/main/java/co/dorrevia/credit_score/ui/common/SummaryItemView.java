/*
 * A vertical LinearLayout, centred horizontally, that builds its two TextViews in code; setValue
 * and setTitle only change their text. The one- and two-argument constructors pass a defaults mask
 * to the five-argument one, which swaps skipped arguments for null or 0. It then hands off to the
 * three-argument constructor, which does all the setup.
 */
package co.dorrevia.credit_score.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One summary entry of SummaryShowcaseLayout: its value above its title.
 */
public final class SummaryItemView extends LinearLayout {

    private final TextView valueText;
    private final TextView titleText;

    public SummaryItemView(
            Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask swaps attributeSet for null, and bit 4 swaps i for 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    public SummaryItemView(Context context) {
        // Mask 6 sets both bits 2 and 4, so the attribute set becomes null and the style attribute
        // becomes 0.
        this(context, null, 0, 6, null);
    }

    public SummaryItemView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SummaryItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        valueText = new TextView(context);
        titleText = new TextView(context);
        // Because the value is added first, it is drawn above the title.
        addView(valueText);
        addView(titleText);
    }

    public final void setTitle(String title) {
        titleText.setText(title);
    }

    public final void setValue(String value) {
        valueText.setText(value);
    }
}
