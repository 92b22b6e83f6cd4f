/*
 * Implements the shared behaviour of an account form field around one inner TextView: reading its
 * value, checking required fields, showing error and success messages, coloring an underline by
 * focus and message state, managing hints, footers and remote images. Subclasses must call
 * inflateLayout and then setViews first. inflateLayout binds the underline, assistive and footer
 * views and creates the image request manager. setViews supplies textField, which the text, hint,
 * enable and filter methods dereference. hasMessage, fieldHint and themeColorRes are shared by
 * applyMessage, setFieldHint and the focus listener, so a focus change keeps the current message
 * color and hint.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.AccountFieldFooter;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.LocalizedLabel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class StyledFieldTextViewImpl extends FrameLayout implements AccountFieldView {

    public TextView textField;
    protected AccountFieldView.FocusGainedListener focusGainedListener;

    View underlineView;

    TextView assistiveTextView;

    LinearLayout footerLayout;

    ImageView footerImageView;

    TextView footerTextView;

    private RequestManager requestManager;
    /**
     * True while applyMessage shows a non-empty message; the focus listener reads it to keep the
     * underline in the message color.
     */
    private boolean hasMessage = false;
    public AccountField accountField;
    private String fieldHint;
    /**
     * Color resource for the underline when the field is unfocused and shows no message.
     */
    private int themeColorRes = R.color.grey_100;

    public StyledFieldTextViewImpl(Context context) {
        super(context);
    }

    public StyledFieldTextViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AccountFieldView matchField(AccountField accountField) {
        // Matches by field name only. Returns null when this view has no field yet or the names
        // differ; a null argument throws once this view has a field.
        if (this.accountField != null && this.accountField.getFieldName().equals(accountField.getFieldName())) {
            return this;

        } else {
            return null;
        }
    }

    @Override
    public AccountField getAccountField() {
        return accountField;
    }

    @Override
    public Object getTag() {
        // Tags are stored on the inner text field. Before setViews there is no field, so getTag
        // returns null and setTag does nothing.
        if (textField != null) {
            return textField.getTag();
        }
        return null;
    }

    @Override
    public String getText() {
        // The text is trimmed before the length test, so "  abc " gives "abc" and whitespace-only
        // input gives null, which isValid and putValue treat as empty.
        String text = textField.getText().toString().trim();
        return text.length() == 0 ? null : text;
    }

    @Override
    public TextView getTextView() {
        return textField;
    }

    @Override
    public String getValidationError() {
        return accountField.getClientValidationError(getText());
    }

    /**
     * Indicates whether the hint should be visible or not. Used by TextInputEditText, because the
     * hint is provided by the TextInputLayout. The hint is shown when the hint is empty or when focused
     */
    abstract boolean isHintVisible();

    @Override
    public String getValue() {
        return getText();
    }

    private void applyMessage(CharSequence message, int messageColor) {
        // Null and empty messages both clear the message: the assistive text is hidden, and the
        // underline takes messageColor if focused or the theme color if not. For example,
        // setError("") while unfocused restores themeColorRes.
        if (TextUtils.isEmpty(message)) {
            hasMessage = false;
            // if no message, use the message color when focused and the theme color when unfocused
            int resId = textField.hasFocus() ? messageColor : themeColorRes;
            underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), resId));
            assistiveTextView.setVisibility(GONE);
        } else {
            hasMessage = true;
            underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), messageColor));
            assistiveTextView.setVisibility(VISIBLE);
            assistiveTextView.setText(message);
            assistiveTextView.setTextColor(ContextCompat.getColor(getContext(), messageColor));
        }
    }

    @Override
    public boolean isValid() {
        // A missing field or an optional field is valid; a required field is valid only when the
        // trimmed text is non-empty.
        return accountField == null || (!accountField.isRequired() || getText() != null);
    }

    @Override
    public void putValue(Map<String, Object> values) {
        String value = getText();
        if (value != null) {
            // don't bother with empty strings
            values.put(accountField.getFieldName(), value);
        }
    }

    public void setError(CharSequence errorMessage) {
        applyMessage(errorMessage, R.color.dot_red);
    }

    @Override
    public void setFieldEnabled(boolean enabled) {
        textField.setEnabled(enabled);
    }

    @Override
    public void setFieldHint(String fieldHint) {
        this.fieldHint = fieldHint;
        // only set the hint into the view while the hint is visible
        if (isHintVisible()) {
            textField.setHint(fieldHint);
        }
    }

    void inflateLayout(final int layoutId) {
        // Attaches the layout to this view, binds views from the inflated root and creates the
        // request manager that loadImage uses, so images can load only after this call.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this, true));
        requestManager = Glide.with(getContext());
    }

    protected int toInputType(final List<InputFlag> inputFlags) {
        // Starts as a plain text class, and each flag ORs in its bits, except NUMBER, which
        // replaces only the class bits. Example: [CAP_WORDS, NUMBER] gives TYPE_CLASS_NUMBER with
        // the cap-words flag kept. A null or empty list gives plain text.
        int flags = InputType.TYPE_CLASS_TEXT;
        if (inputFlags != null) {
            for (InputFlag inputFlag : inputFlags) {
                if (inputFlag == InputFlag.CAP_WORDS) {
                    flags |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                } else if (inputFlag == InputFlag.EMAIL) {
                    flags |= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                } else if (inputFlag == InputFlag.NUMBER) {
                    flags = (flags & ~InputType.TYPE_MASK_CLASS) | InputType.TYPE_CLASS_NUMBER;
                } else if (inputFlag == InputFlag.CAP_CHARS) {
                    flags |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                }
            }
        }
        return flags;
    }

    public void setViews(final TextView focusTextView) {
        textField = focusTextView;
        // Replaces any earlier focus listener on the text field. The new listener notifies
        // focusGainedListener, recolors the underline and swaps the hint.
        textField.setOnFocusChangeListener((view, hasFocus) -> {
            if (view == focusTextView && hasFocus && focusGainedListener != null) {
                focusGainedListener.onFocusGained(this);
            }

            // While any message is shown the underline stays dot_red whether focused or not;
            // otherwise focus gives cyan_100 and losing focus gives the theme color.
            final int colorRes = hasFocus ? (hasMessage ? R.color.dot_red : R.color.cyan_100) : (hasMessage ? R.color.dot_red : themeColorRes);
            underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));

            if (hasFocus) {
                // Text view should always display hint when focused
                focusTextView.setHint(fieldHint);
            } else if (!isHintVisible()) {
                // if there is a hint in the layout and the text view isn't focused, hide the hint
                focusTextView.setHint(null);
            }
        });
    }

    public void setFooter(final AccountFieldFooter footer) {
        // A null or empty footer hides the whole footer. Otherwise the label color and size are
        // applied only when present, with size in dp.
        if (footer == null || footer.isEmpty()) {
            footerLayout.setVisibility(GONE);
        } else {
            footerLayout.setVisibility(VISIBLE);
            footerTextView.setText(footer.getMessage());

            LocalizedLabel messageLabel = footer.getMessageLabel();
            if (messageLabel != null) {
                if (messageLabel.getColor() != null) {
                    footerTextView.setTextColor(messageLabel.getColor());
                }

                if (messageLabel.getSize() != null) {
                    footerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageLabel.getSize());
                }
            }

            // An empty image path hides the image view; any other path goes to loadImage.
            if (TextUtils.isEmpty(footer.getImagePath())) {
                footerImageView.setVisibility(View.GONE);
            } else {
                loadImage(footer.getImagePath(), footerImageView);
            }
        }
    }

    @Override
    public void setLengthFilter(int characterLimit) {
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(textField.getFilters()));  // keep the existing filters
        // Appends, so a second call adds another length filter instead of replacing the first.
        filters.add(new InputFilter.LengthFilter(characterLimit));
        textField.setFilters(filters.toArray(new InputFilter[filters.size()]));
    }

    @Override
    public void setOnFocusGainedListener(FocusGainedListener focusGainedListener) {
        this.focusGainedListener = focusGainedListener;
    }

    public void setSuccess(CharSequence successMessage) {
        applyMessage(successMessage, R.color.navy);
    }

    @Override
    public void setTag(Object object) {
        if (textField != null) {
            textField.setTag(object);
        }
    }

    @Override
    public void setText(CharSequence text) {
        textField.setText(text);
    }

    public void setThemeColor(int themeColorRes) {
        this.themeColorRes = themeColorRes;
        // Applies immediately, whatever the focus or message state; later focus changes use it
        // only when no message is shown.
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), themeColorRes));
    }

    @Override
    public void setVisibility(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void showMessage(final CharSequence message, final int messageColorRes) {
        applyMessage(message, messageColorRes);
    }

    public void loadImage(final String imagePath, final ImageView imageView) {
        // The image path is treated as relative and appended to a fixed base URL, so "a.png"
        // becomes that base followed by "a.png".
        final String fullPath = "https://cdn.example/" + imagePath;

        final ImageLoadListener listener = new ImageLoadListener(this, imageView);
        final RequestBuilder<Bitmap> builder = requestManager.asBitmap();
        builder.load(fullPath);
        builder.listener(listener);
        builder.into(imageView);
    }
}
