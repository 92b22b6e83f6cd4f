/*
 * A LinearLayout that inflates the country picker layout and shows either a chosen country name in
 * dark green or a grey tap-to-select prompt. getCountry returns whatever text is currently shown,
 * so after setCountry(null) it returns the prompt text, not null.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding2.CountryPickerBinding;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountryPickerView extends LinearLayout {
    private CountryPickerBinding binding;

    // Falls back to defaults for the arguments whose bits are set in mask.
    public CountryPickerView(Context context, AttributeSet attrSet, int theme, int mask, DefaultConstructorMarker marker) {
        // Each bit set in mask swaps in a default. With mask 4 (from the two-argument
        // constructor), attrSet is kept and theme becomes 0. Bit 2 would replace attrSet with
        // null.
        this(context, (mask & 2) != 0 ? null : attrSet, (mask & 4) != 0 ? 0 : theme);
    }

    public CountryPickerView(Context context, AttributeSet attrSet) {
        // The theme 0 passed here is discarded anyway, because mask 4 forces the default.
        this(context, attrSet, 0, 4, null);
    }

    public CountryPickerView(Context context, AttributeSet attrSet, int theme) {
        // The superclass runs before the null check, so a null context fails inside LinearLayout
        // first.
        super(context, attrSet, theme);

        Intrinsics.checkNotNullParameter(context, "context");
        CountryPickerBinding binding = CountryPickerBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
    }

    public final String getCountry() {
        return this.binding.inputTextView.getText().toString();
    }

    public final void setCountry(String countryName) {
        if (countryName == null) {
            // A null name shows the localized prompt in grey, which callers cannot tell apart from
            // a real name through getCountry.
            this.binding.inputTextView.setText(getContext().getString(R.string.login_country_tap_to_select));
            binding.inputTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.medium_grey));
        } else {
            this.binding.inputTextView.setText(countryName);
            binding.inputTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
        }
    }

    public final TextView getTextView() {
        TextView textView = binding.inputTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.countryPickerInputTextView");
        return textView;
    }
}
