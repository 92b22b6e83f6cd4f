/*
 * Shows a score as up to six RollingDigitTextView digits. The constructors inflate the layout and
 * choose how many digits are visible, from the digits attribute or three by default. setValues and
 * animateValues split a non-negative int into decimal characters, resize the visible set to that
 * length and hand each character to the digit at the same position, left to right.
 */
package co.dorrevia.credit_score.ui.common;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.modules.creditscore.databinding.RollingDigitsBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Renders scrolling score
 */
public class RollingDigitsView extends LinearLayout {

    RollingDigitsBinding binding;
    /**
     * Holds digit1 to digit6 in that order, so index i takes the i-th character of the number; the
     * list from Arrays.asList has a fixed size of six.
     */
    List<RollingDigitTextView> digitViews;

    public RollingDigitsView(Context context) {
        super(context);
        initView(context, null);
    }

    public RollingDigitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public enum DigitCount {
        ONE(1),
        TWO(2),
        THREE(3),
        FOUR(4),
        FIVE(5),
        SIX(6);

        public int digitCount;
        DigitCount(int digitCount) {
            this.digitCount = digitCount;
        }

        /**
         * Returns the constant whose count matches, and falls back to THREE for anything outside 1
         * to 6, such as 0 or 7.
         */
        public static DigitCount fromDigitCount(int digitCount) {
            for (DigitCount num: DigitCount.values()) {
                if (digitCount == num.digitCount) {
                    return num;
                }
            }

            return THREE;
        }

    }

    private void initView(Context context, AttributeSet attrs) {
        binding = RollingDigitsBinding.inflate(LayoutInflater.from(context), this, true);
        digitViews = Arrays.asList(
                binding.digit1,
                binding.digit2,
                binding.digit3,
                binding.digit4,
                binding.digit5,
                binding.digit6
        );

        // Without XML attributes, as from the one-argument constructor, three digits are shown.
        if(attrs != null) {
            TypedArray array = context
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.RollingDigitsView, 0, 0);

            try {
                int digits = array.getInt(
                        R.styleable.RollingDigitsView_digits, 3);
                setNumOfDigits(DigitCount.fromDigitCount(digits));
            } finally {
                array.recycle();
            }
        } else {
            setNumOfDigits(DigitCount.THREE);
        }
    }

    /**
     * Shows positions 1 up to the count and hides the rest with GONE so they take no space; for
     * FOUR, digit1 to digit4 are visible and digit5 and digit6 are gone.
     */
    public void setNumOfDigits(DigitCount digitCount) {
        for (int i = 1; i <= digitViews.size(); i++) {
            digitViews.get(i-1).setVisibility(i <= digitCount.digitCount ? View.VISIBLE: View.GONE);
        }
    }

    public void setValues(int target) {
        // Input score must be 0 or higher and no greater than 6 digits.
        if (target < 0) return;
        String digits = String.valueOf(target);
        // An int can have up to ten digits, so this check matters: 1234567 has seven and is
        // ignored, leaving the view unchanged.
        if (digits.length() > 6) return;
        setNumOfDigits(DigitCount.fromDigitCount(digits.length()));

        for (int i=0; i< digits.length(); i++) {
            // Each character of a non-negative int is 0 to 9, so parsing it alone yields that
            // digit; 725 sets 7, 2 and 5 without animation.
            digitViews.get(i).setDigit(Integer.parseInt("" + digits.charAt(i)), false);
        }
    }

    public void animateValues(int target) {
        // Input score must be 0 or higher and no greater than 6 digits.
        if (target < 0) return;
        String digits = String.valueOf(target);
        if (digits.length() > 6) return;
        setNumOfDigits(DigitCount.fromDigitCount(digits.length()));

        for (int i=0; i< digits.length(); i++) {
            // Every digit rolls with highlight on, and positions 0, 2 and 4 pass flipped, so
            // neighbouring digits roll in opposite vertical directions.
            digitViews.get(i).rollToDigit(Integer.parseInt("" + digits.charAt(i)), true, i % 2 == 0);
        }
    }
}
