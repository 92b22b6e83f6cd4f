/*
 * Button whose text always passes through CurrencyFormatter.toTitleCase before display. Overriding
 * the setText overload that takes a BufferType also catches plain setText(CharSequence) calls and
 * XML text, since TextView routes both through it.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import co.dorrevia.core.util.CurrencyFormatter;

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
  public void setText(CharSequence text, BufferType type) {
    super.setText(CurrencyFormatter.toTitleCase(text), type);
  }

}
