/*
 * Text field view with a label, an optional prefix shown before the input, and an optional
 * decorator image. It is built either from an AccountField or from XML attributes. The
 * AccountField supplies the label, input type, footer and decorator image. The XML attributes can
 * pick the dark or light layout and set the label, hint, label color, input type, IME options and
 * a maximum length. Both paths go through applyAttributes, which inflates the layout before any
 * view field is touched.
 */
package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.ui.BackgroundStyle;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.InputFlag;

import java.util.List;

public class PrefixStyledEditText extends StyledFieldTextViewImpl {

  TextView labelTextView;
  TextView prefixTextView;
  EditText editText;
  AppCompatImageView decoratorImageView;

  public PrefixStyledEditText(final Context context, AccountField accountField) {
    super(context);
    // Must be set before setInputFlags below, which reads the decorator image path from it.
    this.accountField = accountField;
    applyAttributes(context, null);

    // Runs after applyAttributes because the edit and decorator views are available only once the
    // layout is inflated.
    setInputFlags(accountField.getInputFlags());
    labelTextView.setText(accountField.getLocalizedLabel());
    setFooter(accountField.getAccountFieldFooter());
  }

  public PrefixStyledEditText(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(context, attrs);
  }

  private void applyAttributes(final Context context, final AttributeSet attrs) {
    int layoutResId = getLayoutResId(BackgroundStyle.LIGHT_BACKGROUND);

    if (attrs != null) {

      // Each index is a position in R.styleable.PrefixStyledEditText. Attributes that are absent
      // leave the values from the inflated layout.
      final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PrefixStyledEditText, 0, 0);

      try {
        if (a.hasValue(3)) {
          // The stored integer is used as a BackgroundStyle ordinal, so a value past the end of
          // the enum throws ArrayIndexOutOfBoundsException.
          BackgroundStyle backgroundStyle = BackgroundStyle.values()[a.getInt(3, 0)];
          layoutResId = getLayoutResId(backgroundStyle);
        }

        // Inflation has to follow the style choice and come before every setter below, since they
        // use the inflated views.
        inflateLayout(layoutResId);

        setViews(editText);

        if (a.hasValue(5)) {
          labelTextView.setText(a.getString(5));
        }

        if (a.hasValue(4)) {
          setFieldHint(a.getString(4));
        }

        if (a.hasValue(6)) {
          TypedValue tv = new TypedValue();
          a.getValue(6, tv);
          labelTextView.setTextColor(tv.data);
        }

        if (a.hasValue(1)) {
          editText.setInputType(a.getInt(1, 0));
        }

        if (a.hasValue(2)) {
          editText.setImeOptions(a.getInt(2, 1));
        }

        if (a.hasValue(0)) {
          // Replaces any existing input filters with a single length limit.
          editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
              a.getInt(0, 0))});
        }
      } finally {
        // Recycled in finally, so the TypedArray is released even if applying a value throws.
        a.recycle();
      }
    } else {
      inflateLayout(layoutResId);

      setViews(editText);
    }
  }

  private int getLayoutResId(BackgroundStyle backgroundStyle) {
    if (backgroundStyle == BackgroundStyle.DARK_BACKGROUND) {
      return R.layout.view_prefix_styled_edit_text_dark_style;
    } else {
      return R.layout.view_prefix_styled_edit_text;
    }
  }

  public void setInputFlags(List<InputFlag> inputFlags) {
    editText.setInputType(toInputType(inputFlags));
    // Shows the decorator only when the field has a non-empty image path, and loads the image only
    // in that case. accountField must be non-null here.
    decoratorImageView.setVisibility(!TextUtils.isEmpty(accountField.getDecoratorImagePath()) ? View.VISIBLE : View.GONE);
    if (!TextUtils.isEmpty(accountField.getDecoratorImagePath())) {
      loadImage(accountField.getDecoratorImagePath(), decoratorImageView);
    }
  }

  public TextView getPrefixTextView() {
    return prefixTextView;
  }

  void onClick() {
    editText.requestFocus();
    InputMethodManager inputMethodManager = (InputMethodManager) getContext().
        getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.showSoftInput(this.editText, InputMethodManager.SHOW_IMPLICIT);
  }

  @Override
  boolean isHintVisible() {
    return true;
  }

  public void setPrefix(String prefix) {
    // A null prefix and an empty prefix are treated the same: the prefix view is hidden and its
    // text cleared.
    if(TextUtils.isEmpty(prefix)) {
      prefixTextView.setVisibility(GONE);
      prefixTextView.setText(null);
    } else {
      prefixTextView.setVisibility(VISIBLE);
      prefixTextView.setText(prefix);
    }
  }
}
