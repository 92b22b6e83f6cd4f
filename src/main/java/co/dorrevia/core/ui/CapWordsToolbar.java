/*
 * Toolbar that title-cases every title set through setTitle(CharSequence), using
 * CurrencyFormatter.toTitleCase. setTitle with a string resource id also arrives here, because
 * Toolbar resolves the id to text and delegates.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import co.dorrevia.core.util.CurrencyFormatter;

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
    super.setTitle(CurrencyFormatter.toTitleCase(title));
  }
}
