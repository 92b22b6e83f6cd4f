/*
 * A login status area that shows either a message or an error line and swaps between them with a
 * cross-fade. The background style read from XML picks which layout is inflated, and both layouts
 * must provide the two bound text views. showMessage and showError each start a fade only when
 * their target view is GONE and no fade is running. The animating flag shared with crossFade is
 * what blocks overlapping fades.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.ui.BackgroundStyle;

import com.melvavo.branch.branch_demo_android.R;

public class LoginErrorView extends RelativeLayout {

    @BindView(R.id.login_message_text_view)
    TextView messageTextView;

    @BindView(R.id.login_error_text_view)
    TextView errorTextView;

    /**
     * True from the start of a cross-fade until the fade-out finishes.
     */
    private boolean animating;

    public LoginErrorView(Context context) {
        super(context);
        initView(context, null);
    }

    public LoginErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }

    private void initView(Context context, AttributeSet attrs) {
        BackgroundStyle logoStyle = BackgroundStyle.DARK_BACKGROUND;
        if (attrs != null) {
            // Reads index 0 of the PasscodeEntryView styleable as an ordinal into BackgroundStyle;
            // with no attributes or no value, the style stays dark.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasscodeEntryView, 0, 0);
            try {
                if (a.hasValue(0)) {
                    int textStyleIndex = a.getInt(0, 0);
                    logoStyle = BackgroundStyle.values()[textStyleIndex];
                }
            } finally {
                a.recycle();
            }
        }
        int defaultLayoutId = R.layout.view_login_error_logged_out_style;
        int inflationLayoutId = defaultLayoutId;
        // Only LIGHT_BACKGROUND selects the logged-in layout; every other style uses the
        // logged-out default.
        if (logoStyle != BackgroundStyle.DARK_BACKGROUND) {
            if (logoStyle == BackgroundStyle.LIGHT_BACKGROUND) {
                inflationLayoutId = R.layout.view_login_error_logged_in_style;
            }
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.bind(inflater.inflate(inflationLayoutId, this, true));
    }

    public void showMessage() {
        if (messageTextView.getVisibility() == View.GONE && !animating) {
            crossFade(messageTextView, errorTextView);
        }
    }

    public void showError(String error) {
        // Three cases: hidden and idle sets the text and fades in; already visible just replaces
        // the text; hidden while a fade runs leaves the text unchanged.
        if (errorTextView.getVisibility() == View.GONE && !animating) {
            errorTextView.setText(error);
            crossFade(errorTextView, messageTextView);
        } else if (errorTextView.getVisibility() == View.VISIBLE) {
            errorTextView.setText(error);
        }
    }

    /**
     * Fade-out runs from 0 to 700 ms and fade-in, delayed 500 ms, runs from 500 to 1200 ms, so the
     * two overlap. animating clears when the fade-out ends at 700 ms, so a new fade may start
     * while the fade-in is still running.
     */
    private void crossFade(final View viewToFadeIn, final View viewToFadeOut) {
        animating = true;
        // Alpha is zeroed before the view turns visible so it starts transparent instead of
        // showing at full opacity during the start delay.
        viewToFadeIn.setAlpha(0f);
        viewToFadeIn.setVisibility(View.VISIBLE);
        final ValueAnimator fadingInAnimator = ValueAnimator.ofFloat(0, 1);
        fadingInAnimator.setDuration(700);
        fadingInAnimator.setStartDelay(500);
        fadingInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                viewToFadeIn.setAlpha((float) fadingInAnimator.getAnimatedValue());
            }
        });
        final ValueAnimator fadingOutAnimator = ValueAnimator.ofFloat(1, 0);
        fadingOutAnimator.setDuration(700);
        fadingOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                viewToFadeOut.setAlpha((float) fadingOutAnimator.getAnimatedValue());
            }
        });
        fadingOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // GONE, not INVISIBLE, is what the show methods test for, so this is what lets the
                // faded-out view be shown again later.
                viewToFadeOut.setVisibility(View.GONE);
                animating = false;
            }
        });
        fadingInAnimator.start();
        fadingOutAnimator.start();
    }

}
