/*
 * A vertical container that shows a code entry widget with a description line, picks its
 * background and layout from a styled attribute, and fades itself out or in against a list of
 * other views. Both constructors go through initView, which reads the attribute, inflates the
 * chosen layout into this view and only then binds the two child fields. The public setters and
 * getters forward straight to the code entry widget, so the binding must have run before they are
 * called. animateOut and animateIn each run one set of alpha animations and attach a listener
 * object that is given this view, the other views and the caller's adapter.
 */
package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.ui.BackgroundStyle;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A view for entering a validation code.
 */
public class EnterValidationCodeView extends LinearLayout {

    CodeEntryView codeEntryView;

    TextView codeDescriptionTextView;

    public EnterValidationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public EnterValidationCodeView(Context context) {
        super(context);

        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        // These defaults apply when attrs is null, when the attribute is absent, or when the style
        // is neither dark nor light: a white background and the plain layout.
        int backgroundResId = android.R.color.white;
        int layoutResId = R.layout.view_enter_validation_code;

        if (attrs != null) {
            TypedArray a = context.getTheme()
                                  .obtainStyledAttributes(attrs, R.styleable.EnterValidationCodeView, 0, 0);
            try {
                if (a.hasValue(0)) {
                    // The attribute is stored as an integer and used as a BackgroundStyle ordinal.
                    // The attribute's values must therefore line up with the enum order and stay
                    // within its range.
                    BackgroundStyle backgroundStyle = BackgroundStyle.values()[a.getInt(0, 0)];
                    if (backgroundStyle == BackgroundStyle.DARK_BACKGROUND) {
                        backgroundResId = R.color.navy;
                        // The dark style changes both the background, to navy, and the layout. The
                        // light style below changes only the layout and keeps the white
                        // background.
                        layoutResId = R.layout.view_enter_validation_code_logged_out_style;
                    } else if (backgroundStyle == BackgroundStyle.LIGHT_BACKGROUND) {
                        layoutResId = R.layout.view_enter_validation_code_logged_in_style;
                    }
                }
            } finally {
                // Placed in finally so the TypedArray is returned even if the reads above throw.
                a.recycle();
            }
        }

        setBackgroundColor(ResourcesCompat.getColor(getResources(), backgroundResId, null));
        // With attachToRoot set to true, the layout's views become children of this LinearLayout
        // and stack vertically.
        LayoutInflater.from(context).inflate(layoutResId, this, true);

        // Must come after inflation, because the fields are found by id among the views just
        // added.
        ButterKnife.bind(this);
    }

    public void resetCodeEntry() {
        codeEntryView.clearCode();
    }

    public void focusCodeEntry() {
        codeEntryView.showKeyboard();
    }

    public String getValidationCode() {
        return codeEntryView.getCode();
    }

    public void setCode(String code) {
        codeEntryView.setCode(code);
    }

    public void setCodeDescriptionText(String text) {
        codeDescriptionTextView.setText(text);
    }

    public void setConfiguration(CodeEntryView.CodeLength codeLength) {
        codeEntryView.setConfiguration(codeLength);
    }

    public void setListener(CodeEntryView.CompletionListener completionListener) {
        codeEntryView.setListener(completionListener);
    }

    /**
     * Does nothing unless this view is currently visible. Otherwise it fades every view in
     * otherViews from 0 to 1 and this view from 1 to 0, each over 300 ms and all starting
     * together. otherViews must not be null; an empty list animates only this view.
     */
    public void animateOut(
        final List<View> otherViews,
        final AnimatorListenerAdapter animatorListenerAdapter) {

        if (getVisibility() != View.VISIBLE)
            return;

        // Sized for one animator per other view plus one for this view.
        final Collection<Animator> animatorList = new ArrayList<>(
            otherViews.size() + 1);

        // Create animations for other views
        for (View v : otherViews) {
            // Fade the other views in
            ObjectAnimator animator = ObjectAnimator
                .ofFloat(v, "alpha", new float[] {0f, 1f});
            animator.setDuration(300L);
            animatorList.add(animator);
        }

        // Fade this view out
        ObjectAnimator signInTextTranslationYAnimator = ObjectAnimator
            .ofFloat(this, "alpha", new float[] {1f, 0f});
        signInTextTranslationYAnimator.setDuration(300L);
        animatorList.add(signInTextTranslationYAnimator);

        // Play set of animations
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        // This method changes only alpha values; it does not set this view's visibility itself.
        animatorSet.addListener(new ValidationCodeAnimateOutListener(this, otherViews, animatorListenerAdapter));
        animatorSet.start();
    }

    public void animateIn(List<View> otherViews, final AnimatorListenerAdapter animatorListenerAdapter) {
        // Mirror of animateOut, skipped when this view is already visible. The other views fade
        // from 1 to 0 over 300 ms, and this view fades from 0 to 1.
        if (getVisibility() == View.VISIBLE)
            return;

        final Collection<Animator> animatorList = new ArrayList<>(otherViews.size() + 1);

        // Create animations for other views
        for (View v : otherViews) {
            // Fade the other views out
            ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", new float[] {1f, 0f});
            animator.setDuration(300L);
            animatorList.add(animator);
        }

        // Fade this view in after a short delay
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", new float[] {0f, 1f});
        // With the 198 ms delay, this view fades during 198–498 ms while the others fade during
        // 0–300 ms. The two fades overlap for 102 ms, and the whole set lasts 498 ms.
        animator.setStartDelay(198L);
        animator.setDuration(300L);
        animatorList.add(animator);

        // Play set of animations
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.addListener(new ValidationCodeAnimateInListener(this, animatorListenerAdapter, otherViews));
        animatorSet.start();
    }
}
