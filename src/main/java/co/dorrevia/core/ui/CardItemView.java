/*
 * Two-row card cell with a label above a value, where the value shows either as plain text or as a
 * BranchLinkText, one at a time. Every constructor calls init, which inflates view_card_item into
 * this vertical layout, binds the three views and applies XML attributes. The data constructor
 * then fills label and value from a LocalizedLabelAndValue. updateValue is the single point that
 * switches between the plain and link value.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.LocalizedLabelAndValue;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View to create a key and value pair card cell representation
 */
public class CardItemView extends LinearLayout {

  @BindView(R.id.view_card_item_label_text) TextView labelTextView;

  @BindView(R.id.view_card_item_value_text) TextView valueTextView;

  @BindView(R.id.view_card_item_value_link_text) BranchLinkText valueLinkTextView;

  public CardItemView(Context context) {
    super(context);
    init(null);
  }

  /**
   * Label and value come from the localized text of the data's labels and values; a null data
   * object throws on getLabels.
   */
  public CardItemView(Context context, LocalizedLabelAndValue cardItemViewData) {
    super(context);

    init(null);
    setLabel(cardItemViewData.getLabels().getLocalizedText());
    setValue(cardItemViewData.getValues().getLocalizedText());
  }

  public CardItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    setOrientation(VERTICAL);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    ButterKnife.bind(inflater.inflate(R.layout.view_card_item, this, true));

    // Attributes are applied after binding because each one writes into a bound view.
    if (attrs != null) {
      TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CardItemView, 0, 0);
      try {
        if (typedArray.hasValue(R.styleable.CardItemView_label)) {
          labelTextView.setText(typedArray.getString(R.styleable.CardItemView_label));
        }

        // showArrow is read before value so the value attribute can be routed: with showArrow
        // true, the XML value goes into the link view instead of the plain text.
        boolean showArrow = false;

        if (typedArray.hasValue(R.styleable.CardItemView_showArrow)) {
          showArrow = typedArray.getBoolean(R.styleable.CardItemView_showArrow, false);
        }

        if (typedArray.hasValue(R.styleable.CardItemView_value)) {
          updateValue(typedArray.getString(R.styleable.CardItemView_value), showArrow);
        }

        // All-caps affects only the plain value view, not the link text.
        if (typedArray.hasValue(R.styleable.CardItemView_valueAllCaps)) {
          valueTextView.setAllCaps(typedArray.getBoolean(R.styleable.CardItemView_valueAllCaps, false));
        }
      } finally {
        typedArray.recycle();
      }
    }
  }

  public TextView getLabelTextView() {
    return labelTextView;
  }

  public BranchLinkText getValueLinkTextView() {
    return valueLinkTextView;
  }

  public TextView getValueTextView() {
    return valueTextView;
  }

  public void setLabel(CharSequence labelText) {
    labelTextView.setText(labelText);
  }

  public void setLabel(int labelTextId) {
    labelTextView.setText(labelTextId);
  }

  /**
   * Always shows the plain value view and hides the link.
   */
  public void setValue(CharSequence valueText) {
    updateValue(valueText, false);
  }

  /**
   * Update the value on the view
   * @param shouldFollowLink true to put the link on the view else put the value
   */
  public void updateValue(CharSequence valueText, boolean shouldFollowLink) {
    // Exactly one of the two value views stays visible: for updateValue("Details", true), the
    // plain view is gone and the link shows "Details".
    valueTextView.setVisibility(shouldFollowLink ? View.GONE : View.VISIBLE);
    valueLinkTextView.setVisibility(shouldFollowLink ? View.VISIBLE : View.GONE);

    // update the text on the correct field
    if(shouldFollowLink) {
      valueLinkTextView.setText(valueText);
    } else {
      valueTextView.setText(valueText);
    }
  }
}
