/*
 * Animates one digit by stacking two text views: currentDigit shows the value and nextDigit slides
 * in with the neighbouring value. rollToDigit moves one step at a time, sliding currentDigit out
 * and nextDigit in over the same duration. Its end action writes the step into currentDigit,
 * resets it and calls rollToDigit again until the target is reached. setDigit skips animation and
 * puts both views on the new value at once.
 */
package co.dorrevia.credit_score.ui.common;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.modules.creditscore.databinding.RollingDigitBinding;

import java.util.Locale;

/**
 * Renders one digit with a simple roll up or down scroll animation to adjust value
 */
public class RollingDigitTextView extends FrameLayout {

    private RollingDigitBinding binding;
    /**
     * Shared by every step of a roll: only the first, highlighted call recomputes it, and the
     * recursive steps pass highlight false and reuse it.
     */
    private int animDuration = 750;

    public RollingDigitTextView(Context context) {
        super(context);
        initView(context);
    }

    public RollingDigitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = RollingDigitBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts at 0 so that rollToDigit has a number to parse.
        setDigit(0, true);
    }

    public void setDigit(int newValue, boolean highlight) {
        binding.currentDigit.setText(String.format(Locale.getDefault(), "%d", newValue));
        if (highlight) {
            binding.nextDigit.setTextColor(getResources().getColor(R.color.cibilBackground));
        } else {
            binding.nextDigit.setTextColor(Color.BLACK);
        }
        binding.nextDigit.setTranslationY(0);
        binding.nextDigit.setText(binding.currentDigit.getText());
    }

    public void rollToDigit(int newValue, boolean highlight, boolean flipped) {
        // An empty digit takes the target directly, so old and new values match and only nextDigit
        // is synced.
        if (binding.currentDigit.getText() == null || binding.currentDigit.getText().length() == 0) {
            binding.currentDigit.setText(String.format(Locale.getDefault(), "%d", newValue));
        }
        int oldValue = Integer.parseInt(binding.currentDigit.getText().toString());
        final int finalValue = newValue;
        if (highlight) {
            binding.nextDigit.setTextColor(getResources().getColor(R.color.cibilBackground));
            new Handler().postDelayed(() ->
                    binding.nextDigit.setTextColor(Color.BLACK), 1500);
        }
        int direction = flipped ? -1: 1;
        if (highlight && oldValue != newValue) {
            // Spreads about 750 ms over the whole roll using integer division: 2 to 7 takes five
            // steps of 150 ms, and 3 to 7 takes four steps of 187 ms.
            animDuration = 750 / Math.abs(oldValue - newValue);
        }

        // For a decrease with direction 1, currentDigit slides up by the view height while
        // nextDigit starts one height below and rises to 0; flipped reverses both movements.
        if (oldValue > newValue) {

            binding.nextDigit.setText(String.format(Locale.getDefault(), "%d", oldValue - 1));
            binding.currentDigit.animate()
                    .translationY(-getHeight() * direction)
                    .setDuration(animDuration).start();

            binding.nextDigit.setTranslationY(getHeight() * direction);
            binding.nextDigit.animate()
                    .translationY(0)
                    .setInterpolator(new LinearInterpolator())
                    .setDuration(animDuration)
                    .withEndAction(() -> {
                        // Commits the step, so the next call parses oldValue - 1; a roll from 7 to
                        // 2 passes through 6, 5, 4 and 3 before stopping.
                        binding.currentDigit.setText(String.format(Locale.getDefault(), "%d", oldValue - 1));
                        binding.currentDigit.setTranslationY(0);
                        if (oldValue - 1 != finalValue) {
                            rollToDigit(finalValue, false, flipped);
                        }
                    }).start();

        } else if (oldValue < newValue) {

            // An increase mirrors the decrease: currentDigit slides down and nextDigit enters from
            // one height above.
            binding.nextDigit.setText(String.format(Locale.getDefault(), "%d", oldValue + 1));

            binding.currentDigit.animate()
                    .translationY(getHeight() * direction)
                    .setDuration(animDuration).start();

            binding.nextDigit.setTranslationY(-getHeight() * direction);
            binding.nextDigit.animate()
                    .translationY(0)
                    .setInterpolator(new LinearInterpolator())
                    .setDuration(animDuration)
                    .withEndAction(() -> {
                        binding.currentDigit.setText(String.format(Locale.getDefault(), "%d", oldValue + 1));
                        binding.currentDigit.setTranslationY(0);
                        if (oldValue + 1 != finalValue) {
                            rollToDigit(finalValue, false, flipped);
                        }
                    }).start();

        } else {
            binding.nextDigit.setText(binding.currentDigit.getText());
        }
    }
}
