/*
 * A dialog with a title, a message, a close button and a view that shows either a Lottie animation
 * or a plain drawable. onCreate sets a no-title style, and onCreateView inflates the layout, binds
 * the views and fills them from the arguments. onStart applies the dialog width. The bindings are
 * released in onDestroyView.
 */
package co.dorrevia.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BaseDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import com.melvavo.branch.branch_demo_android.R;

public class BranchLottieAnimationDialogFragment extends BaseDialogFragment {

    @BindView(R.id.animation_dialog_x_button)
    ImageView closeButton;

    @BindView(R.id.animation_dialog_animation_view)
    LottieAnimationView lottieAnimationView;

    @BindView(R.id.animation_dialog_title_text_view)
    TextView titleTextView;

    @BindView(R.id.animation_dialog_content_text_view)
    TextView contentTextView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_animation_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // With no arguments, the texts and the animation view keep whatever the layout defines.
        if (getArguments() != null) {
            titleTextView.setText(getArguments().getString("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.title"));
            contentTextView.setText(getArguments().getString("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.content"));

            // Bundle.getInt returns 0 for a missing key, so 0 means "no animation". A non-zero
            // animation id wins over any drawable id.
            int animationId = getArguments().getInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.animation_id");
            if (animationId != 0) {
                lottieAnimationView.setAnimation(getArguments().getInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.animation_id"));
                // Looping is opt-in; without the flag, the view's own repeat setting applies.
                if (getArguments().getBoolean("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.loop", false)) {
                    lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                }
            } else {
                int drawableId = getArguments().getInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.drawable_id");
                if (drawableId != 0) {
                    lottieAnimationView.setImageResource(getArguments().getInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.drawable_id"));
                }
            }
        }

        closeButton.setOnClickListener((clickedView) -> dismiss());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is done in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was destroyed without onCreateView ever binding it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Run after super.onStart, when the dialog's window exists and can be resized.
        setDialogWidth();
    }
}
