/*
 * A compact language picker that shows the name of the selected language code in one text view. It
 * falls back to en whenever a code is missing from the LanguageNames table.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.Intrinsics;

import resource.LanguageNames;

public final class SmallLanguagePickerView extends LinearLayout implements LanguagePicker {
    private TextView languageTextView;
    /**
     * Starts as en, so the label has a value before any code is set.
     */
    private String languageCode = "en";

    public SmallLanguagePickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");

        inflateView(context, attributeSet);
    }

    private final void inflateView(Context context, AttributeSet attributeSet) {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_language_picker_small, this, true);
        languageTextView = (TextView) view.findViewById(R.id.language_picker_text_view);
        // Runs after the text view lookup, so the default en name is shown right away.
        updateLabel();
    }

    @Override
    public void setSelectedLanguageCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // An unknown code is stored and reported back as en rather than kept as given.
        languageCode = !LanguageNames.languageNames.containsKey(code) ? "en" : code;
        updateLabel();
    }

    private final void updateLabel() {
        TextView textView = languageTextView;
        if (textView != null) {
            textView.setText(LanguageNames.languageNames.get(languageCode));
        }
    }

    @Override
    public String getSelectedLanguageCode() {
        return languageCode;
    }
}
