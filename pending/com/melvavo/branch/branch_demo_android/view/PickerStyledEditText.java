/*
 * A picker-style form field that shows a chosen PickerValue in a text input and reports clicks to
 * a PickerListener. Both constructors end in initAttributes, which picks a light or dark layout,
 * inflates it, hands the text view to the parent, then applies XML attributes and, when an
 * AccountField is present, its input flags, label, upper label and footer. setPickerValue stores
 * the value and index and updates the shown text; getValue and putValue read the stored value, and
 * putValue falls back to the parent when none is set.
 */
package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.ui.BackgroundStyle;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.PickerValue;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Map;

public class PickerStyledEditText extends StyledFieldTextViewImpl {

    private PickerListener pickerListener;

    TextView upperLabelTextView;
    TextInputLayout textInputLayout;
    TextInputEditText textView;
    AppCompatImageView dropdownImageView;

    private BackgroundStyle backgroundStyle;

    private PickerValue pickerValue;
    /**
     * -1 means nothing has been chosen yet; setPickerValue overwrites it with whatever index the
     * caller passes.
     */
    private int selectedIndex = -1;

    public interface PickerListener {
        void onPickerClicked(final PickerStyledEditText styledEditText);
    }

    public PickerStyledEditText(Context context, AccountField field) {
        super(context);
        // Set before initAttributes so that the field's flags and labels are applied during setup.
        accountField = field;
        initAttributes(context, null);
    }

    @Override
    boolean isHintVisible() {
        return TextUtils.isEmpty(textInputLayout.getHint());
    }

    protected int getLayoutResId(BackgroundStyle backgroundStyle) {
        if (backgroundStyle == BackgroundStyle.DARK_BACKGROUND) {
            return R.layout.view_picker_edit_text_login_style;
        } else {
            return R.layout.view_picker_edit_text;
        }
    }

    public PickerValue getPickerValue() {
        return pickerValue;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    @Override
    public String getValue() {
        if (getPickerValue() != null) {
            return getPickerValue().getValue();
        } else {
            return null;
        }
    }

    /**
     * Both listeners are optional; the picker listener is told before the focus listener.
     */
    void onContentLayoutClicked() {
        if (pickerListener != null) {
            pickerListener.onPickerClicked(this);
        }

        if (focusGainedListener != null) {
            focusGainedListener.onFocusGained(this);
        }
    }

    public void setListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public void setFieldEnabled(boolean enabled) {
        super.setFieldEnabled(enabled);
        // GONE rather than INVISIBLE, so the hidden dropdown takes no space while the field is
        // disabled.
        dropdownImageView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setPickerValue(PickerValue pickerValue, int selectedIndex) {
        this.pickerValue = pickerValue;
        this.selectedIndex = selectedIndex;
        if (pickerValue != null) {
            // Localized display names win over the plain display name when present; a null value
            // clears the text.
            setText(pickerValue.getDisplayNames() != null ?
                    pickerValue.getDisplayNames().getLocalizedText() : pickerValue.getDisplayName());
        } else {
            setText(null);
        }
    }

    public void setUpperLabel(String upperLabel) {
        if (upperLabel == null) {
            upperLabelTextView.setVisibility(View.GONE);
        } else {
            upperLabelTextView.setVisibility(View.VISIBLE);
            upperLabelTextView.setText(upperLabel);
        }
    }

    public void setInputFlags(List<InputFlag> inputFlags) {
        // Suggestions are always disabled; that flag is or-ed with the type toInputType derives
        // from the flags, which initAttributes calls with null when there is no AccountField.
        textView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | toInputType(inputFlags));
    }

    public PickerStyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @Override
    public void putValue(Map<String, Object> accountValuesMap) {
        // Only a picker value whose inner value is non-null is written under the field name; in
        // any other case the parent decides what to put.
        if (getPickerValue() != null && getPickerValue().getValue() != null) {
            accountValuesMap.put(accountField.getFieldName(), getPickerValue().getValue());
        } else {
            super.putValue(accountValuesMap);
        }
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Starts from the light layout; only a style attribute in XML can switch it.
        int layoutRes = getLayoutResId(BackgroundStyle.LIGHT_BACKGROUND);

        if (attrs != null) {
            TypedArray styledArray = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.PickerStyledEditText, 0, 0);
            try {
                if (styledArray.hasValue(0)) {
                    // Attribute index 0 is read as an ordinal into BackgroundStyle.values(), so a
                    // value outside the enum's range throws ArrayIndexOutOfBoundsException.
                    backgroundStyle = BackgroundStyle.values()
                            [styledArray.getInt(0, 0)];
                    layoutRes = getLayoutResId(backgroundStyle);
                }
                // Inflation comes before the hint handling below, which writes to textInputLayout.
                inflateLayout(layoutRes);
                setViews(textView);

                if (backgroundStyle == BackgroundStyle.DARK_BACKGROUND) {
                    setThemeColor(R.color.white);
                }

                if (styledArray.hasValue(2)) {
                    String hint = styledArray.getString(2);
                    textInputLayout.setHint(hint);
                }

                if (styledArray.hasValue(1)) {
                    setFieldHint(styledArray.getString(1));
                }
            } finally {
                // recycle sits in finally so the TypedArray is released even if reading an
                // attribute throws.
                styledArray.recycle();
            }
        } else {
            inflateLayout(layoutRes);
            setViews(textView);
        }

        // AccountField values are applied last, so its label replaces any hint that the XML
        // attributes set.
        if (accountField != null) {
            setInputFlags(accountField.getInputFlags());
            textInputLayout.setHint(accountField.getLocalizedLabel());
            setUpperLabel(accountField.getLocalizedUpperLabel());
            setFooter(accountField.getAccountFieldFooter());
        } else {
            setInputFlags(null);
        }
    }
}
