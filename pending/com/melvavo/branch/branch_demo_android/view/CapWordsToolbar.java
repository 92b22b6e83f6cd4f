/*
 * Toolbar that passes every title through CurrencyFormatter.format before the base Toolbar shows
 * it.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import co.dorrevia.core.util.CurrencyFormatter;

/**
 * Toolbar whose title always passes through CurrencyFormatter.format.
 */
public class CapWordsToolbar extends Toolbar {

  public CapWordsToolbar(Context context) {
    super(context);
  }

  public CapWordsToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CapWordsToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setTitle(CharSequence title) {
    // Toolbar.setTitle(int) resolves the string and calls this overload, so resource titles are
    // formatted as well.
    title = CurrencyFormatter.format(title);
    super.setTitle(title);
  }

}
