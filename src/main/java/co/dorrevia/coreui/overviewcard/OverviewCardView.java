/*
 * Builds a card that inflates a ComposeRowBinding into itself and fills it from an
 * OverviewCardUiModel. bindOverview writes the body text and then the title row. setShortcuts
 * separately puts a Compose shortcut row into the binding's ComposeView and shows it. The title
 * label and icon are shown or hidden depending on which title fields are present, while the body
 * text view is only overwritten. The binding is created in the three-argument constructor, and
 * every other method reaches the views through it.
 */
package co.dorrevia.coreui.overviewcard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.shortcut.ShortcutUiModel;
import app.ui.databinding.ComposeRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uimodel.BodyUiModel;
import uimodel.OverviewCardUiModel;
import uimodel.TitleUiModel;

import co.dorrevia.core.util.ViewExtensionsKt;

/**
 * Default implementation of an overview card view
 * This view is responsible for
 * 1. inflating overview card view
 * 2. binding overview data to view
 * 3. provides different set up methods based on the data
 */
public final class OverviewCardView extends BaseOverviewCard {

    /**
     * Inflated with attachToParent true, so the row becomes a child of this card.
     */
    private final ComposeRowBinding binding;

    public OverviewCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = ComposeRowBinding.inflate(LayoutInflater.from(context), this, true);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 resets defStyle to 0.
    public OverviewCardView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, so this runs as this(context, null, 0); mask 0 passes
        // attrs and defStyle through unchanged.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    protected void updateBody(BodyUiModel body, String value) {
        // At least one of body and value must be given; with both null it throws
        // IllegalStateException.
        if (body == null && value == null) {
            throw new IllegalStateException("body and value cannot be null at the same time.");
        }

        // The body colour is applied only when set; a null colour keeps the colour the view
        // already has.
        if (body != null) {
            binding.titleText.setText(body.bodyText());
            Integer bodyTextColor = body.bodyTextColor();
            if (bodyTextColor != null) {
                binding.titleText.setTextColor(bodyTextColor);
            }
        }

        // Value is written after the body text, so it wins: with body text "Total" in red and
        // value "12", the view shows "12" in red.
        if (value != null) {
            binding.titleText.setText(value);
        }

    }

    @Override
    public void bindOverview(OverviewCardUiModel overview) {
        Intrinsics.checkNotNullParameter(overview, "overview");
        // Body first, then title; they write different views (titleText and titleTextView), so
        // neither overwrites the other.
        updateBody(overview.body(), overview.value());
        setTitle(overview.title());
    }

    @Override
    protected void setTitle(TitleUiModel title) {
        // A null title hides both label and icon; a present title always shows the label, and
        // shows the icon only when title.icon() is non-null.
        if (title != null) {
            TextView labelText = binding.titleTextView;
            Intrinsics.checkNotNullExpressionValue(labelText, "binding.titleTextView");
            ViewExtensionsKt.show(labelText);

            Integer textColor = title.textColor();
            if (textColor != null) {
                binding.titleTextView.setTextColor(textColor);
            }

            binding.titleTextView.setText(title.text());

            // The icon id is unboxed to int for setImageResource; a tint, if given, uses SRC_IN so
            // the icon keeps its shape and takes the tint colour.
            if (title.icon() != null) {
                binding.titleIcon.setImageResource(title.icon());
                Integer iconTint = title.iconTint();
                if (iconTint != null) {
                    binding.titleIcon.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
                }
                ImageView iconImage = binding.titleIcon;
                Intrinsics.checkNotNullExpressionValue(iconImage, "binding.titleIcon");
                ViewExtensionsKt.show(iconImage);
            } else {
                ImageView iconImage2 = binding.titleIcon;
                Intrinsics.checkNotNullExpressionValue(iconImage2, "binding.titleIcon");
                ViewExtensionsKt.hide(iconImage2);
            }
        } else {
            TextView labelText = binding.titleTextView;
            Intrinsics.checkNotNullExpressionValue(labelText, "binding.titleTextView");
            ViewExtensionsKt.hide(labelText);
            ImageView iconImage = binding.titleIcon;
            Intrinsics.checkNotNullExpressionValue(iconImage, "binding.titleIcon");
            ViewExtensionsKt.hide(iconImage);
        }
    }

    public void setShortcuts(ShortcutUiModel shortcutModel, Function1<? super Integer, Unit> onShortcutClick) {
        Intrinsics.checkNotNullParameter(shortcutModel, "shortcutModel");
        Intrinsics.checkNotNullParameter(onShortcutClick, "onShortcutClick");
        // Each call replaces the ComposeView's content with a new ShortcutContent holding this
        // model and callback, which reach the shortcut row unchanged.
        binding.shortcutView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                -985532939,
                true,
                new ShortcutContent(shortcutModel, onShortcutClick)
        ));

        ComposeView shortcutView = binding.shortcutView;
        Intrinsics.checkNotNullExpressionValue(shortcutView, "binding.shortcutView");
        ViewExtensionsKt.show(shortcutView);
    }
}
