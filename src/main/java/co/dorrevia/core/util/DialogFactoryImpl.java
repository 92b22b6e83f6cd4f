/*
 * Builds, shows and returns one of three dialog fragments for the ScreenFactory contract. Each
 * method puts its inputs into the fragment's arguments before calling show, so the values are in
 * place when the fragment is created and can be restored by the FragmentManager. It then shows the
 * dialog, tagged with the fragment's class name, and returns the shown fragment to the caller. Two
 * methods write their argument keys as string literals, while the promotion dialog lets its
 * fragment build its own arguments.
 */
package co.dorrevia.core.util;

import android.os.Bundle;

import app.dialog.LottieAnimationDialogFragment;
import app.dialog.SpotlightImageDialogFragment;
import app.dialog.StyledInviteDialogFragment;

import co.dorrevia.core.data.model.PromotionDetails;

/**
 * Implementation of {@link ScreenFactory}
 * <p>
 * A utility class which creates dialogs.
 */
public class DialogFactoryImpl implements ScreenFactory {

    @Override
    public LottieAnimationDialogFragment createInfoDialog(
            androidx.fragment.app.FragmentManager fragmentManager,
            String title,
            String content,
            int animationId,
            boolean loop) {
        // The key literals are the only link to whatever reads these arguments, so that code must
        // use exactly the same strings.
        Bundle args = new Bundle();
        args.putString("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.title", title);
        args.putString("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.content", content);
        args.putInt("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.animation_id", animationId);
        args.putBoolean("co.dorrevia.core.ui.dialog.BranchLottieAnimationDialogFragment.extras.loop", loop);
        LottieAnimationDialogFragment dialogFragment = new LottieAnimationDialogFragment();
        dialogFragment.setArguments(args);
        // DialogFragment.show commits a fragment transaction, so the dialog appears once the
        // transaction runs. Because the tag is the class name, every dialog of this type shares
        // one tag.
        dialogFragment.show(fragmentManager, LottieAnimationDialogFragment.class.getName());

        return dialogFragment;
    }

    @Override
    public SpotlightImageDialogFragment createSelectionDialog(androidx.fragment.app.FragmentManager fragmentManager, int imageId, int labelTextId, int descriptionTextId, int buttonTextId) {

        Bundle args = new Bundle();
        // Only the int ids are stored; nothing is resolved to text or images here.
        args.putInt("co.dorrevia.core.ui.dialog.SpotlightImageDialogFragment.extras.imageId", imageId);
        args.putInt("co.dorrevia.core.ui.dialog.SpotlightImageDialogFragment.extras.labelTextId", labelTextId);
        args.putInt("co.dorrevia.core.ui.dialog.SpotlightImageDialogFragment.extras.descriptionTextId", descriptionTextId);
        args.putInt("co.dorrevia.core.ui.dialog.SpotlightImageDialogFragment.extras.buttonTextId", buttonTextId);
        SpotlightImageDialogFragment dialogFragment = new SpotlightImageDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.show(fragmentManager, SpotlightImageDialogFragment.class.getName());

        return dialogFragment;
    }

    @Override
    public StyledInviteDialogFragment createPromotionDialog(
            androidx.fragment.app.FragmentManager fragmentManager,
            String contentTitle,
            PromotionDetails promotionDetails) {

        StyledInviteDialogFragment dialogFragment = new StyledInviteDialogFragment();
        // The argument layout belongs to StyledInviteDialogFragment.createArguments, so no keys
        // are spelled out here.
        dialogFragment.setArguments(StyledInviteDialogFragment.createArguments(contentTitle, promotionDetails));
        dialogFragment.show(fragmentManager, StyledInviteDialogFragment.class.getName());

        return dialogFragment;
    }
}
