/*
 * A row of two text views, a label and a value, with a setter for each. Its fields are filled only
 * by ViewAccountDetailsRow_ViewBinding; nothing in this class inflates a layout or binds, so the
 * setters need that binding to have run.
 */
package co.dorrevia.app.ui.account_details;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsRow extends LinearLayout {
    @BindView(R.id.view_account_details_row_label_text_view) TextView labelTextView;
    @BindView(R.id.view_account_details_row_value_text_view) TextView valueTextView;

    public void setLabel(String label) {
        labelTextView.setText(label);
    }

    public void setValue(String value) {
        valueTextView.setText(value);
    }

    protected ViewAccountDetailsRow() {
        super(null);
    }
}
