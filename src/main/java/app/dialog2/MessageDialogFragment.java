/*
 * Shows a bottom sheet with an optional icon, a message and a single button, all configured
 * through argument keys. createContentView inflates ButtonCardBinding. When "extra_image" is
 * present, it builds an icon from the style, color and width keys and sizes, loads and tints it.
 * It then fills the label and button text and wires the button to open an optional deep link
 * before dismissing. onViewCreated sets the state on the sheet's behavior when the dialog is a
 * BottomSheetDialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ButtonCardBinding;

import co.dorrevia.core.data.model.SerializedCardWithSpotlight;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.LabelViewBinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MessageDialogFragment extends BaseBottomSheet {

    public static final Companion Companion = new Companion(null);

    /**
     * Static click handler that receives the arguments bundle and fragment captured by the lambda
     * in createContentView.
     */
    private static final void onButtonClick(
            Bundle bundle,
            MessageDialogFragment fragment,
            View view
    ) {
        Intrinsics.checkNotNullParameter(bundle, "$arguments");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The button always dismisses. It first opens "extra_deep_link" only when that value is
        // non-null and StringsKt.isBlank returns false for it.
        if (bundle.containsKey("extra_deep_link")) {
            String deepLink = bundle.getString("extra_deep_link");
            boolean valid = deepLink != null && !StringsKt.isBlank(deepLink);
            if (valid) {
                DeepLinkRouter.openLink(fragment.requireActivity(), bundle.getString("extra_deep_link"));
            }
        }

        fragment.dismiss();
    }

    @Override
    public View createContentView() {
        ButtonCardBinding binding = ButtonCardBinding.inflate(LayoutInflater.from(requireContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");

        Bundle arguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");

        // The icon block runs only when "extra_image" is non-null, so the "warning" fallback on
        // the next getString is never used here.
        if (arguments.getString("extra_image") != null) {
            SerializedCardWithSpotlight.Spotlight.Icon.Style.Companion companion =
                    SerializedCardWithSpotlight.Spotlight.Icon.Style.Companion;

            String string = arguments.getString("extra_image", "warning");
            Intrinsics.checkNotNullExpressionValue(string, "arguments.getString(\n   \u2026ng\"\n                    )");
            // Icon style comes from the string through the nested Style Companion's fromString.
            SerializedCardWithSpotlight.Spotlight.Icon.Style style = companion.fromString(string);

            // Color may be null; width falls back to 56 when the key is absent, and the boxed
            // Float passed on is non-null.
            String colorString = arguments.getString("extra_image_color", null);
            Float width = arguments.getFloat("extra_image_width", 56.0f);
            SerializedCardWithSpotlight.Spotlight.Icon icon = new SerializedCardWithSpotlight.Spotlight.Icon(
                    style, colorString, width, null
            );

            Number iconWidth = icon.getWidth();
            if (iconWidth != null) {
                float widthDp = iconWidth.floatValue();
                // Width is treated as dp and converted to pixels by LabelViewBinder.dpToPx before
                // it is written to the image's layout params; requestLayout applies it.
                binding.image.getLayoutParams().width = (int)LabelViewBinder.dpToPx(widthDp, this.getContext());
                binding.image.requestLayout();
            }

            Number iconResource = icon.getIconResource();
            Drawable image;
            // With no icon resource the drawable stays null, and setImageDrawable clears the
            // image.
            if (iconResource != null) {
                int resId = iconResource.intValue();
                image = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.requireContext(), resId);
            } else {
                image = null;
            }

            String color = icon.getColor();
            // The tint needs both a color string and a drawable; SRC_ATOP keeps the drawable's
            // alpha shape and paints it in the parsed color.
            if (color != null && image != null) {
                image.setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(color), androidx.core.graphics.BlendModeCompat.SRC_ATOP));
            }

            binding.image.setImageDrawable(image);
            // Only this branch makes the image visible; without "extra_image" its visibility stays
            // as the layout sets it.
            binding.image.setVisibility(View.VISIBLE);
        }

        // Message and button text replace the layout's text only when their keys are present.
        String stringExtra = arguments.getString("extra_message");
        if (stringExtra != null) {
            binding.label.setText(stringExtra);
        }

        String stringExtra2 = arguments.getString("extra_button_text");
        if (stringExtra2 != null) {
            binding.button.setText(stringExtra2);
        }

        // The lambda captures this arguments bundle, so the click reads the deep link from the
        // same arguments.
        binding.button.setOnClickListener(view -> onButtonClick(arguments, this, view));

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = this.getDialog();
        BottomSheetDialog bottomSheetDialog;
        // instanceof is false for null as well, so a missing dialog and a non-bottom-sheet dialog
        // both skip the state change.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog)dialog;
        } else {
            bottomSheetDialog = null;
        }

        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
        if (behavior != null) {
            // The state is set only after the view exists, through the dialog's own behavior.
            behavior.setState(3);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
