/*
 * Card block showing a label, a value, an optional footer and a copy icon. init inflates
 * view_card_value into this vertical layout, binds the four views and applies the label and value
 * XML attributes. The data constructor then fills label, value and footer from a
 * LocalizedLabelAndValue and, when the value is copyable, wires the copy icon to the clipboard.
 * setAlignment maps an alignment string to a gravity for both the whole view and the value text.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.LocalizedLabelAndValue;
import co.dorrevia.core.data.model.AlbeVelComponent;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.ClipboardUtils;

public class CardValueView extends LinearLayout {

  @BindView(R.id.card_value_label_text_view)
  TextView labelTextView;
  @BindView(R.id.card_value_value_text_view)
  TextView valueTextView;
  @BindView(R.id.card_value_footer_text_view)
  TextView footerTextView;
  @BindView(R.id.card_value_copy_image_view)
  AppCompatImageView copyImageView;

  public CardValueView(Context context) {
    super(context);
    init(context, null);
  }

  public CardValueView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public CardValueView(Context context, LocalizedLabelAndValue cardItemViewData) {
    super(context);
    init(context, null);

    String labelText = cardItemViewData.getLabels().getLocalizedText();
    String valueText = cardItemViewData.getValues().getLocalizedText();

    setLabelText(labelText);
    setValueText(valueText);

    // Footers may be null, so the footer is set only when present.
    if (cardItemViewData.getFooters() != null) {
      setFooterText(cardItemViewData.getFooters().getLocalizedText());
    }

    if (cardItemViewData.isValueCopyable()) {
      copyImageView.setVisibility(View.VISIBLE);
      // The listener captures the label and value as they were at construction, so a later
      // setValueText changes the display but not what gets copied.
      copyImageView.setOnClickListener(
          view -> ClipboardUtils.copyTextWithFlag(getContext(), labelText, valueText, true));
    }
  }

  public AppCompatImageView getCopyImageView() {
    return copyImageView;
  }

  public String getValue() {
    return valueTextView.getText().toString();
  }

  public void setAlignment(
      String alignmentString
  ) {
    // A null string, or one that fromString maps to null, leaves both gravities unchanged.
    if (alignmentString != null) {
      AlbeVelComponent.AlbeVelComponentGravity gravity = AlbeVelComponent.AlbeVelComponentGravity.fromString(
          alignmentString);
      if (gravity != null) {
        setGravity(gravity.getGravity());
        valueTextView.setGravity(gravity.getGravity());
      }
    }

  }

  public void setFooterText(String footer) {
    // Null or empty footer text hides the footer, so setFooterText("") collapses it rather than
    // leaving a blank row.
    footerTextView.setVisibility(TextUtils.isEmpty(footer) ? View.GONE : View.VISIBLE);
    footerTextView.setText(footer);
  }

  public void setLabelText(String labelText) {
    labelTextView.setText(labelText);
  }

  public void setValueText(String valueText) {
    valueTextView.setText(valueText);
  }

  private void init(Context context, AttributeSet attrs) {
    setOrientation(VERTICAL);

    LayoutInflater inflater = LayoutInflater.from(context);
    View wrapperLayout = inflater.inflate(R.layout.view_card_value, this, true);

    ButterKnife.bind(wrapperLayout);

    // Only label and value have XML attributes; the footer and copy icon are set through code.
    if (attrs != null) {
      TypedArray typedArray
          = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CardValueView, 0, 0);
      try {
        if (typedArray.hasValue(R.styleable.CardValueView_label)) {
          setLabelText(typedArray.getString(R.styleable.CardValueView_label));
        }

        if (typedArray.hasValue(R.styleable.CardValueView_value)) {
          setValueText(typedArray.getString(R.styleable.CardValueView_value));
        }
      } finally {
        typedArray.recycle();
      }
    }
  }
}
