/*
 * Outlined card with two modes: picker mode shows a calendar icon and a prompt, summary mode shows
 * a days label, the returns value and, when maxReward is nonzero, a reward label. The inPickerMode
 * flag ties them together: it starts true, bind leaves picker mode through showSummaryMode, and
 * setReturns writes labels only outside picker mode. setup enters picker mode and routes clicks to
 * PickerListener.onPick; bind then stores days, reward, returns and maxReward and refreshes the
 * texts.
 */
package co.dorrevia.feature.investment.fixed.calculator.fixed;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.ui.binding3.IconTextRowBinding;

import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.android.material.card.MaterialCardView;


import app.imageres.ImageResIds;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class FixedReturnsPickerView extends MaterialCardView {
    private final IconTextRowBinding binding;
    /**
     * days, maxReward, returns and reward hold the values from the last bind or setter call;
     * returns and reward start as empty strings.
     */
    private int days;
    private boolean inPickerMode;
    private PickerListener listener;
    private int maxReward;
    private String reward;
    private String returns;

    public interface PickerListener {
        void onPick();
    }

    // Default-argument constructor bridge.
    public FixedReturnsPickerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Switches only the frame, colors, calendar icon and days text; the reward label and value
     * text are left for bind and setReturns to fill.
     */
    private final void showSummaryMode() {
        this.inPickerMode = false;
        // Stroke width uses the same dimension as picker mode; only the stroke and background
        // colors differ.
        setStrokeWidth(getResources().getDimensionPixelSize(ImageResIds.logoRes));
        setStrokeColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_outline, null));
        setCardBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_primary, null));
        ImageView imageView = this.binding.calendarImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.calendarImageView");
        ViewExtensionsKt.hide(imageView);
        TextView textView = this.binding.daysTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.daysTextView");
        ViewExtensionsKt.show(textView);
    }

    private static final void onCardClick(FixedReturnsPickerView fixedReturnsPickerView, View view) {
        Intrinsics.checkNotNullParameter(fixedReturnsPickerView, "this$0");
        // Does nothing when no listener is set.
        PickerListener listener = fixedReturnsPickerView.listener;
        if (listener != null) {
            listener.onPick();
        }
    }

    public FixedReturnsPickerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        IconTextRowBinding inflate = IconTextRowBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        // Starts in picker mode, so the first bind always runs showSummaryMode, even when setup
        // was never called.
        this.inPickerMode = true;
        this.returns = "";
        this.reward = "";
    }

    public FixedReturnsPickerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int getDays() {
        return this.days;
    }

    public final String getReturns() {
        return this.returns;
    }

    public final String getReward() {
        return this.reward;
    }

    public final int getMaxReward() {
        return this.maxReward;
    }

    public final PickerListener getListener() {
        return this.listener;
    }

    public final void setDays(int days) {
        this.days = days;
    }

    /**
     * Changes only the flag, not the views; it decides whether setReturns writes labels and
     * whether bind runs showSummaryMode.
     */
    public final void setInPickerMode(boolean inPickerMode) {
        this.inPickerMode = inPickerMode;
    }

    public final void setReward(String reward) {
        Intrinsics.checkNotNullParameter(reward, "<set-?>");
        this.reward = reward;
    }

    public final void setListener(PickerListener pickerListener) {
        this.listener = pickerListener;
    }

    public final void setMaxReward(int maxReward) {
        this.maxReward = maxReward;
    }

    public final void showPickerMode() {
        // Stored days, returns and reward are kept; while in this mode setReturns only stores its
        // value.
        this.inPickerMode = true;
        setStrokeWidth(getResources().getDimensionPixelSize(ImageResIds.logoRes));
        setStrokeColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_primary, null));
        setCardBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_surface, null));
        ImageView imageView = this.binding.calendarImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.calendarImageView");
        ViewExtensionsKt.show(imageView);
        TextView textView = this.binding.daysTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.daysTextView");
        ViewExtensionsKt.makeInvisible(textView);
        TextView textView2 = this.binding.rewardsLabel;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.rewardsLabel");
        ViewExtensionsKt.hide(textView2);
        // The value text shows the prompt until a bind switches to summary mode.
        this.binding.valueText.setText(getContext().getString(R.string.picker_prompt));
    }

    public final void bind(int days, String returns, String reward, int maxReward) {
        Intrinsics.checkNotNullParameter(returns, "returns");
        Intrinsics.checkNotNullParameter(reward, "reward");
        // Leaving picker mode first matters: setReturns below writes the value text and reward
        // label only when inPickerMode is false.
        if (this.inPickerMode) {
            showSummaryMode();
        }
        // Only exactly 0 hides the reward label; any other value, negative ones included, shows
        // it.
        if (maxReward == 0) {
            TextView textView = this.binding.rewardsLabel;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.rewardsLabel");
            ViewExtensionsKt.hide(textView);
        } else {
            TextView textView2 = this.binding.rewardsLabel;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.rewardsLabel");
            ViewExtensionsKt.show(textView2);
        }
        setDays(days);
        // reward is stored before setReturns because setReturns formats the reward label from the
        // stored field. For example bind(30, "1,200.00", "5%", 10) shows the label, sets the value
        // text to "1,200.00", formats reward_sign_suffix with "5%" and formats n_days with 30.
        setReward(reward);
        setReturns(returns);
        setMaxReward(maxReward);
        TextView textView3 = this.binding.daysTextView;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = getContext().getString(R.string.n_days);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.n_days)");
        // String.format here uses the default locale.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(days)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView3.setText(format);
    }

    public final void setup() {
        showPickerMode();
        // Flat, rounded card; the radius comes from a dimension resource.
        setCardElevation(0.0f);
        setRadius(getResources().getDimension(ImageResIds.iconRes));
        setStrokeColor(ResourcesCompat.getColor(getContext().getResources(), R.color.color_primary, null));
        // Clicks reach the listener only after setup has run, as no other code here sets a click
        // listener.
        setOnClickListener(view -> onCardClick(this, view));
    }

    // The labels are only refreshed outside picker mode; the value is always stored.
    public final void setReturns(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The reward label text comes from the reward field as it is at this moment.
        if (!this.inPickerMode) {
            this.binding.valueText.setText(value);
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
