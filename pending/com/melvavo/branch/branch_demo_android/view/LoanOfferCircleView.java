/*
 * Draws a loan offer amount inside a coloured circle that switches between a collapsed and an
 * expanded look. Each setter stores a pair of sizes or colours and calls refresh, which reapplies
 * the current state at once. setExpanded either applies the target look instantly or starts six
 * parallel 170 ms animators, for circle size, circle colour, value colour, value text size,
 * currency text size and currency alpha. The expanded flag starts as null, so the first
 * setExpanded call, made by init, always applies.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

public class LoanOfferCircleView extends RelativeLayout {
    View backgroundView;

    TextView currencyTextView;

    TextView valueTextView;

    /**
     * Boxed so that null can mean no state applied yet. init sets it to false before
     * setCurrencyText or refresh can unbox it.
     */
    private Boolean expanded;

    /**
     * Pixel width and height of the square circle. Both stay 0 until setCollapsedSizes stores
     * them.
     */
    private int collapsedSize;
    private int expandedSize;

    private int collapsedValueTextSize;
    private int expandedValueTextSize;
    private int inactiveValueColor;
    private int activeValueColor;

    private float currencyTextSize;
    private int defaultCurrencyColor;

    /**
     * A single drawable that every colour change and animation recolours through setColor.
     * applyBackground installs it on backgroundView.
     */
    private GradientDrawable circleBackground;
    private int inactiveColor;
    private int activeColor;

    public LoanOfferCircleView(Context context) {
        super(context);
        init(context, null);
    }

    protected void init(Context context, AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_loan_offer_circle,
                this, true);
        ButterKnife.bind(rootView);
        // The fields are assigned straight from the inflated children, so the steps below can read
        // them.
        backgroundView = findViewById(R.id.loan_offer_circle_background_view);
        currencyTextView = findViewById(R.id.loan_offer_circle_currency_text_view);
        valueTextView = findViewById(R.id.loan_offer_circle_value_text_view);

        setClipChildren(false);

        // Captured before any change, so the instant path of setExpanded can restore the layout's
        // own currency colour.
        defaultCurrencyColor = currencyTextView.getCurrentTextColor();
        // The cast requires this resource to inflate to a GradientDrawable, since setColor is
        // called on it.
        circleBackground = (GradientDrawable) ResourcesCompat.getDrawable(getResources(),
                R.drawable.labeled_circle_background_blue, null);

        ViewCompat.setElevation(backgroundView,
                getResources().getDimension(R.dimen.loan_offer_picker_circle_elevation));
        ViewCompat.setTranslationZ(backgroundView,
                getResources().getDimension(R.dimen.loan_offer_picker_circle_z_translation));
        // expanded is still null, so this applies the collapsed look with every size and colour at
        // its default 0. The setters later rebuild it through refresh.
        setExpanded(false, false);
        applyBackground();
    }

    public void setCollapsedSizes(int collapsed, int expaned) {
        collapsedSize = collapsed;
        expandedSize = expaned;

        refresh();
    }

    public void setValueTextSizes(int collapsed, int expaned) {
        collapsedValueTextSize = collapsed;
        expandedValueTextSize = expaned;

        refresh();
    }

    public void setValueTextColors(int inactiveColor, int activeColor) {
        // The parameters shadow the background colour fields of the same names. Here they are
        // stored only in the value colour fields.
        inactiveValueColor = inactiveColor;
        activeValueColor = activeColor;

        refresh();
    }

    public void setCurrencyText(String currencyText) {
        // A one-character currency text uses the big dimension, so "$" is drawn larger than "USD".
        if (currencyText.length() == 1) {
            currencyTextSize = getContext().getResources().getDimension(
                    R.dimen.loan_offer_circle_currency_text_big);
        } else {
            currencyTextSize = getContext().getResources().getDimension(
                    R.dimen.loan_offer_circle_currency_text);
        }
        // While collapsed, the currency text stays at size 0 and hidden. The stored size is what
        // an expansion later grows it to.
        currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, expanded ? currencyTextSize : 0);
        currencyTextView.setText(currencyText);
    }

    public void setValueText(String valueText) {
        valueTextView.setText(valueText);
    }

    private void refresh() {
        // Flips the state and flips it back, both without animation, so the current look is
        // rebuilt from newly stored values. For example, while expanded, the first call applies
        // the collapsed look and the second the expanded one with the new sizes. It always ends in
        // the state it started in.
        setExpanded(!expanded, false);
        setExpanded(!expanded, false);
    }

    public void setBackgroundColors(int inactive, int active) {
        inactiveColor = inactive;
        activeColor = active;

        refresh();
    }

    private void applyBackground() {
        // setBackground exists from API 16 (Jelly Bean). Older versions use setBackgroundDrawable
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            backgroundView.setBackground(circleBackground);
        } else {
            backgroundView.setBackgroundDrawable(circleBackground);
        }
    }

    public void setExpanded(boolean expand, boolean animated) {
        // A call with the current state does nothing, so animators start only on a real change. A
        // null state lets the first call through.
        if (expanded == null || expand != expanded) {
            expanded = expand;

            // The instant path sets every property directly, including the value shadow, which the
            // animated paths leave as it is.
            if (!animated) {
                currencyTextView.setTextColor(defaultCurrencyColor);
                currencyTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, expand ? (int) currencyTextSize : 0);
                valueTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, expand ? expandedValueTextSize : collapsedValueTextSize);
                valueTextView.setTextColor(expand ? activeValueColor : inactiveValueColor);
                setValueShadowVisible(expand);
                circleBackground.setColor(expand ? activeColor : inactiveColor);

                // The cast requires the parent to be a LinearLayout. Before the view has layout
                // params, this block is skipped and only text and colours change.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = expand ? expandedSize : collapsedSize;
                    layoutParams.height = expand ? expandedSize : collapsedSize;
                    setLayoutParams(layoutParams);
                }
            } else if (expand) {
                animateExpand();
            } else {
                animateCollapse();
            }
        }
    }

    private void animateCollapse() {
        // Runs from the expanded size down to the collapsed one. With 120 and 80, the circle
        // shrinks by 40 pixels over 170 ms.
        ValueAnimator layoutSizeAnimator = ValueAnimator.ofInt(expandedSize, collapsedSize);
        layoutSizeAnimator.setDuration(170);
        layoutSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // Width and height get the same value so the circle stays square. getLayoutParams
                // must be non-null, so the view has to sit in a layout.
                getLayoutParams().width = value;
                getLayoutParams().height = value;
                // Changing the params object in place does not trigger a new layout, so it is
                // requested after each step.
                requestLayout();
            }
        });
        layoutSizeAnimator.start();

        // ArgbEvaluator blends the two packed colours channel by channel, fading the circle from
        // the active to the inactive colour.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(), activeColor, inactiveColor);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                circleBackground.setColor(value);
            }
        });
        colorAnimator.setDuration(170);
        colorAnimator.start();

        ValueAnimator valueColorAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(), activeValueColor, inactiveValueColor);
        valueColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                valueTextView.setTextColor(value);
            }
        });
        valueColorAnimator.setDuration(170);
        valueColorAnimator.start();

        ValueAnimator valueSizeAnimator = ValueAnimator.ofInt(
                expandedValueTextSize, collapsedValueTextSize);
        valueSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            }
        });
        valueSizeAnimator.setDuration(170);
        // Only this animator carries the collapse listener, which is built on this view. All six
        // animators share one duration, so they finish together.
        valueSizeAnimator.addListener(new CollapseAnimationListener(this));
        valueSizeAnimator.start();

        // The currency text shrinks to 0 and fades out in parallel, ending at the size 0 the
        // instant collapsed path uses.
        ValueAnimator currencySizeAnimator = ValueAnimator.ofInt((int)currencyTextSize, 0);
        currencySizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            }
        });
        currencySizeAnimator.setDuration(170);
        currencySizeAnimator.start();

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1, 0);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                ViewHelper.setAlpha(currencyTextView, value);
            }
        });
        alphaAnimator.setDuration(170);
        alphaAnimator.start();
    }

    private void animateExpand() {
        // Mirrors animateCollapse with the same six animators and durations but every range
        // reversed, so a collapse followed by an expand returns each animated property to its
        // start.
        ValueAnimator layoutSizeAnimator = ValueAnimator.ofInt(collapsedSize, expandedSize);
        layoutSizeAnimator.setDuration(170);
        layoutSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                getLayoutParams().width = value;
                getLayoutParams().height = value;
                requestLayout();
            }
        });
        layoutSizeAnimator.start();

        ValueAnimator colorAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(), inactiveColor, activeColor);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                circleBackground.setColor(value);
            }
        });
        // This animator lasts 170 ms, like the other expand animators.
        colorAnimator.setDuration(170);
        colorAnimator.start();

        ValueAnimator valueColorAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(), inactiveValueColor, activeValueColor);
        valueColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                valueTextView.setTextColor(value);
            }
        });
        valueColorAnimator.setDuration(170);
        valueColorAnimator.start();

        ValueAnimator valueSizeAnimator = ValueAnimator.ofInt(
                collapsedValueTextSize, expandedValueTextSize);
        valueSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            }
        });
        valueSizeAnimator.setDuration(170);
        // The expand listener is attached to the value size animator only, just as collapse
        // attaches its listener there.
        valueSizeAnimator.addListener(new ExpandAnimationListener(this));
        valueSizeAnimator.start();

        // Grows from 0 to the size chosen in setCurrencyText. If that was never called, the size
        // is 0 and the currency text stays hidden.
        ValueAnimator currencySizeAnimator = ValueAnimator.ofInt(0, (int) currencyTextSize);
        currencySizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            }
        });
        currencySizeAnimator.setDuration(170);
        currencySizeAnimator.start();

        // Fades the currency text back in from alpha 0, undoing the fade-out that collapsing
        // applied.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                ViewHelper.setAlpha(currencyTextView, value);
            }
        });
        alphaAnimator.setDuration(170);
        alphaAnimator.start();
    }

    /**
     * Offsets and radius come from integer resources and are widened to float. Hiding passes
     * radius 0, which TextView treats as removing the shadow layer.
     */
    final void setValueShadowVisible(boolean visible) {
        if (visible) {
            float dx = getResources().getInteger(R.integer.loan_offer_circle_value_shadow_dx);
            float dy = getResources().getInteger(R.integer.loan_offer_circle_value_shadow_dy);
            float radius = getResources().getInteger(R.integer.loan_offer_circle_value_shadow_radius);
            int color = ContextCompat.getColor(getContext(), R.color.white_text_shadow);
            valueTextView.setShadowLayer(radius, dx, dy, color);
        } else {
            valueTextView.setShadowLayer(0, 0, 0, 0);
        }
    }
}
