/*
 * Draws a square, circular payment picker that holds an amount, a date and a tap prompt, with text
 * heights scaled to the view's width. Construction inflates the layout, binds the text views,
 * builds a transparent background with a circular outline and applies the CYAN color. On each
 * measure the view is forced square, and then each text view's height is set from a width fraction
 * and an estimated line count. setPaymentInfo and setPaymentInfoWithDueOption fill in the texts,
 * and applyColor recolors the circle, animating through an AccountRouter when one is given.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.util.AccountRouter;
import com.melvavo.branch.branch_demo_android.util.ColorStateUtils;
import co.dorrevia.core.util.CurrencyFormatter;

import java.util.Date;

public class ScheduledPaymentPickerCircleView extends RelativeLayout {

    /**
     * Maps each constant to a color resource; applyColor uses the resolved int both for the fill
     * and as the animation target.
     */
    public enum CircleColor {
        CYAN,
        RED,
        CYAN_TINT;

        public int resolveColor(Context context) {
            switch (this) {
                case CYAN:
                    return ContextCompat.getColor(context, R.color.cyan_100);
                case RED:
                    return ContextCompat.getColor(context, R.color.red_tint);
                case CYAN_TINT:
                    return ContextCompat.getColor(context, R.color.cyan_tint);
                default:
                    return 0;
            }
        }
    }

    TextView amountTextView;

    TextView dateTextView;

    TextView tapTextView;

    View animatableLayout;

    private CircleColor color;

    private GradientDrawable circleBackground;

    /**
     * These are fractions of the measured width, used as the text size and the per-line height.
     * estimateLines recognizes the date text by its 0.20 value, so changing dateScale changes
     * which line estimate the date text gets.
     */
    private final float amountScale = 0.10f;
    private final float dateScale = 0.20f;
    private final float tapScale = 0.10f;

    public ScheduledPaymentPickerCircleView(Context context) {
        super(context);
        initView(context);
    }

    public ScheduledPaymentPickerCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Lets child views draw outside this layout's bounds.
        setClipChildren(false);
        View view = LayoutInflater.from(context).inflate(R.layout.view_scheduled_payment_picker_circle, this, true);
        ButterKnife.bind(view);
        circleBackground = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.labeled_circle_background_blue, null);
        setupOutline();
        // This call needs circleBackground, which is loaded just above. With a null router the
        // color is set without animation.
        applyColor(CircleColor.CYAN, null);
    }

    private void fitTextHeight(float scale, TextView textView) {
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        int maxLines = estimateLines(scale, textView);
        // Each extra line shrinks the per-line height by 10 percent. For a 300 px width, scale
        // 0.10 and one line, the height is 30 px; for two lines it is 300 × 0.10 × 0.9 × 2 = 54
        // px. An empty text counts as zero lines and gets height 0.
        params.height = (int) (getMeasuredWidth() * (scale * (1.0f - (maxLines - 1) * 0.1f)) * maxLines);
        textView.requestLayout();
    }

    public TextView getAmountTextView() {
        return amountTextView;
    }

    public View getAnimatableLayout() {
        return animatableLayout;
    }

    public CircleColor getColor() {
        return color;
    }

    public TextView getDateTextView() {
        return dateTextView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the view square. The text heights below
        // are derived from getMeasuredWidth, which only holds the new size after this call.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        fitTextHeight(amountScale, amountTextView);
        fitTextHeight(dateScale, dateTextView);
        fitTextHeight(tapScale, tapTextView);
    }

    public void setTapToPayVisible(boolean visible) {
        tapTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void applyColor(CircleColor circleColor, AccountRouter routerActivity) {
        this.color = circleColor;
        circleBackground.setColor(circleColor.resolveColor(getContext()));
        if (routerActivity != null) {
            // In this class circleBackground is never set as the view's background; it is only
            // recolored here and handed to the router together with animatableLayout.
            routerActivity.animateColor(animatableLayout, circleBackground, ColorStateUtils.forColor(circleColor.resolveColor(getContext())), android.R.color.white);
        }
    }

    public void setPaymentInfo(String symbol, float amount, Date date, boolean early) {
        // A one-character symbol such as "$" picks the short format, and any longer symbol picks
        // the long one; a null symbol throws.
        int res = symbol.length() == 1 ? R.string.scheduled_payment_picker_due_short_symbol : R.string.scheduled_payment_picker_due_long_symbol;
        String text = getContext().getString(res, symbol, CurrencyFormatter.format(amount));
        amountTextView.setText(text);
        dateTextView.setText(DateUtils.formatDateTime(getContext(), date.getTime(), DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH));
        // The early prompt is shown only when early is set and the date is still in the future.
        tapTextView.setText(early && date.getTime() > System.currentTimeMillis() ? R.string.scheduled_payment_picker_tap_early : R.string.scheduled_payment_picker_tap);
    }

    public void setPaymentInfoWithDueOption(String symbol, float amount, Date date, boolean early, boolean withoutDue) {
        int res;
        if (withoutDue) {
            res = symbol.length() == 1 ? R.string.scheduled_payment_picker_due_short_symbol_without_due :
                    R.string.scheduled_payment_picker_due_long_symbol_without_due;
        } else {
            res = symbol.length() == 1 ? R.string.scheduled_payment_picker_due_short_symbol : R.string.scheduled_payment_picker_due_long_symbol;
        }
        String text = getContext().getString(res, symbol, CurrencyFormatter.format(amount));
        // This variant moves the due text into tapTextView, the date into amountTextView and the
        // tap prompt into dateTextView. It also changes margins and caps, which setPaymentInfo
        // does not reset.
        int margin = getResources().getDimensionPixelOffset(R.dimen.scheduled_payment_picker_tap_margin_top_experiment);
        setMargins(margin, margin, margin, 0, tapTextView);
        tapTextView.setText(text);
        tapTextView.setAllCaps(true);

        margin = getResources().getDimensionPixelOffset(R.dimen.scheduled_payment_circle_amount_text_margin_bottom_experiment);
        setMargins(0, 0, 0, margin, amountTextView);
        amountTextView.setText(DateUtils.formatDateTime(getContext(), date.getTime(),
                DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH));
        dateTextView.setText(early && date.getTime() > System.currentTimeMillis() ? R.string.scheduled_payment_picker_tap_early : R.string.scheduled_payment_picker_tap);
    }

    private void setupOutline() {
        // Fully transparent circle background; the outline provider gives the view its circular outline.
        final GradientDrawable circleOutline = (GradientDrawable) ResourcesCompat
                .getDrawable(getResources(), R.drawable.labeled_circle_background_blue, null);
        circleOutline.setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new CircleOutlineProvider(this));
        }
        ViewCompat.setBackground(this, circleOutline);
    }

    private void setMargins(int l, int t, int r, int b, View view) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(l, t, r, b);
        view.setLayoutParams(params);
    }

    private int estimateLines(float scale, TextView t) {
        // The date text is estimated by character count, the others by measuring the text.
        if (scale == 0.2f) {
            // Date text is sized by character count at 15 characters per line: a 20-character date
            // gives ceil(20/15) = 2 lines, and the result is capped at 2.
            return capLineCount(t.getText().toString(), 2, 15);
        } else {
            return countLines(getMeasuredWidth() * scale, t, 2);
        }
    }

    private int countLines(float textSize, TextView t, int maxLines) {
        // Measures with a text size of width × scale rather than with the text view's own paint.
        TextPaint p = new TextPaint();
        p.setTextSize(textSize);
        String text = t.getText().toString();
        int cursor = 0;
        int count = 0;
        while (cursor < text.length() && count < maxLines) {
            // breakText returns how many characters fit in the text view's measured width. The
            // loop stops after maxLines breaks, even when a break yields 0 characters.
            int c = p.breakText(text, cursor, text.length(), true, t.getMeasuredWidth(), null);
            cursor += c;
            count++;
        }
        return count;
    }

    private int capLineCount(String s, int capLineCount, int numCharsPerLine) {
        // An empty string gives 0 lines.
        int computedLineCount = (int) (Math.ceil(s.length() / (double) numCharsPerLine));
        return computedLineCount > capLineCount ? capLineCount : computedLineCount;
    }
}
