/*
 * A vertical list that loan screens fill one row at a time with label/amount line items, coloured
 * dividers and closing notes. The three addLineItem overloads chain: a label resource becomes a
 * string, a numeric amount is formatted with CurrencyFormatter, and the last overload inflates the
 * row, styles both texts and appends it. Every add method appends to the end, and callers clear
 * the list with removeAllViews when they rebuild it.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.helpers.FontStyles;
import com.melvavo.branch.branch_demo_android.helpers.FontStyles.FontWeight;

public class LoanDetailsLineItemsView extends LinearLayout {
  private TextView disclaimerView;

  public LoanDetailsLineItemsView(Context context) {
    super(context);
    setupOrientation();
  }

  public LoanDetailsLineItemsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupOrientation();
  }

  private void setupOrientation() {
    setOrientation(VERTICAL);
  }

  public void addLineItem(int labelResId, float amount, String prefix, FontWeight fontWeight, int textSizeResId) {
    addLineItem(getContext().getString(labelResId), amount, prefix, fontWeight, textSizeResId);
  }

  public void addLineItem(String label, float amount, String prefix, FontWeight fontWeight, int textSizeResId) {
    String amountString = CurrencyFormatter.format(amount);
    addLineItem(label, amountString, prefix, fontWeight, textSizeResId);
  }

  public void addLineItem(String label, String amountString, String prefix, FontWeight fontWeight, int textSizeResId) {
    // With a null parent, the row root's own layout params are dropped, so the params built below
    // decide its size.
    LinearLayout lineItemView = (LinearLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.view_loan_terms_line_item, null);
    // getDimension returns pixels, which is why both setTextSize calls pass COMPLEX_UNIT_PX; the
    // single-argument setTextSize would read the value as sp and scale it again.
    float textSize = getResources().getDimension(textSizeResId);
    Typeface typeface = FontStyles.getTypeface(getContext(), fontWeight);
    TextView labelTextView = (TextView) lineItemView.findViewById(R.id.loan_terms_line_item_label_text_view);
    labelTextView.setTypeface(typeface);
    labelTextView.setText(label);
    labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    TextView amountTextView = (TextView) lineItemView.findViewById(R.id.loan_terms_line_item_value_text_view);
    amountTextView.setTypeface(typeface);
    // An empty or null prefix adds nothing; otherwise a space follows it, so prefix "-" with
    // amountString "1000" gives "- 1000".
    String displayText = TextUtils.isEmpty(prefix) ? "" : prefix + " ";
    displayText += amountString;
    amountTextView.setText(displayText);
    amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // Only rows after the first get the top spacing, so the list starts flush.
    if (getChildCount() > 0) {
      params.topMargin = (int) getResources().getDimension(R.dimen.loan_details_line_spacing);
    }
    addView(lineItemView, params);
  }

  public void addPaymentNotice() {
    addDisclaimer(R.string.loan_details_payment_notice);
  }

  public void addDisbursementDisclaimer() {
    addDisclaimer(R.string.loan_terms_disbursement_disclaimer);
  }

  private void addDisclaimer(int stringResourceId) {
    // disclaimerView is replaced on each call, so it refers only to the latest note, while earlier
    // notes stay in the list.
    disclaimerView = new TextView(getContext());
    float textSize = getResources().getDimension(R.dimen.loan_details_card_disclaimer_text);
    disclaimerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    disclaimerView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_60, null));
    disclaimerView.setText(stringResourceId);
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.topMargin = (int) getResources().getDimension(R.dimen.loan_details_card_disclaimer_text_margin_top);
    disclaimerView.setLayoutParams(params);
    addView(disclaimerView);
  }

  public void addDivider(int colorResId) {
    View view = new View(getContext(), null, R.style.HorizontalDivider);
    int color = ResourcesCompat.getColor(getResources(), colorResId, null);
    view.setBackgroundColor(color);
    int height = (int) getResources().getDimension(R.dimen.horizontal_divider_line_height);
    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
    // Unlike rows, a divider gets the line spacing as top margin even when it is the first child.
    layoutParams.topMargin = (int) getResources().getDimension(R.dimen.loan_details_line_spacing);
    addView(view, layoutParams);
  }
}
