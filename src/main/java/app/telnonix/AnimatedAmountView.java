/*
 * Custom view that shows an amount with a title, a subtitle and an icon, and switches between an
 * off look and an on look that differ in size, colours, text sizes and value shadow. Callers set
 * the off/on pairs through the setters, and each setter re-applies the current state at once
 * through refreshState. setSelected then either snaps every property or starts one set of parallel
 * animators for the direction taken. The selected field is null only until init's first
 * setSelected call, and the methods that read it as a boolean rely on that call having run.
 */
package app.telnonix;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.ConstraintImageBinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import androidx.core.content.res.ResourcesCompat;

import app.deeplink.LayoutIds;


public class AnimatedAmountView extends RelativeLayout {

    private ConstraintImageBinding binding;
    private int currencyTextColor;
    private GradientDrawable background;
    /**
     * Boxed so that null can mean no state applied yet, which makes the first setSelected call run
     * even when it is passed false.
     */
    private Boolean selected;
    /**
     * Full label text size in pixels. The label shrinks to 0 when deselected, so this is the size
     * it grows back to.
     */
    private float labelTextSizeFull;
    /**
     * Subtitle size in pixels while selected. It is 0 when there is no footer text, so the
     * subtitle then animates from 0 to 0.
     */
    private float footerTextSize;
    private int iconColorOff;
    private int iconColorOn;
    private int backgroundColorOn;
    private int backgroundColorOff;
    private int valueTextColorOff;
    private int valueTextColorOn;
    /**
     * Side length in pixels of the square view for each state. setSelected casts the layout params
     * to LinearLayout.LayoutParams, so the view is meant to sit in a LinearLayout.
     */
    private int sizeOff;
    private int sizeOn;
    private int valueTextSizeOn;
    private int valueTextSizeOff;

    public AnimatedAmountView(Context context) {
        super(context);
        init(context, null);
    }

    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with this as parent and attaches the result, so the binding root becomes a
        // child of this RelativeLayout; binding.getRoot() is that child, not this view.
        binding = ConstraintImageBinding.inflate(inflater, this, true);

