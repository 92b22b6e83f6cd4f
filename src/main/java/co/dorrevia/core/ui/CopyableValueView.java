package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import co.dorrevia.core.data.model.LocalizedLabelAndValue;
import co.dorrevia.core.data.model.AlbeVelComponent;

import app.ui.binding2.IconTextsBinding;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.util.ClipboardUtils;

/**
 * A Copyable Value View Class.
 */
public class CopyableValueView extends LinearLayout {

    private IconTextsBinding binding;

    /**
     * Creates the view from the given label, value and footer.
     */
    public CopyableValueView(final Context context, final LocalizedLabelAndValue localizedLabelAndValue) {
        super(context);
        // Must run before the setters below, because it inflates the binding they write to.
        initView(context, null);

        final String labelAsString = localizedLabelAndValue.getLabels().getLocalizedText();
        final String valueAsString = localizedLabelAndValue.getValues().getLocalizedText();

        setLabelText(labelAsString);
        setValueText(valueAsString);

        // The footer is optional; setFooterText also hides the footer view when the text is empty.
        if (localizedLabelAndValue.getFooters() != null) {
            final String footerAsString = localizedLabelAndValue.getFooters().getLocalizedText();
            setFooterText(footerAsString);
        }

        if (localizedLabelAndValue.isValueCopyable()) {
            // Show the copy icon for copyable values
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setOnClickListener(view -> {
                // Copies the label and value captured at construction, so a later setValueText
                // changes what is shown but not what is copied.
                copyValue(labelAsString, valueAsString, view);
            });
        }
    }

    private void initView(final Context context, final AttributeSet attrs) {
        setOrientation(VERTICAL);
        binding = IconTextsBinding.inflate(LayoutInflater.from(context), this);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CopyableValueView, 0, 0);
            try {
                if (a.hasValue(R.styleable.CopyableValueView_label)) {
                    setLabelText(a.getString(R.styleable.CopyableValueView_label));
                }

                if (a.hasValue(R.styleable.CopyableValueView_value)) {
                    setValueText(a.getString(R.styleable.CopyableValueView_value));
                }
                if (a.hasValue(R.styleable.CopyableValueView_alignment)) {
                    setAlignment(a.getString(R.styleable.CopyableValueView_alignment));
                }
            } finally {
                a.recycle();
            }

        }
    }

    /**
     * Sets the alignment of the view.
     *
     * @param alignment The alignment of view.
     */
    public void setAlignment(final String alignment) {
        // set view Alignment using SerializedComponent gravity
        if (alignment != null) {
            AlbeVelComponent.AlbeVelComponentGravity albeVelComponentGravity =
                    AlbeVelComponent.AlbeVelComponentGravity.fromString(alignment);
            // An alignment string that fromString does not recognize yields null and leaves the
            // gravity unchanged.
            if (albeVelComponentGravity != null) {
                // Gravity goes on both the container and the value text so that they stay aligned.
                setGravity(albeVelComponentGravity.getGravity());
                binding.caption.setGravity(albeVelComponentGravity.getGravity());
            }
        }
    }

    /**
     * Sets the footer of copyable text view.
     *
     * @param text textual representation of footer as String.
     */
    public void setFooterText(final String text) {
        // The footer lives in the title view, the label in subtitle and the value in caption.
        binding.title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        binding.title.setText(text);
    }

    /**
     * Copies the value with its label to the clipboard.
     *
     * @param label String representation of the value's label.
     * @param valueText String representation of the copyable value.
     * @param view View instance sent from the callback.
     */
    private void copyValue(final String label, final String valueText, final View view) {
        ClipboardUtils.copyTextWithFlag(getContext(), label, valueText, true);
    }

    /**
     * Exposes the image view that displays the copy icon.
     *
     * @return AppCompatImageView instance that displays the copy icon.
     */
    public AppCompatImageView getCopyImageView() {
        return binding.icon;
    }

    /**
     * Return the value of copyable text view.
     *
     * @return value String.
     */
    public String getValue() {
        // Reads the displayed caption, so it reflects the latest setValueText rather than the
        // value captured for copying.
        return binding.caption.getText().toString();
    }

    /**
     * Return the value TextView.
     *
     * @return TextView value
     */
    public TextView getValueTextView() {
        return binding.caption;
    }

    /**
     * Sets copyable text view label.
     *
     * @param text textual representation of copyable.
     */
    public void setLabelText(final String text) {
        binding.subtitle.setText(text);
    }

    /**
     * Sets copyable text view value.
     *
     * @param text textual representation of copyable.
     */
    public void setValueText(final String text) {
        binding.caption.setText(text);
    }
}
