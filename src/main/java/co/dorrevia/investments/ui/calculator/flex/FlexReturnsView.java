/*
 * Row view that inflates a divider-text layout into itself, with a days label in titleText and a
 * returns string in actionText. setDaysAndReturns updates both texts. setDays and setReturns each
 * change only their own part, so the label reflects days only after setDaysAndReturns.
 */
package co.dorrevia.investments.ui.calculator.flex;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.databinding.DividerTextBinding;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;


public final class FlexReturnsView extends FrameLayout {
    private final DividerTextBinding binding;
    private int days;
    private String returns;

    public final int getDays() {
        return this.days;
    }

    public final String getReturns() {
        return this.returns;
    }

    /**
     * Stores the value only; titleText keeps showing the days from the last setDaysAndReturns
     * call.
     */
    public final void setDays(int days) {
        this.days = days;
    }

    public final void setDaysAndReturns(int days, String returns) {
        Intrinsics.checkNotNullParameter(returns, "returns");
        this.days = days;
        // setReturns updates actionText and the field together, so returns always matches what is
        // shown.
        setReturns(returns);
        TextView textView = this.binding.titleText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = getContext().getString(R.string.after_n_days);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.after_n_days)");
        // The after_n_days resource is formatted with days as its only argument, using the default
        // locale. If the string has no placeholder, the argument is ignored.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(days)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }

    public final void setReturns(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.actionText.setText(value);
        this.returns = value;
    }

    public FlexReturnsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public FlexReturnsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToParent true, so the layout's root becomes a child of this
        // FrameLayout.
        DividerTextBinding inflate = DividerTextBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        // Starts empty, though actionText is not set until setReturns is called.
        this.returns = "";
    }

    public FlexReturnsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
