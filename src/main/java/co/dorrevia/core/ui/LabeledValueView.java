package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.data.model.LocalizedLabelAndValue;
import co.dorrevia.core.ui.widget.SproutLinkView;

import app.ui.binding2.SproutLinkIncludeBinding;

import com.melvavo.branch.branch_demo_android.R;

/**
 * A custom view which displays a label and a value.
 */
public class LabeledValueView extends LinearLayout {

    private SproutLinkIncludeBinding binding;

    public LabeledValueView(final Context context, final LocalizedLabelAndValue localizedLabelAndValue) {
        super(context);
        // This must run before the setters below, because it creates the binding they use; null
        // attrs skip the styled attributes.
        initAttributes(null);
        setLabel(localizedLabelAndValue.getLabels().getLocalizedText());
        setValue(localizedLabelAndValue.getValues().getLocalizedText());
    }

    private void initAttributes(final AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        binding = SproutLinkIncludeBinding.inflate(LayoutInflater.from(getContext()), this);
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LabeledValueView, 0, 0);
            try {
                if (a.hasValue(R.styleable.LabeledValueView_label)) {
                    binding.title.setText(a.getString(R.styleable.LabeledValueView_label));
                }

                // Defaults to false when the attribute is absent, so values show as plain text
                // unless isLink is set.
                boolean isSproutLink = a.hasValue(R.styleable.LabeledValueView_isLink)
                    ? a.getBoolean(R.styleable.LabeledValueView_isLink, false) : false;

                if (a.hasValue(R.styleable.LabeledValueView_value)) {
                    // The value is read after isLink so that showValue can pick the link or the
                    // subtitle.
                    showValue(a.getString(R.styleable.LabeledValueView_value), isSproutLink);
                }

                if (a.hasValue(R.styleable.LabeledValueView_valueAllCaps)) {
                    binding.subtitle.setAllCaps(a.getBoolean(R.styleable.LabeledValueView_valueAllCaps, false));
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }
    }

    /**
     * Exactly one of subtitle and link is visible after each call.
     */
    public void showValue(final CharSequence charSequence, final boolean isSproutLink) {
        binding.subtitle.setVisibility(isSproutLink ? GONE : VISIBLE);
        binding.link.setVisibility(isSproutLink ? VISIBLE : GONE);

        if (isSproutLink) {
            // The link view takes the value as a plain String
            String valueDisplayText = charSequence.toString();
            binding.link.setLabel(valueDisplayText);
        } else {
            binding.subtitle.setText(charSequence);
        }
    }

    /**
     * Sets the label to the specified text.
     *
     * @param text The label text.
     */
    public void setLabel(final CharSequence text) {
        binding.title.setText(text);
    }

    /**
     * Sets the label to the text of the specified resource.
     *
     * @param resId The resource ID of the desired label text.
     */
    public void setLabel(final int resId) {
        binding.title.setText(resId);
    }

    /**
     * Returns the TextView containing the label.
     *
     * @return The TextView containing the label.
     */
    public TextView getLabelTextView() {
        return binding.title;
    }

    /**
     * Returns the SproutLinkView containing the value.
     *
     * @return The SproutLinkView containing the value.
     */
    public SproutLinkView getValueSproutLinkView() {
        return binding.link;
    }

    /**
     * Returns the TextView containing the value.
     *
     * @return The TextView containing the value.
     */
    public TextView getValueTextView() {
        return binding.subtitle;
    }

    /**
     * Sets the value to the text specified.
     *
     * @param text The value text.
     */
    public void setValue(final CharSequence text) {
        // Always shows the value as plain text and hides the link, even if it was shown before.
        showValue(text, false);
    }
}
