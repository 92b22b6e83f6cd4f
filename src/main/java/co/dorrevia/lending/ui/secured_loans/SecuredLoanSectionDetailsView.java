package co.dorrevia.lending.ui.secured_loans;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lending.details.SecuredLoanSectionDetailsItem;

/**
 * One section of the secured loan details screen: a header over label/value rows, added in the
 * order addItem is called. The header is hidden until it is given text.
 */
public class SecuredLoanSectionDetailsView extends LinearLayout {
    private final TextView headerText;

    public SecuredLoanSectionDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerText = new TextView(context);
        headerText.setTypeface(headerText.getTypeface(), Typeface.BOLD);
        headerText.setVisibility(GONE);
        addView(headerText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A null or empty header hides the header row. */
    public void setSectionHeader(String header) {
        headerText.setText(header);
        headerText.setVisibility(header == null || header.isEmpty() ? GONE : VISIBLE);
    }

    public void addItem(SecuredLoanSectionDetailsItem item) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.addView(createText(item.getLabel(), item.getShowLabelBold()),
                new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(createText(item.getValue(), item.getShowValueBold()),
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View createText(String text, boolean bold) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTypeface(textView.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
        return textView;
    }
}
