/*
 * Builds an account form text field either from XML attributes or from an AccountField model,
 * inflating one of two layouts and passing the inner edit text to the shared field logic of its
 * parent class. The XML path reads styled attributes by index. The model path applies input flags,
 * the layout hint, the footer and the upper label. Both paths inflate the layout before touching
 * any child view, because the child views exist only after inflation.
 */
package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.ui.BackgroundStyle;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.InputFlag;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class StyledEditText extends StyledFieldTextViewImpl {

    TextInputLayout textInputLayout;

    TextView upperLabelTextView;

    TextInputEditText editText;

    AppCompatImageView decoratorImageView;

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StyledEditText(Context context, AccountField accountField) {
        super(context);
        // accountField is assigned before init because applyInputFlags reads its decorator image
        // path; the setters after init need the views that init inflates.
        this.accountField = accountField;
        init(context, null);
        applyInputFlags(accountField.getInputFlags());
        textInputLayout.setHint(accountField.getLocalizedLabel());
        setFooter(accountField.getAccountFieldFooter());
        setUpperLabel(accountField.getLocalizedUpperLabel());
    }

    private void init(Context context, AttributeSet attrs) {
        // The light layout is the default; only a value at index 3, used as an ordinal into
        // BackgroundStyle, can switch it.
        int layoutResource = getLayoutId(BackgroundStyle.LIGHT_BACKGROUND);
        if (attrs != null) {
            TypedArray attributesArray =
                    context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyledEditText, 0, 0);
            try {
                if (attributesArray.hasValue(3)) {
                    layoutResource = getLayoutId(BackgroundStyle.values()[attributesArray.getInt(3, 0)]);
                }
                // Inflation and setViews run before every attribute below, since each of them acts
                // on views that exist only once the layout is inflated.
                inflateLayout(layoutResource);
                setViews(editText);
                // The layout hint at index 5 is set before the field hint at index 4 because
                // setFieldHint calls isHintVisible, which reads the layout hint. With a layout
                // hint present and no focus, the field hint is only stored for the focus listener.
                if (attributesArray.hasValue(5)) {
                    String hint = attributesArray.getString(5);
                    textInputLayout.setHint(hint);
                }
                if (attributesArray.hasValue(4)) {
                    setFieldHint(attributesArray.getString(4));
                }

                if (attributesArray.hasValue(6)) {
                    TypedValue hintColor = new TypedValue();
                    attributesArray.getValue(6, hintColor);
                    // The raw data of the value becomes a single color used for every state.
                    textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintColor.data));
                }

                if (attributesArray.hasValue(1)) {
                    editText.setInputType(attributesArray.getInt(1, 0));
                }
                if (attributesArray.hasValue(2)) {
                    editText.setImeOptions(attributesArray.getInt(2, 1));
                }
                if (attributesArray.hasValue(0)) {
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(attributesArray.getInt(0, 0))});
                }
            } finally {
                attributesArray.recycle();
            }
        } else {
            inflateLayout(layoutResource);
            setViews(editText);
        }
    }

    @Override
    boolean isHintVisible() {
        // Example: with a layout hint "Email" and no focus this returns false, so setFieldHint
        // only stores its value.
        return TextUtils.isEmpty(textInputLayout.getHint()) || textField.hasFocus();
    }

    public void setUpperLabel(final String label) {
        // A null label hides the label view; any other value, including an empty string, shows it.
        if (label == null) {
            upperLabelTextView.setVisibility(GONE);
        } else {
            upperLabelTextView.setVisibility(VISIBLE);
            upperLabelTextView.setText(label);
        }
    }

    public void applyInputFlags(List<InputFlag> inputFlags) {
        // This replaces the whole input type rather than adding to it. It needs accountField set
        // and the layout inflated, because the decorator image loads through the request manager
        // created during inflation.
        editText.setInputType(toInputType(inputFlags));
        decoratorImageView.setVisibility(!TextUtils.isEmpty(accountField.getDecoratorImagePath()) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(accountField.getDecoratorImagePath())) {
            loadImage(accountField.getDecoratorImagePath(), decoratorImageView);
        }
    }

    private int getLayoutId(final BackgroundStyle backgroundStyle) {
        int layout;
        // Only DARK_BACKGROUND picks the login-style layout; every other style, including the
        // default, uses the standard one.
        if (backgroundStyle == BackgroundStyle.DARK_BACKGROUND) {
            layout = R.layout.view_styled_edit_text_login_style;
        } else {
            layout = R.layout.view_styled_edit_text;
        }
        return layout;
    }
}
