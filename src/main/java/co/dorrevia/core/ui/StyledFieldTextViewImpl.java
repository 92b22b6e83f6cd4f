/*
 * Base for an account-form field that wraps one TextView, given through setViews, and adds an
 * underline, an assistive message line and an optional image footer from an inflated layout.
 * Subclasses call inflateLayout to bind those views and create the Glide request manager, then
 * setViews to hook focus handling. Most methods dereference textView or the bound views, so both
 * calls must come first. The stored hint, the hasError flag and themeColor are shared state:
 * setAssistiveText writes the flag, and the focus listener reads all three to pick the underline
 * color and the hint. Values leave through getText, fillValues and the required check in isValid.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.AccountFieldFooter;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.LocalizedLabel;

import com.melvavo.branch.branch_demo_android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class StyledFieldTextViewImpl extends FrameLayout implements AccountFieldInput {
    public AccountField accountField;
    public TextView textView;
    protected AccountFieldInput.FocusChangedListener focusListener;
    @BindView(R.id.view_assistive_text_view)
    TextView assistiveTextView;
    @BindView(R.id.view_assistive_underline)
    View underlineView;
    @BindView(R.id.message_image_footer)
    LinearLayout footerLayout;
    @BindView(R.id.message_image_footer_image_view)
    ImageView footerImageView;
    @BindView(R.id.message_image_footer_text_view)
    TextView footerTextView;
    /**
     * Kept so the focus listener can apply it on focus even when isHintVisible is false and the
     * hint was cleared on blur.
     */
    private String hint;
    /**
     * Set by setAssistiveText for any non-empty message, whatever its color, and cleared for an
     * empty one; while set, the underline stays dot_red on both focus gain and loss.
     */
    private boolean hasError = false;
    /**
     * A color resource id, not a color int; it is resolved with ContextCompat each time the
     * underline returns to its resting color.
     */
    private int themeColor = R.color.grey_100;
    /**
     * Created in inflateLayout; loadImage dereferences it, so footers with images need
     * inflateLayout first.
     */
    private RequestManager imageLoader;

    public StyledFieldTextViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledFieldTextViewImpl(Context context) {
        super(context);
    }

    @Override
    public AccountField getAccountField() {
        return accountField;
    }

    @Override
    public Object getTag() {
        return textView != null ? textView.getTag() : null;
    }

    @Override
    public String getText() {
        // Trimmed, so whitespace-only input counts as empty and becomes null; isValid and
        // fillValues both treat null as no value.
        String text = textView.getText().toString().trim();
        return text.length() == 0 ? null : text;
    }

    @Override
    public TextView getTextView() {
        return textView;
    }

    @Override
    public String getValidationError() {
        // Passes the trimmed text, possibly null, to the field's own rule; needs accountField set.
        return accountField.getClientValidationError(getText());
    }

    @Override
    public String getValue() {
        return getText();
    }

    public void setError(CharSequence text) {
        setAssistiveText(text, R.color.dot_red);
    }

    @Override
    public void setFieldEnabled(boolean enabled) {
        textView.setEnabled(enabled);
    }

    @Override
    public void setFieldHint(String hint) {
        this.hint = hint;
        // The hint is applied now only when the subclass keeps it visible; otherwise it is stored
        // and shown by the focus listener when the field gains focus.
        if (isHintVisible()) {
            textView.setHint(hint);
        }
    }

    public void setFooter(AccountFieldFooter accountFieldFooter) {
        // A null or empty footer hides the whole block; otherwise the text, the optional label
        // style and the image are applied.
        if (accountFieldFooter == null || accountFieldFooter.isEmpty()) {
            footerLayout.setVisibility(GONE);
        } else {
            footerLayout.setVisibility(VISIBLE);
            footerTextView.setText(accountFieldFooter.getMessage());
            LocalizedLabel footerLabel = accountFieldFooter.getMessageLabel();
            if (footerLabel != null) {
                // Color and size are applied only when present, so any style set by an earlier
                // footer stays otherwise.
                if (footerLabel.getColor() != null) {
                    footerTextView.setTextColor(footerLabel.getColor());
                }

                if (footerLabel.getSize() != null) {
                    footerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, footerLabel.getSize().intValue());
                }
            }
            // With no image path the image view is hidden; otherwise loadImage sets its visibility
            // once the load succeeds or fails.
            if (TextUtils.isEmpty(accountFieldFooter.getImagePath())) {
                footerImageView.setVisibility(GONE);
            } else {
                loadImage(accountFieldFooter.getImagePath(), footerImageView);
            }
        }
    }

    @Override
    public void setLengthFilter(int maxLength) {
        // Copies the existing filters and appends, so earlier filters survive; calling this twice
        // stacks two length filters and the smaller limit wins.
        List<InputFilter> filterList = new ArrayList<>(Arrays.asList(textView.getFilters()));
        filterList.add(new InputFilter.LengthFilter(maxLength));

        textView.setFilters(filterList.toArray(new InputFilter[filterList.size()]));
    }

    @Override
    public void setOnFocusChangedListener(AccountFieldInput.FocusChangedListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setSuccess(CharSequence text) {
        setAssistiveText(text, R.color.navy);
    }

    @Override
    public void setTag(Object tag) {
        if (textView != null) {
            textView.setTag(tag);
        }
    }

    @Override
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setThemeColor(int resourceColor) {
        themeColor = resourceColor;
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), resourceColor));
    }

    public void setViews(final TextView textView) {
        this.textView = textView;
        // Replaces any focus listener already on the view; the form listener is told first, then
        // the field restyles itself.
        textView.setOnFocusChangeListener((v, hasFocus) -> {
            if (v == textView && focusListener != null) {
                if (hasFocus) {
                    focusListener.onFocusGained(StyledFieldTextViewImpl.this);
                } else {
                    focusListener.onFocusLost(StyledFieldTextViewImpl.this);
                }
            }
            // On focus the stored hint is always shown and the underline turns cyan_100, or
            // dot_red while hasError is set.
            if (hasFocus) {
                textView.setHint(hint);
                underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), hasError ? R.color.dot_red : R.color.cyan_100));
            } else {
                // On blur the underline returns to themeColor unless hasError; the hint is cleared
                // unless the subclass keeps it visible.
                underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), hasError ? R.color.dot_red : themeColor));
                if (!isHintVisible()) {
                    textView.setHint(null);
                }
            }
        });
    }

    @Override
    public void setVisibility(boolean visible) {
        // Maps the boolean onto the int overload inherited from View; hidden fields use GONE so
        // they take no layout space.
        if (visible) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    void inflateLayout(@LayoutRes int layout) {
        // Inflates into this view with attachToRoot true and binds the annotated fields from the
        // returned root.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layout, this, true));
        imageLoader = Glide.with(getContext());
    }

    abstract boolean isHintVisible();

    public AccountFieldInput matchesField(AccountField accountField) {
        // Compares by field name only: returns this on a match, and null when no field is held or
        // the names differ.
        return this.accountField != null && this.accountField.getFieldName().equals(accountField.getFieldName()) ? this : null;
    }

    public void showMessage(@NonNull CharSequence message, @ColorRes int color) {
        setAssistiveText(message, color);
    }

    @Override
    public boolean isValid() {
        // No field, or a field that is not required, is always valid; a required one needs
        // non-blank text, and client validation rules are not checked here.
        return accountField == null || !accountField.isRequired() || getText() != null;
    }

    /** The AccountFieldInput forms of matchesField and fillValues. */
    @Override
    public AccountFieldInput setAccountField(AccountField accountField) {
        // Does not store the field; it only reports whether this input already holds one with the
        // same name.
        return matchesField(accountField);
    }

    @Override
    public void setFormValues(Map<String, Object> formValues) {
        fillValues(formValues);
    }

    public void fillValues(Map<String, Object> valueMap) {
        // Blank input adds nothing, so the map keeps any value it already had under that name;
        // needs accountField set.
        String value = getText();
        if (value != null) {
            valueMap.put(accountField.getFieldName(), value);
        }
    }

    private void setAssistiveText(@Nullable CharSequence message, @ColorRes int color) {
        // An empty or null message clears the flag and hides the assistive line; the underline
        // takes the given color only while focused, otherwise themeColor.
        if (TextUtils.isEmpty(message)) {
            hasError = false;
            underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), textView.hasFocus() ? color : themeColor));
            assistiveTextView.setVisibility(GONE);
        } else {
            hasError = true;
            underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), color));
            assistiveTextView.setVisibility(VISIBLE);
            assistiveTextView.setText(message);
            assistiveTextView.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    public void loadImage(String path, ImageView imageView) {
        String url = "https://static-assets.example/" + path;
        // Hides the view on failure and shows it with the bitmap on success; returning false from
        // both leaves Glide's normal delivery to the target in place.
        RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                imageView.setVisibility(GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                imageView.setVisibility(VISIBLE);
                imageView.setImageBitmap(resource);
                return false;
            }
        };

        imageLoader
                .asBitmap()
                .load(url)
                .listener(listener)
                .into(imageView);
    }

    protected int getInputType(List<InputFlag> inputFlags) {
        // Starts at 0x1 and ORs in one bit per recognised flag, except NUMBER, which replaces the
        // 0x1 class with 0x2; null or unknown flags leave 0x1 and duplicates change nothing.
        // Example: CAPITALIZE_WORDS and EMAIL give 0x1 | 0x2000 | 0x20 = 0x2021.
        int inputType = 0x1;

        if (inputFlags != null) {
            for (InputFlag inputFlag : inputFlags) {
                if (inputFlag == InputFlag.CAP_WORDS) {
                    inputType = inputType | 0x2000;
                } else if (inputFlag == InputFlag.EMAIL) {
                    inputType = inputType | 0x20;
                } else if (inputFlag == InputFlag.NUMBER) {
                    // Masks off the low four bits before setting 0x2, so higher bits survive:
                    // EMAIL then NUMBER gives 0x21, then (0x21 & ~0xF) | 0x2 = 0x22.
                    inputType = (inputType & ~0xF) | 0x2;
                } else if (inputFlag == InputFlag.CAP_CHARS){
                    inputType = inputType | 0x1000;
                }
            }
        }
        return inputType;
    }
}