        // Keeps the title's inflated colour as the default that the non-animated path re-applies.
        currencyTextColor = binding.titleText.getCurrentTextColor();
        // mutate gives this view its own drawable state, so setColor here does not change other
        // users of the same drawable resource.
        background = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.background, null).mutate();

        ViewCompat.setElevation(binding.getRoot(), getResources().getDimension(R.dimen.elevation));
        ViewCompat.setTranslationZ(binding.getRoot(), getResources().getDimension(R.dimen.translationZ));

        // Runs before any colours or sizes are set, so all of them are still 0 here; its main
        // effect is making selected non-null. Layout params are still null at this point, so no
        // size is applied.
        setSelected(false, false);
        binding.getRoot().setBackground(background);
    }

    public void setBackgroundColors(int colorOff, int colorOn) {

        backgroundColorOff = colorOff;
        backgroundColorOn = colorOn;

        refreshState();
    }

    public void setSelected(boolean selected, boolean animated) {

        // Acts only on a real change or on the first call; callers that need to re-apply the same
        // state use refreshState.
        if (this.selected == null || (selected != this.selected)) {
            this.selected = selected;

            if (!animated) {
                binding.titleText.setTextColor(currencyTextColor);
                binding.titleText.setAlpha(1f);
                // Label and subtitle get size 0 while deselected, which hides them without
                // changing visibility. The float sizes are truncated to whole pixels.
                binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? (int) labelTextSizeFull : 0);
                binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? (int) footerTextSize : 0);
                binding.amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? valueTextSizeOn : valueTextSizeOff);
                binding.amountText.setTextColor(selected ? valueTextColorOn : valueTextColorOff);
                setValueShadowVisible(selected);
                binding.iconImage.setColorFilter(selected ? iconColorOn : iconColorOff);
                background.setColor(selected ? backgroundColorOn : backgroundColorOff);

                // Params are null before the view has a parent, so only the visual properties
                // change here and the size waits for a later call.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();

                if (params != null) {
                    params.width = selected ? sizeOn : sizeOff;
                    params.height = selected ? sizeOn : sizeOff;
                    setLayoutParams(params);
                }
            } else {
                // The animated path never sets the title colour; only the snapped path re-applies
                // currencyTextColor.
                if (selected) {
                    animateSelect();
                } else {
                    animateDeselect();
                }
            }
        }
    }

    public void setLabel(String text, boolean uppercase) {
        // Text must be non-null. One character gets the singleCharTextSize dimension, and anything
        // else, including the empty string, gets multiCharTextSize.
        if (text.length() == 1) {
            labelTextSizeFull = getContext().getResources().getDimension(R.dimen.singleCharTextSize);
        } else {
            labelTextSizeFull = getContext().getResources().getDimension(R.dimen.multiCharTextSize);
        }
        // Applies the new size only while selected. Otherwise the label stays at 0 and takes the
        // new size the next time it is shown.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? labelTextSizeFull : 0);
        binding.titleText.setText(uppercase ? text.toUpperCase() : text);
    }

    public void resetLabelSize() {
        // Replaces the length-based size chosen by setLabel with largeTextSize, and applies it
        // under the same selected-only rule.
        labelTextSizeFull = getContext().getResources().getDimension(R.dimen.largeTextSize);
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? labelTextSizeFull : 0);
    }

    public void setIconColors(int colorOn, int colorOff) {

        iconColorOff = colorOff;
        iconColorOn = colorOn;

        refreshState();
    }

    public void setSizes(int sizeOff, int sizeOn) {

        this.sizeOff = sizeOff;
        this.sizeOn = sizeOn;

        refreshState();
    }

    public void setValueTextSizes(int sizeOff, int sizeOn) {
        this.valueTextSizeOff = sizeOff;
        this.valueTextSizeOn = sizeOn;

        refreshState();
    }

    public void setValueTextColors(int colorOff, int colorOn) {
        this.valueTextColorOff = colorOff;
        this.valueTextColorOn = colorOn;

        refreshState();
    }

    /**
     * setSelected ignores a call with the unchanged value, so this flips the state and flips it
     * back, both without animation. The second call re-applies the current state with the new
     * colours and sizes. For example, when selected is true the first call applies the off values
     * and the second applies the on values.
     */
    private void refreshState() {
        setSelected(!selected, false);
        setSelected(!selected, false);
    }

    /**
     * Writes the animated side length straight into the existing params and requests a layout, so
     * the parent measures the new size on each frame.
     */
    private void applyAnimatedSize(ValueAnimator animation) {
        Integer animatedValue = (Integer)animation.getAnimatedValue();
        getLayoutParams().width = animatedValue;
        getLayoutParams().height = animatedValue;
        requestLayout();
    }

    private void updateFooterTextSize(ValueAnimator animation) {
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)animation.getAnimatedValue());
    }
    private void updateIconTint(ValueAnimator animation) {
        binding.iconImage.setColorFilter((int)animation.getAnimatedValue());
    }
    private void updateValueTextColor(ValueAnimator animation) {
        binding.amountText.setTextColor((int)animation.getAnimatedValue());
    }
    private void updateValueTextSize(ValueAnimator animation) {
        binding.amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)animation.getAnimatedValue());
    }

    private void updateLabelTextSize(ValueAnimator animation) {
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)animation.getAnimatedValue());
    }

    private void updateLabelAlpha(ValueAnimator animation) {
        binding.titleText.setAlpha((float)animation.getAnimatedValue());
    }

    private void updateBackgroundColor(ValueAnimator animation) {
        background.setColor((int) animation.getAnimatedValue());
    }

    /**
     * Does the same work as applyAnimatedSize. Each ...To method below repeats the matching method
     * above, and the two animate methods pick from both sets.
     */
    private void applyAnimatedSizeTo(ValueAnimator animation) {
        Integer animatedValue = (Integer)animation.getAnimatedValue();
        getLayoutParams().width = animatedValue;
        getLayoutParams().height = animatedValue;
        requestLayout();
    }
    private void updateFooterTextSizeTo(ValueAnimator animation) {
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)animation.getAnimatedValue());
    }
    private void updateIconTintTo(ValueAnimator animation) {
        binding.iconImage.setColorFilter((int)animation.getAnimatedValue());
    }
    private void updateValueTextColorTo(ValueAnimator animation) {
        binding.amountText.setTextColor((int)animation.getAnimatedValue());
    }
    private void updateValueTextSizeTo(ValueAnimator animation) {
        binding.amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)animation.getAnimatedValue());
    }
    private void updateLabelTextSizeTo(ValueAnimator animation) {
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)animation.getAnimatedValue());
    }
    private void updateLabelAlphaTo(ValueAnimator animation) {
        binding.titleText.setAlpha((float)animation.getAnimatedValue());
    }
    private void updateBackgroundColorTo(ValueAnimator animation) {
        background.setColor((int) animation.getAnimatedValue());
    }

    /**
     * All animators start together and run in parallel. Each lasts 170 ms, except the icon color
     * animator, which keeps the ValueAnimator default duration.
     */
    private void animateSelect() {

        // Always starts from the off values rather than the current ones, so a view caught
        // mid-animation jumps to them first.
        ValueAnimator sizeAnim = ValueAnimator.ofInt(sizeOff, sizeOn);
        sizeAnim.setDuration(170);
        sizeAnim.addUpdateListener(animation -> applyAnimatedSize(animation));
        sizeAnim.start();

        // ArgbEvaluator blends each colour channel separately, so the background passes through
        // real intermediate colours rather than raw integer steps.
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), backgroundColorOff, backgroundColorOn);
        colorAnim.addUpdateListener(animation -> updateBackgroundColor(animation));
        colorAnim.setDuration(170);
        colorAnim.start();

        ValueAnimator textColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), valueTextColorOff, valueTextColorOn);
        textColorAnim.addUpdateListener(animation -> updateValueTextColor(animation));
        textColorAnim.setDuration(170);
        textColorAnim.start();

        ValueAnimator textSizeAnim = ValueAnimator.ofInt(valueTextSizeOff, valueTextSizeOn);
        textSizeAnim.addUpdateListener(animation -> updateValueTextSize(animation));
        textSizeAnim.setDuration(170);
        // The value shadow turns on only once the value text has reached its selected size, not
        // during the animation.
        textSizeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setValueShadowVisible(true);
            }
        });
        textSizeAnim.start();

        // The label grows from 0 while fading in from transparent, matching the size 0 it has when
        // deselected.
        ValueAnimator labelTextSizeAnim = ValueAnimator.ofInt(0, (int)labelTextSizeFull);
        labelTextSizeAnim.addUpdateListener(animation -> updateLabelTextSize(animation));
        labelTextSizeAnim.setDuration(170);
        labelTextSizeAnim.start();

        ValueAnimator labelAlphaAnim = ValueAnimator.ofFloat(0, 1);
        labelAlphaAnim.addUpdateListener(animation -> updateLabelAlpha(animation));
        labelAlphaAnim.setDuration(170);
        labelAlphaAnim.start();

        // Grows the subtitle from 0. With no footer text, footerTextSize is 0 and nothing changes.
        ValueAnimator footerSizeAnim = ValueAnimator.ofInt(0, (int)footerTextSize);
        footerSizeAnim.addUpdateListener(animation -> updateFooterTextSizeTo(animation));
        footerSizeAnim.setDuration(170);
        footerSizeAnim.start();

        ValueAnimator iconTintAnim = ValueAnimator.ofObject(new ArgbEvaluator(), iconColorOff, iconColorOn);
        iconTintAnim.addUpdateListener(animation -> updateIconTintTo(animation));
        iconTintAnim.start();
    }

    private void animateDeselect() {

        // Reverse of animateSelect: each animator runs from the on value to the off value.
        ValueAnimator sizeAnim = ValueAnimator.ofInt(sizeOn, sizeOff);
        sizeAnim.setDuration(170);
        sizeAnim.addUpdateListener(animation -> applyAnimatedSizeTo(animation));
        sizeAnim.start();

        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), backgroundColorOn, backgroundColorOff);
        colorAnim.addUpdateListener(animation -> updateBackgroundColorTo(animation));
        colorAnim.setDuration(170);
        colorAnim.start();

        ValueAnimator textColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), valueTextColorOn, valueTextColorOff);
        textColorAnim.addUpdateListener(animation -> updateValueTextColorTo(animation));
        textColorAnim.setDuration(170);
        textColorAnim.start();

        ValueAnimator textSizeAnim = ValueAnimator.ofInt(valueTextSizeOn, valueTextSizeOff);
        textSizeAnim.addUpdateListener(animation -> updateValueTextSizeTo(animation));
        textSizeAnim.setDuration(170);
        // The shadow is removed only after the value text has shrunk.
        textSizeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setValueShadowVisible(false);
            }
        });
        textSizeAnim.start();

        ValueAnimator labelTextSizeAnim = ValueAnimator.ofInt((int)labelTextSizeFull,0);
        labelTextSizeAnim.addUpdateListener(animation -> updateLabelTextSizeTo(animation));
        labelTextSizeAnim.setDuration(170);
        labelTextSizeAnim.start();

        ValueAnimator labelAlphaAnim = ValueAnimator.ofFloat(1, 0);
        labelAlphaAnim.addUpdateListener(animation -> updateLabelAlphaTo(animation));
        labelAlphaAnim.setDuration(170);
        labelAlphaAnim.start();

        ValueAnimator footerSizeAnim = ValueAnimator.ofInt((int)footerTextSize, 0);
        footerSizeAnim.addUpdateListener(animation -> updateFooterTextSize(animation));
        footerSizeAnim.setDuration(170);
        footerSizeAnim.start();

        ValueAnimator iconTintAnim = ValueAnimator.ofObject(new ArgbEvaluator(), iconColorOn, iconColorOff);
        iconTintAnim.addUpdateListener(animation -> updateIconTint(animation));
        iconTintAnim.start();
    }

    /**
     * Offsets and radius come from integer resources and the colour from the shadowColor resource.
     * A zero radius with a transparent colour removes the shadow layer.
     */
    private void setValueShadowVisible(boolean visible) {
        if (visible) {
            int shadowDx = getResources().getInteger(LayoutIds.layoutPrimary);
            int shadowDy = getResources().getInteger(LayoutIds.layoutSecondary);
            int shadowRadius = getResources().getInteger(LayoutIds.layoutTertiary);
            binding.amountText.setShadowLayer(shadowRadius, shadowDx, shadowDy, androidx.core.content.ContextCompat.getColor(getContext(), R.color.shadowColor));
        } else {
            binding.amountText.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        }
    }

    public void setIconVisible(boolean enabled) {
        if (enabled) {
            binding.iconImage.setVisibility(VISIBLE);
        } else {
            // Uses GONE, not INVISIBLE, so the icon stops taking space in the layout.
            binding.iconImage.setVisibility(GONE);
        }
    }

    public void setCurrencyTextSelectionColors(int textSelectColor) {

        // Only the non-animated path applies this colour to the title, which is why refreshState
        // is called here: it makes the colour visible at once.
        currencyTextColor = textSelectColor;

        refreshState();
    }

    public void setFooterText(String footerText) {
        if (footerText != null) {
            binding.subtitleText.setText(footerText);
            binding.subtitleText.setVisibility(VISIBLE);
            // The subtitle becomes visible at once, but its text size is applied only on the next
            // state change, since refreshState is not called here.
            footerTextSize = getContext().getResources().getDimension(R.dimen.largeTextSize);
        } else {
            // A null footer hides the subtitle and zeroes its size, so later animations keep it at
            // 0.
            footerTextSize = 0;
            binding.subtitleText.setVisibility(GONE);
        }
    }

    public void setValueText(String valueText) {
        binding.amountText.setText(valueText);
    }
}
