package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import app.core.common.util.AmountFormatter;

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

  /**
   * Toolbar's setTitle(int) forwards to this overload, so resource titles are capitalized too.
   */
  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(AmountFormatter.capitalizeWords(title));
  }
}
