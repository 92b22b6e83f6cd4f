/*
 * Shows a line item as up to four text views inflated from TextPairBinding: label1 and label2 in
 * row1, value1 and value2 in row2. Built from XML, it copies four plain strings from attributes.
 * Built from a SerializedLineItem, it binds localized labels through the LabelBinder and hides
 * empty cells and empty columns. orientation decides whether value1 or label2 holds the main
 * value, with the other cell taking the secondary label. It must be set before any setter or
 * getter that depends on it is used.
 */
package app.ui.serialized2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.SerializedLineItem;
import co.dorrevia.core.ui.serialized_view.AlbeVel;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.melvavo.branch.branch_demo_android.R;

import app.ui.binding2.TextPairBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LineItemView extends LinearLayout {
    private TextPairBinding binding;
    private Orientation orientation;
    /**
     * Set only by the SerializedLineItem constructors. The XML path never needs it, because only
     * applyLabels reads it.
     */
    private AlbeVel.LabelBinder textViewModifier;

    public /* synthetic */ LineItemView(Context context, AttributeSet attributeSet, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 substitutes a null AttributeSet and bit 4 a zero style; the mask 6 passed
        // below applies both.
        this(context, (i11 & 2) != 0 ? (AttributeSet) null : attributeSet, (i11 & 4) != 0 ? 0 : i10);
    }

    /**
     * Null labels hide the cell; otherwise the cell is shown and the binder fills it. Calling this
     * before textViewModifier is set throws an uninitialized-property exception.
     */
    private final void applyLabels(TextView textView, LocalizedLabels localizedLabels) {
        Object obj = null;
        if (localizedLabels != null) {
            ViewExtensionsKt.show(textView);
            AlbeVel.LabelBinder labelBinder = this.textViewModifier;
            AlbeVel.LabelBinder labelBinder2;
            if (labelBinder != null) {
                labelBinder2 = labelBinder;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textViewModifier");
                labelBinder2 = null;
            }
            labelBinder2.bindLabel(textView, localizedLabels);
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            ViewExtensionsKt.hide(textView);
        }
    }

    private final TextView getSecondaryLabelTextView() {
        // VERTICAL puts the secondary label in value1 and HORIZONTAL puts it in label2, always the
        // cell opposite to the one getValueTextView picks.
        if (this.orientation == Orientation.VERTICAL) {
            TextView textView = binding.value1;
            Intrinsics.checkNotNullExpressionValue(textView, "{\n            binding.topRightTextView\n        }");
            return textView;
        }
        TextView textView = binding.label2;
        Intrinsics.checkNotNullExpressionValue(textView, "{\n            binding.bottomLeftTextView\n        }");
        return textView;
    }

    private final void setLabel(String str) {
        binding.label1.setText(str);
    }

    private final void setSecondaryLabel(String str) {
        getSecondaryLabelTextView().setText(str);
    }

    private final void setSecondaryValue(String str) {
        binding.value2.setText(str);
    }

    private final void setValue(String str) {
        getValueTextView().setText(str);
    }

    public final TextView getLabelTextView() {
        TextView textView = binding.label1;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.topLeftTextView");
        return textView;
    }

    public final TextView getValueTextView() {
        // Example: HORIZONTAL returns value1 and VERTICAL returns label2, so while orientation is
        // unchanged this cell and the secondary-label cell never coincide.
        if (this.orientation == Orientation.VERTICAL) {
            TextView textView = binding.label2;
            Intrinsics.checkNotNullExpressionValue(textView, "{\n            binding.bottomLeftTextView\n        }");
            return textView;
        }
        TextView textView2 = binding.value1;
        Intrinsics.checkNotNullExpressionValue(textView2, "{\n            binding.topRightTextView\n        }");
        return textView2;
    }

    public LineItemView(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);
        Intrinsics.checkNotNullParameter(context, "context");
        TextPairBinding c10 = TextPairBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(c10, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = c10;
        // Set before the attribute strings are applied, so the XML path writes the value to value1
        // and the secondary label to label2.
        this.orientation = Orientation.HORIZONTAL;
        // An absent attribute yields null, which becomes an empty string, so every cell is always
        // given text.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.LineItemView, 0, 0);
        // The styled array is recycled on success, and on any failure it is recycled before the
        // error is rethrown.
        try {
            String string = obtainStyledAttributes.getString(R.styleable.LineItemView_label);
            if (string == null) {
                string = "";
            }
            setLabel(string);
            String string2 = obtainStyledAttributes.getString(R.styleable.LineItemView_secondaryLabel);
            if (string2 == null) {
                string2 = "";
            }
            setSecondaryLabel(string2);
            String string3 = obtainStyledAttributes.getString(R.styleable.LineItemView_value);
            if (string3 == null) {
                string3 = "";
            }
            setValue(string3);
            String string4 = obtainStyledAttributes.getString(R.styleable.LineItemView_secondaryValue);
            if (string4 == null) {
                string4 = "";
            }
            setSecondaryValue(string4);
            obtainStyledAttributes.recycle();
        } catch (Throwable th2) {
            obtainStyledAttributes.recycle();
            throw th2;
        }
    }

    public LineItemView(Context context, SerializedLineItem serializedLineItem, AlbeVel.LabelBinder labelBinder) {
        // Defaults to HORIZONTAL, so values go to value1 and secondary labels to label2.
        this(context, Orientation.HORIZONTAL, serializedLineItem, labelBinder);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serializedLineItem, "serializedLineItem");
        Intrinsics.checkNotNullParameter(labelBinder, "textViewModifier");
    }

    public LineItemView(Context context, Orientation orientation, SerializedLineItem serializedLineItem, AlbeVel.LabelBinder labelBinder) {
        // Runs the attribute constructor first, which gives every cell text before the serialized
        // labels replace or hide it.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(serializedLineItem, "serializedLineItem");
        Intrinsics.checkNotNullParameter(labelBinder, "textViewModifier");
        // orientation and the binder are set before the first applyLabels call, which needs the
        // binder.
        this.orientation = orientation;
        this.textViewModifier = labelBinder;
        TextView textView = this.binding.label1;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.topLeftTextView");
        // Labels always go to label1; orientation never moves them.
        applyLabels(textView, serializedLineItem.getLabels());
        TextView textView2 = this.binding.value1;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.topRightTextView");
        // Same mapping as getValueTextView and getSecondaryLabelTextView: HORIZONTAL sends values
        // here and VERTICAL sends secondary labels.
        applyLabels(textView2, this.orientation == Orientation.HORIZONTAL ? serializedLineItem.getValues() : serializedLineItem.getSecondaryLabels());
        TextView textView3 = this.binding.label2;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.bottomLeftTextView");
        applyLabels(textView3, this.orientation == Orientation.HORIZONTAL ? serializedLineItem.getSecondaryLabels() : serializedLineItem.getValues());
        TextView textView4 = this.binding.value2;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.bottomRightTextView");
        // Secondary values go to value2 whatever the orientation.
        applyLabels(textView4, serializedLineItem.getSecondaryValues());
        TextPairBinding textPairBinding = this.binding;

        // Hide a whole column once both of its text views are gone
        if (textPairBinding.label1.getVisibility() == View.GONE) {
            TextPairBinding textPairBinding2 = this.binding;

            // GONE is the visibility that applyLabels leaves on a cell with no labels.
            if (textPairBinding2.label2.getVisibility() == View.GONE) {
                LinearLayout linearLayout = this.binding.row1;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.leftLayout");
                ViewExtensionsKt.hide(linearLayout);
            }
        }
        TextPairBinding textPairBinding3 = this.binding;

        // Same check on value1 and value2, which hides row2 when both are gone.
        if (textPairBinding3.value1.getVisibility() == View.GONE) {
            TextPairBinding textPairBinding4 = this.binding;

            if (textPairBinding4.value2.getVisibility() == View.GONE) {
                LinearLayout linearLayout2 = this.binding.row2;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.rightLayout");
                ViewExtensionsKt.hide(linearLayout2);
            }
        }
    }

    public final LinearLayout getRootLayout() {
        LinearLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public enum Orientation {
        /**
         * Main value in label2, secondary label in value1.
         */
        VERTICAL,
        /**
         * Main value in value1, secondary label in label2; this is the default.
         */
        HORIZONTAL
    }
}
