/*
 * Shows a code-entry panel with a description line and a passcode box field, themed dark, light or
 * default from an XML attribute. The constructor picks a layout and background colour from that
 * attribute, inflates the layout into this view and keeps the two child views. showAnimated and
 * hideAnimated cross-fade this panel against a list of other views. They reset the passcode and
 * focus it when the panel appears, and set the panel to GONE when it is hidden. The remaining
 * setters pass the code, description, box count and entry listener through to the child views.
 */
package co.dorrevia.core.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EnterValidationCodeView extends LinearLayout {
    // Set by EnterValidationCodeView_ViewBinding (ButterKnife); this class finds its own views with findViewById.
    TextView codeDescriptionTextView;
    CodeEntryView codeEntryView;

    private TextView descriptionText;
    private SproutPasscodeField passcodeField;

    public EnterValidationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * The keyboard is requested only when the field actually took focus.
     */
    private void focusPasscode() {
        if (passcodeField.requestFocus())
        {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(passcodeField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void readAttributes(Context context, AttributeSet attributes) {
        setOrientation(VERTICAL);

        int layoutId = R.layout.enter_validation_code;
        // This holds a colour resource id, not a colour. It is resolved with ResourcesCompat
        // further down.
        int backgroundColor = android.R.color.white;

        if (attributes != null)
        {
            TypedArray a = context.getTheme().obtainStyledAttributes(attributes, R.styleable.enterValidationCodeView, 0, 0);
            try
            {
                if (a.hasValue(R.styleable.enterValidationCodeView_background))
                {
                    // The attribute's integer is used as an index into BackgroundStyle.values(),
                    // so the XML enum order must match the Java enum order.
                    int buttonStyle = a.getInt(R.styleable.enterValidationCodeView_background, 0);
                    BackgroundStyle style = BackgroundStyle.values()[buttonStyle];

                    if (style == BackgroundStyle.DARK_BACKGROUND)
                    {
                        layoutId = R.layout.enter_validation_code_dark;
                        backgroundColor = R.color.darkBackground;
                    }
                    else if (style == BackgroundStyle.LIGHT_BACKGROUND)
                    {
                        // The light style changes only the layout. The background stays white.
                        layoutId = R.layout.enter_validation_code_light;
                    }
                }
            }
            finally
            {
                // Recycled in finally so the TypedArray is released even if a lookup throws.
                a.recycle();
            }
        }

        setBackgroundColor(ResourcesCompat.getColor(getResources(), backgroundColor, null));
        // The layout is attached to this view, so the returned view is this view and findViewById
        // searches the inflated children.
        View layoutView = LayoutInflater.from(context).inflate(layoutId, this, true);

        descriptionText = layoutView.findViewById(R.id.codeDescription);
        passcodeField = layoutView.findViewById(R.id.passcodeField);
    }

    /**
     * Does nothing if the panel is already visible. The given views fade out over 300 ms while
     * this panel fades in over 300 ms after a 198 ms delay, so the whole set ends at 498 ms. The
     * listener is called with no null check, so it must not be null.
     */
    public void showAnimated(final List<View> views, final AnimatorListenerAdapter listener) {
        if (getVisibility() == View.VISIBLE)
            return;

        Collection<Animator> animators = new ArrayList<>(views.size() + 1);

        for (View view : views)
        {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            animator.setDuration(300);
            animators.add(animator);
        }

        ObjectAnimator enterCodeAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        enterCodeAnimator.setStartDelay(198);
        enterCodeAnimator.setDuration(300);
        animators.add(enterCodeAnimator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The panel is made visible and the passcode is cleared at the start, so the
                // fade-in shows an empty field.
                setVisibility(View.VISIBLE);
                resetPasscode();
                listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Focus and the keyboard wait until the fade ends. The faded views then become
                // GONE so they no longer take up layout space.
                focusPasscode();
                for (View view : views)
                {
                    view.setVisibility(View.GONE);
                }
                listener.onAnimationEnd(animation);
            }
        });
        animatorSet.start();
    }

    /**
     * Mirrors showAnimated. It does nothing unless the panel is visible, and both fades run
     * together for 300 ms with no delay. The listener must not be null.
     */
    public void hideAnimated(final List<View> views, final AnimatorListenerAdapter listener) {
        if (getVisibility() != View.VISIBLE)
            return;

        Collection<Animator> animators = new ArrayList<>(views.size() + 1);

        for (View view : views)
        {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            animator.setDuration(300);
            animators.add(animator);
        }

        ObjectAnimator enterCodeAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        enterCodeAnimator.setDuration(300);
        animators.add(enterCodeAnimator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                for (View view : views)
                {
                    // The views are made visible before their alpha rises, otherwise the fade-in
                    // would not be seen.
                    view.setVisibility(View.VISIBLE);
                }
                listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.GONE);
                listener.onAnimationEnd(animation);
            }
        });
        animatorSet.start();
    }

    public void resetPasscode() {
        passcodeField.reset();
    }

    public void setCode(String code) {
        passcodeField.setPasscode(code);
    }

    public void setCodeDescriptionText(String code) {
        descriptionText.setText(code);
    }

    public void setConfiguration(PinLength codeLength) {
        // The number of boxes is the length carried by the PinLength value.
        passcodeField.setBoxCount(codeLength.length);
    }

    public void setListener(SproutPasscodeField.PasscodeEnteredListener listener) {
        passcodeField.setPasscodeEnteredListener(listener);
    }
}
