/*
 * Button that runs its text through CurrencyFormatter.format on every setText call. TextView's
 * other setText overloads end in this two-argument one, so text from code and from resources is
 * formatted the same way.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import co.dorrevia.core.util.CurrencyFormatter;

/**
 * Button whose text always passes through CurrencyFormatter.format before it is shown.
 */
public class CapWordsButton extends AppCompatButton {
  public CapWordsButton(Context context) {
    super(context);
  }

  public CapWordsButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CapWordsButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // Formatting happens before super, so the stored and displayed text is already the formatted
    // value.
    text = CurrencyFormatter.format(text);
    super.setText(text, type);
  }

}
