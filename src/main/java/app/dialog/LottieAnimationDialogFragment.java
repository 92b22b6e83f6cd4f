/*
 * Shows a dialog with a title, a message, and either an animation or a static image, all chosen by
 * arguments, plus a close icon that dismisses it. An animation id takes priority over a drawable
 * id, and zero means absent for both. Without arguments, the layout's own content is shown.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding2.AnimatedHeaderBinding;

import app.base.BaseDialogFragment;

public class LottieAnimationDialogFragment extends BaseDialogFragment {
    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE; the current theme is kept.
        setStyle(1, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AnimatedHeaderBinding binding = AnimatedHeaderBinding.inflate(layoutInflater, viewGroup, false);
        if (getArguments() != null) {
            binding.title.setText(getArguments().getString("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.title"));
            binding.message.setText(getArguments().getString("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.content"));
            // getInt returns 0 for a missing key, so 0 means no animation and the drawable branch
            // is tried.
            if (getArguments().getInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.animation_id") != 0) {
                binding.animation.setAnimation(getArguments().getInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.animation_id"));
                // Looping is off unless the flag is present and true.
                if (getArguments().getBoolean("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.loop", false)) {
                    // A repeat count of -1 means repeat without end.
                    binding.animation.setRepeatCount(-1);
                }
            } else if (getArguments().getInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.drawable_id") != 0) {
                binding.animation.setImageResource(getArguments().getInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.drawable_id"));
            }
        }
        binding.icon.setOnClickListener(view -> onCloseClicked(view));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, once the dialog window exists.
        setDialogWidth();
    }
}
