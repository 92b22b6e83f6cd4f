/*
 * Shows a language picker row. With no known language it hides the label and shows a grey prompt.
 * With a known language it shows the name from LanguageNames in dark green, with the prompt as a
 * label above it. Both texts are read through a context switched to that language by LocaleUtil.
 * Setting a code replaces unknown codes with "en" and redraws, and getSelectedLanguageCode reports
 * "en" when nothing was set.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.binding2.LanguagePickerBinding;

import co.dorrevia.core.util.LocaleUtil;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resource.LanguageNames;
import android.widget.TextView;

public final class LanguagePickerView extends LinearLayout implements LanguagePicker {
    // Set by LanguagePickerView_ViewBinding (ButterKnife); this class reads its views through its view binding.
    TextView textView;

    private LanguagePickerBinding binding;
    /**
     * Null until setSelectedLanguageCode runs. After that it holds either a key of
     * LanguageNames.languageNames or "en".
     */
    private String languageCode;

    // Falls back to defaults for the arguments whose bits are set in mask.
    public LanguagePickerView(Context context, AttributeSet attrSet, int theme, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrSet, (mask & 4) != 0 ? 0 : theme);
    }

    public LanguagePickerView(Context context, AttributeSet attrSet) {
        this(context, attrSet, 0, 4, null);
    }

    public LanguagePickerView(Context context, AttributeSet attrSet, int theme) {
        super(context, attrSet, theme);

        Intrinsics.checkNotNullParameter(context, "context");
        LanguagePickerBinding binding = LanguagePickerBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;

        // Runs while languageCode is still null, so the first draw uses a null code.
        refreshLanguage();
    }

    private void updateLanguageText(Context context, String languageDisplayName) {
        // A null name means no usable selection, so only the grey prompt is shown.
        if (languageDisplayName == null) {
            binding.languagePickerLabelTextView.setVisibility(GONE);
            binding.languagePickerInputTextView.setVisibility(View.VISIBLE);
            binding.languagePickerInputTextView.setText(context.getResources().getString(R.string.welcome_select_your_language));
            binding.languagePickerInputTextView.setTextColor(ContextCompat.getColor(context, R.color.medium_grey));
        } else {
            binding.languagePickerLabelTextView.setVisibility(View.VISIBLE);
            // The label reuses the prompt string, resolved through the language-wrapped context,
            // so it appears in the selected language.
            binding.languagePickerLabelTextView.setText(context.getResources().getString(R.string.welcome_select_your_language));
            binding.languagePickerInputTextView.setVisibility(View.VISIBLE);
            binding.languagePickerInputTextView.setText(languageDisplayName);
            binding.languagePickerInputTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_green));
        }
    }

    private void refreshLanguage() {
        // A code that is not in the map yields a null name, which leads to the prompt state.
        String languageName = LanguageNames.languageNames.get(languageCode);

        // Wraps the context with the selected language
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Strings read through the wrapped context come from the selected language's resources.
        Context wrappedContext = LocaleUtil.wrapContextWithLanguage(context, this.languageCode);

        updateLanguageText(wrappedContext, languageName);
    }

    @Override
    public String getSelectedLanguageCode() {
        // Reports "en" even before any selection, while the view itself may still show the prompt.
        return (languageCode == null) ? "en" : languageCode;
    }

    @Override
    public void setSelectedLanguageCode(String languageCode) {
        // A null code throws here, before the stored code changes.
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // Worked case: "xx" is not a key, so "en" is stored and the redraw uses the map's entry
        // for "en".
        if (!LanguageNames.languageNames.containsKey(languageCode)) {
            this.languageCode = "en";
        } else {
            this.languageCode = languageCode;
        }
        refreshLanguage();
    }
}
