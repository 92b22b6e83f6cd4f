/*
 * Shows either a login message or an error text and cross-fades between them. The constructor
 * inflates one of two layouts, chosen by a styleable background attribute, and keeps references to
 * both text views. setErrorMessage fades the error in and the message out, and showMessage does
 * the reverse; both go through fadeInAndHide. The animating flag stops a new cross-fade from
 * starting while one is running.
 */
package co.dorrevia.app.ui.widget;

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

import co.dorrevia.core.ui.BackgroundStyle;

import com.melvavo.branch.branch_demo_android.R;

import app.di3.ResourceIds;

public class LoginErrorView extends RelativeLayout {
    private boolean animating;
    private TextView errorTextView;
    private TextView messageTextView;

    public LoginErrorView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews(context, attr);
    }

    /**
     * The fade-out runs from 0 to 700 ms and the fade-in from 500 to 1200 ms. The animating flag
     * clears when the fade-out ends, at 700 ms.
     */
    private void fadeInAndHide(final View showView, final View hiddenView) {
        this.animating = true;
        showView.setVisibility(View.VISIBLE);
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setDuration(700);
        fadeInAnimator.setStartDelay(500);
        fadeInAnimator.addUpdateListener(animation -> showView.setAlpha((Float) fadeInAnimator.getAnimatedValue()));
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setDuration(700);
        fadeOutAnimator.addUpdateListener(animation -> hiddenView.setAlpha((Float) fadeOutAnimator.getAnimatedValue()));
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // GONE removes the hidden view from layout, and the visibility checks in
                // setErrorMessage and showMessage read it as hidden.
                hiddenView.setVisibility(View.GONE);
                LoginErrorView.this.animating = false;
            }
        });
        fadeInAnimator.start();
        fadeOutAnimator.start();
    }

    private void initViews(Context context, AttributeSet attr) {
        // This is the layout used when there are no attributes or the style attribute is absent.
        int layoutResource = R.layout.view_login_error_logged_out_style;
        if (attr != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr, R.styleable.LoginErrorView, 0, 0);
            try {
                if (typedArray.hasValue(0)) {
                    // The stored int must be a valid ordinal of BackgroundStyle. LIGHT_BACKGROUND
                    // selects the logged-in layout, and every other constant keeps the logged-out
                    // layout.
                    switch (BackgroundStyle.values()[typedArray.getInt(0, 0)]) {
                        case LIGHT_BACKGROUND:
                            layoutResource = R.layout.view_login_error_logged_in_style;
                            break;
                        default:
                            layoutResource = R.layout.view_login_error_logged_out_style;
                            break;
                    }
                }
            } finally {
                // Recycled in finally, so the typed array is released even if reading it throws.
                typedArray.recycle();
            }
        }
        // Because attachToRoot is true, the content is added to this view and the returned view is
        // this layout, so the lookups below search it.
        View view = LayoutInflater.from(context).inflate(layoutResource, this, true);
        this.messageTextView = (TextView) view.findViewById(R.id.login_message_text_view);
        this.errorTextView = (TextView) view.findViewById(R.id.login_error_text_view);
    }

    public void setErrorMessage(String errorMessage) {
        // 8 is View.GONE and 0 is View.VISIBLE. A hidden error with no fade running gets its text
        // and a cross-fade. A visible error only has its text replaced. A hidden error during a
        // fade is ignored.
        if (this.errorTextView.getVisibility() == 8 && !this.animating) {
            this.errorTextView.setText(errorMessage);
            fadeInAndHide(this.errorTextView, this.messageTextView);
        } else if (this.errorTextView.getVisibility() == 0) {
            this.errorTextView.setText(errorMessage);
        }
    }

    public void showMessage() {
        // This does nothing while the message is visible or a fade is running.
        if (this.messageTextView.getVisibility() == 8 && !this.animating) {
            fadeInAndHide(this.messageTextView, this.errorTextView);
        }
    }

    public TextView getErrorTextView() {
        return this.errorTextView;
    }

    public TextView getMessageTextView() {
        return this.messageTextView;
    }
}
