/*
 * A clickable tray row that shows a title and a value, and on copyValue cross-fades a "copied"
 * label over the main layout and back. The constructor inflates the layout and binds the four
 * views. copyValue chains two animateFade runs through posted runnables, and the copied flag they
 * share blocks a new run until the fade-back ends.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import com.melvavo.branch.branch_demo_android.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;


public class SimToolkitTrayItemView extends LinearLayout {

    @BindView(R.id.sim_toolkit_tray_item_title_text_view)
    TextView titleTextView;

    @BindView(R.id.sim_toolkit_tray_item_value_text_view)
    TextView valueTextView;

    @BindView(R.id.sim_toolkit_tray_item_copied_text_view)
    TextView copiedTextView;

    @BindView(R.id.sim_toolkit_tray_item_main_layout)
    View mainLayout;

    /**
     * True from the start of a copy animation until its fade-back finishes.
     */
    boolean copied;

    public SimToolkitTrayItemView(Context context) {

        super(context);

        initView(context);
    }

    public TextView getCopiedTextView() {

        return copiedTextView;
    }

    public CharSequence getTitle() {

        return titleTextView.getText();
    }

    public CharSequence getValue() {

        return valueTextView.getText();
    }

    public void setTitle(String title) {

        titleTextView.setText(title);
    }

    public void setTitleTypeface(Typeface typeface) {

        titleTextView.setTypeface(typeface);
    }

    public void setValue(String value) {

        valueTextView.setText(value);
    }

    public void setValueTypeface(Typeface typeface) {

        valueTextView.setTypeface(typeface);
    }

    private void initView(Context context) {

        setClickable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, inflate returns this view, so binding root fills this
        // object's annotated fields.
        View root = inflater.from(context).inflate(R.layout.view_sim_toolkit_tray_item_view, this, true);
        ButterKnife.bind(root);
    }

    public void copyValue() {

        if (!copied) {
            copied = true;

            // Show the "copied" label, hold it briefly, then fade back.
            this.animateFade(true, new Runnable() {
                @Override
                public void run() {

                    // Timeline: 400 ms fade in, a 500 ms hold, then a 400 ms fade out, after which
                    // the flag resets. A new copy is accepted about 1.3 s after the first.
                    postDelayed(() -> animateFade(false, () -> copied = false), 500);
                }
            });
        }
    }

    /**
     * Runs one 400 ms pass from 0 to 1. When state is true the label fades in and the layout fades
     * out; false reverses this. The runnable is posted to this view afterwards, and a null
     * runnable ends the chain.
     */
    private void animateFade(boolean state, Runnable runnable) {

        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(400);

        animator.addUpdateListener(animation -> {
            if (state) {
                // At an animated value of 0.25, the label's alpha is 0.25 and the layout's is
                // 0.75, so the two always sum to 1.
                copiedTextView.setAlpha((float) animator.getAnimatedValue());
                mainLayout.setAlpha(1 - (float) animator.getAnimatedValue());
            } else {
                copiedTextView.setAlpha(1 - (float) animator.getAnimatedValue());
                mainLayout.setAlpha((float) animator.getAnimatedValue());
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (runnable != null) {
                    post(runnable);
                }
            }
        });

        animator.start();
    }
}
