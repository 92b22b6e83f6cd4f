/*
 * Checkable outlined card for one maturity option, showing a days title, the returns as subtitle
 * and, when maxReward is nonzero, a reward label. bind stores all values and calls applyState,
 * which picks between a disabled look when days is 0 or dateString is blank and an enabled,
 * checkable, unchecked card. In the enabled case a click checks the card and reports dateString to
 * the Listener, and each checked change repaints the background and stroke through
 * updateCheckedColors. The subtitle colors captured at construction are used to undo the disabled
 * grey.
 */
package co.dorrevia.feature.investment.fixed.calculator.fixed;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.ui.binding3.TextPairBinding;

import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.android.material.card.MaterialCardView;


import app.imageres.ImageResIds;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class FixedReturnsView extends MaterialCardView {
    private final TextPairBinding binding;
    /**
     * Snapshot of the subtitle's colors from the inflated layout, taken before any state changes
     * them.
     */
    private final ColorStateList subtitleTextColors;
    /**
     * dateString, returns and reward start as empty strings; days and maxReward start at 0.
     */
    private String dateString;
    private int days;
    private Listener listener;
    private int maxReward;
    private String reward;
    private String returns;

    public interface Listener {
        void onSelected(String dateString);
    }

    // Default-argument constructor bridge.
    public FixedReturnsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The title shows 0 days whatever days holds; the subtitle keeps whatever text it had and only
     * turns grey.
     */
    private final void showDisabledState() {
        setEnabled(false);
        setClickable(false);
        setStrokeColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_disabled, null));
        setCardBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_disabled_background, null));
        this.binding.subtitleText.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_disabled, null));
        TextView textView = this.binding.titleText;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = getContext().getString(R.string.n_days);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.n_days)");
        String format = String.format(string, Arrays.copyOf(new Object[]{0}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }

    private final void applyState() {
        // Stroke, elevation and radius are reapplied on every bind.
        setStrokeWidth(getResources().getDimensionPixelSize(ImageResIds.logoRes));
        setStrokeColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_primary, null));
        setCardElevation(0.0f);
        setRadius(getResources().getDimension(ImageResIds.iconRes));
        // Reward label visibility is set before the enabled check, so it also applies to a
        // disabled card.
        if (this.maxReward == 0) {
            TextView textView = this.binding.rewardsLabel;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.rewardsLabel");
            ViewExtensionsKt.hide(textView);
        } else {
            TextView textView2 = this.binding.rewardsLabel;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.rewardsLabel");
            ViewExtensionsKt.show(textView2);
        }
        // For example days 30 with dateString "   " is blank and disabled, and days 0 with a date
        // is disabled too; only nonzero days with a non-blank date go on.
        if (this.days == 0 || StringsKt.isBlank(this.dateString)) {
            showDisabledState();
            return;
        }
        // Enabling first lets setReturns below pass its isEnabled check and write the subtitle and
        // reward label.
        setEnabled(true);
        // Unchecked colors are painted directly because setChecked(false) below runs before the
        // checked-change listener is installed, so that call does not repaint.
        updateCheckedColors(this, this, false);
        // Restores the original subtitle colors replaced by showDisabledState.
        this.binding.subtitleText.setTextColor(this.subtitleTextColors);
        setReturns(this.returns);
        // With no checked icon and no foreground color, the background and stroke colors are the
        // only sign of the checked state.
        setCheckedIcon((Drawable) null);
        setCheckable(true);
        // Each bind that reaches here leaves the card unchecked, even if it was checked before.
        setChecked(false);
        setCardForegroundColor((ColorStateList) null);
        // Listeners are installed on every enabled bind, replacing the previous ones.
        setOnClickListener(view -> onCardClick(this, view));
        setOnCheckedChangeListener((card, isChecked) -> updateCheckedColors(this, card, isChecked));
        TextView textView3 = this.binding.titleText;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = getContext().getString(R.string.n_days);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.n_days)");
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.days)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView3.setText(format);
    }

    private static final void onCardClick(FixedReturnsView fixedReturnsView, View view) {
        Intrinsics.checkNotNullParameter(fixedReturnsView, "this$0");
        // Always sets checked rather than toggling, so a second click leaves the card checked and
        // reports the same dateString again.
        fixedReturnsView.setChecked(true);
        Listener listener = fixedReturnsView.listener;
        if (listener != null) {
            listener.onSelected(fixedReturnsView.dateString);
        }
    }

    /**
     * Checked gives a primary background with outline stroke; unchecked gives a surface background
     * with primary stroke. The card is passed in so the method also fits the checked-change
     * callback, where it is this card.
     */
    private static final void updateCheckedColors(FixedReturnsView fixedReturnsView, MaterialCardView materialCardView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fixedReturnsView, "this$0");
        if (isChecked) {
            materialCardView.setCardBackgroundColor(ResourcesCompat.getColor(fixedReturnsView.getContext().getResources(), R.color.color_primary, null));
            materialCardView.setStrokeColor(ResourcesCompat.getColor(fixedReturnsView.getContext().getResources(), R.color.color_outline, null));
            return;
        }
        materialCardView.setCardBackgroundColor(ResourcesCompat.getColor(fixedReturnsView.getContext().getResources(), R.color.color_surface, null));
        materialCardView.setStrokeColor(ResourcesCompat.getColor(fixedReturnsView.getContext().getResources(), R.color.color_primary, null));
    }

    public FixedReturnsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        TextPairBinding inflate = TextPairBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        this.subtitleTextColors = inflate.subtitleText.getTextColors();
        this.dateString = "";
        this.returns = "";
        this.reward = "";
    }

    public FixedReturnsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getDateString() {
        return this.dateString;
    }

    public final String getReturns() {
        return this.returns;
    }

    public final int getDays() {
        return this.days;
    }

    public final String getReward() {
        return this.reward;
    }

    public final int getMaxReward() {
        return this.maxReward;
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void bind(int days, String dateString, String returns, String reward, int maxReward) {
        Intrinsics.checkNotNullParameter(dateString, "dateString");
        Intrinsics.checkNotNullParameter(returns, "returns");
        Intrinsics.checkNotNullParameter(reward, "reward");
        setDays(days);
        setDateString(dateString);
        // reward is stored before setReturns because the reward label is formatted from the field.
        setReward(reward);
        // setReturns checks isEnabled() before applyState runs; applyState refreshes the labels
        // again once the card is enabled.
        setReturns(returns);
        setMaxReward(maxReward);
        applyState();
    }

    public final void setDateString(String dateString) {
        Intrinsics.checkNotNullParameter(dateString, "<set-?>");
        this.dateString = dateString;
    }

    public final void setDays(int days) {
        this.days = days;
    }

    public final void setReward(String reward) {
        Intrinsics.checkNotNullParameter(reward, "<set-?>");
        this.reward = reward;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setMaxReward(int maxReward) {
        this.maxReward = maxReward;
    }

    // The labels are only refreshed while the card is enabled; the value is always stored.
    public final void setReturns(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A new view starts enabled, so setReturns before the first bind writes the labels; after
        // a disabled bind it only stores the value until a bind with nonzero days and a non-blank
        // date.
        if (isEnabled()) {
            this.binding.subtitleText.setText(value);
            TextView textView = this.binding.rewardsLabel;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = getContext().getString(R.string.reward_sign_suffix);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.reward_sign_suffix)");
            String format = String.format(string, Arrays.copyOf(new Object[]{this.reward}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        }
        this.returns = value;
    }
}
