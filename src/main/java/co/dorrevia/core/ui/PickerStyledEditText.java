/*
 * A dropdown-style form field: tapping it reports to a PickerListener, and the chosen PickerValue,
 * set from outside through setPickerValue, supplies both the shown text and the value written to
 * the form. initAttributes picks a light or dark layout from the theme attribute, inflates and
 * binds it through the parent, and then applies the label and hint. When an AccountField is given,
 * it also applies that field's input flags, label, upper label and footer. getValue and fillValues
 * fall back to the typed text or to the parent when no picker value is set.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.PickerValue;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PickerStyledEditText extends StyledFieldTextViewImpl {

    public interface PickerListener {
        void onPickerClicked(PickerStyledEditText pickerStyledEditText);
    }

    @BindView(R.id.picker_edit_text_dropdown_image_view) AppCompatImageView dropdownImageView;
    @BindView(R.id.picker_edit_text_hint) TextInputLayout textInputLayout;
    @BindView(R.id.picker_edit_text_upper_label_text_view) TextView upperLabelTextView;
    @BindView(R.id.picker_edit_text_text_view) TextInputEditText textView;
    private PickerListener listener;
    private BackgroundStyle theme;
    private PickerValue pickerValue;
    /**
     * Stays -1 until setPickerValue passes an index, which is stored as given and not checked
     * against the options.
     */
    private int selectedIndex = -1;

    public PickerStyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PickerStyledEditText(Context context, AccountField accountField) {
        super(context);
        this.accountField = accountField;
        initAttributes(context, null);
    }

    public void setPickerValue(PickerValue pickerValue, int selectedIndex) {
        this.pickerValue = pickerValue;
        this.selectedIndex = selectedIndex;
        if (pickerValue != null) {
            // A null picker value clears the text while the index is still stored.
            setText(pickerValue.getDisplayName());
        } else {
            setText(null);
        }
    }

    @Override
    boolean isHintVisible() {
        // Returns true when the layout's hint is null or empty.
        return TextUtils.isEmpty(textInputLayout.getHint());
    }

    public List<String> getPickerOptions() {
        List<String> options = new ArrayList<>();
        // This reads accountField, so it needs an AccountField; with no picker values, the list is
        // empty.
        if (accountField.getPickerValues() != null) {
            for (PickerValue pickerValue : accountField.getPickerValues()) {
                options.add(pickerValue.getDisplayName());
            }
        }
        return options;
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
        }
        // Without a picker value, only DATE-flagged fields report their typed text; all others
        // report null.
        if (getAccountField().hasInputFlag(InputFlag.DATE)) {
            return getText();
        }
        return null;
    }

    @OnClick void onContentLayoutClicked() {
        // The picker listener is told first and then the inherited focus listener, each only if it
        // is set.
        if (listener != null) {
            listener.onPickerClicked(this);
        }
        if (focusListener != null) {
            focusListener.onFocusGained(this);
        }
    }


    protected int layoutForTheme(BackgroundStyle theme){
        if (theme == BackgroundStyle.DARK_BACKGROUND){
            return R.layout.view_picker_edit_text_login_style;
        }
        return R.layout.view_picker_edit_text;
    }

    @Override
    public void setFieldEnabled(boolean enabled) {
        super.setFieldEnabled(enabled);
        dropdownImageView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setUpperLabel(String upperLabel) {
        if (upperLabel == null) {
            upperLabelTextView.setVisibility(GONE);
        } else {
            upperLabelTextView.setVisibility(VISIBLE);
            upperLabelTextView.setText(upperLabel);
        }
    }

    public void setInputFlags(List<InputFlag> inputFlags) {
        // Suggestions are turned off on top of whatever flags getInputType derives.
        textView.setInputType(getInputType(inputFlags) | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override
    public void fillValues(Map<String, Object> fieldValuesMap) {
        // A picker value whose value is null falls through to the parent, the same as having no
        // picker value.
        if (getPickerValue() != null && getPickerValue().getValue() != null) {
            fieldValuesMap.put(accountField.getFieldName(), getPickerValue().getValue());
        } else {
            super.fillValues(fieldValuesMap);
        }
    }

    private void initAttributes(Context context, AttributeSet attrs){
        // The light layout is the default, used when there are no attributes or no theme
        // attribute.
        int layoutId = layoutForTheme(BackgroundStyle.LIGHT_BACKGROUND);
        if (attrs != null) {
            TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PickerStyledEditText, 0, 0);
            try {
                // The assignment inside the expression also stores theme, which stays null when
                // the attribute is missing.
                layoutId = arr.hasValue(R.styleable.PickerStyledEditText_appFlowTheme) ?
                        layoutForTheme(theme = BackgroundStyle.values()[arr.getInt(R.styleable.PickerStyledEditText_appFlowTheme, 0)]) :
                        layoutId;

                // Inflation and setViews must come before any of the bound views are touched
                // below.
                inflateLayout(layoutId);

                setViews(textView);

                if(theme == BackgroundStyle.DARK_BACKGROUND){
                    setThemeColor(R.color.white);
                }

                if (arr.hasValue(R.styleable.PickerStyledEditText_label)) {
                    String text = arr.getString(R.styleable.PickerStyledEditText_label);
                    // The label goes into the floating hint of the TextInputLayout, while the hint
                    // attribute goes to setFieldHint.
                    textInputLayout.setHint(text);
                }

                if (arr.hasValue(R.styleable.PickerStyledEditText_hint)) {
                    setFieldHint(arr.getString(R.styleable.PickerStyledEditText_hint));
                }

            } finally {
                arr.recycle();
            }
        }else{
            inflateLayout(layoutId);
            setViews(textView);
        }
        // The AccountField constructor assigns accountField before calling here, so this branch
        // applies that field's flags, label, upper label and footer.
        if (accountField != null) {
            setInputFlags(accountField.getInputFlags());
            textInputLayout.setHint(accountField.getLocalizedLabel());
            setUpperLabel(accountField.getLocalizedUpperLabel());
            setFooter(accountField.getAccountFieldFooter());
        }else{
            // Null flags still go through setInputFlags, so suggestions are disabled here too.
            setInputFlags(null);
        }
    }

}
