/*
 * Declares builders for three dialog fragments. Each takes the caller's FragmentManager along with
 * the dialog's content.
 */
package co.dorrevia.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import app.dialog.LottieAnimationDialogFragment;
import app.dialog.SpotlightImageDialogFragment;
import app.dialog.StyledInviteDialogFragment;
import co.dorrevia.core.data.model.PromotionDetails;

public interface ScreenFactory {
    /**
     * Builds from a card identifier and its PromotionDetails; every argument is non-null.
     */
    StyledInviteDialogFragment createPromotionDialog(@NonNull androidx.fragment.app.FragmentManager fragmentManager,
            @NonNull String cardId, @NonNull PromotionDetails promotionDetails);

    /**
     * Title, subtitle and both button labels are string resource IDs, not literal text.
     */
    SpotlightImageDialogFragment createSelectionDialog(@NonNull androidx.fragment.app.FragmentManager fragmentManager,
            @StringRes int title, @StringRes int subtitle, @StringRes int positiveButtonText,
            @StringRes int negativeButtonText);

    /**
     * The message is plain text, while the animation is a raw resource ID.
     */
    LottieAnimationDialogFragment createInfoDialog(@NonNull androidx.fragment.app.FragmentManager fragmentManager,
            @NonNull String cardId, @NonNull String message, @RawRes int animationResource,
            boolean isDismissible);
}
