/*
 * A white, vertical section row with a label, a details text, an info text and a divider, which
 * inflates its own content on construction. Both constructors call initView, which inflates the
 * layout into this view and binds the four fields. When attributes are present, initView also
 * takes the label from the layout XML. ViewAccountDetailsView then writes the details through
 * setDetails, changes the info text through getInfoTextView and reaches dividerView directly.
 */
package co.dorrevia.app.ui.account_details;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsSectionView extends LinearLayout {

    @BindView(R.id.view_account_details_section_label_text_view) TextView labelTextView;
    @BindView(R.id.view_account_details_section_details_text_view) TextView detailsTextView;
    @BindView(R.id.view_account_details_section_details_info_text_view) TextView infoTextView;
    @BindView(R.id.view_account_details_section_divider) View dividerView;

    public ViewAccountDetailsSectionView(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewAccountDetailsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the section layout is added as children of this LinearLayout and
        // inflate returns this view, so the vertical orientation set above applies to those
        // children.
        View rootView = inflater.inflate(R.layout.view_view_account_details_section, this, true);
        // rootView is this view, so the single-argument bind fills this view's own four fields by
        // searching its children.
        ButterKnife.bind(rootView);
        if (attrs != null) {
            // Load attributes
            TypedArray a  = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.ViewAccountDetailsRow,
                    0,
                    0
            );

            // Index 0 of R.styleable.ViewAccountDetailsRow is read as the label. recycle runs even
            // if reading throws.
            try {
                if (a.hasValue(0)) {
                    setLabel(a.getString(0));
                }
            } finally {
                a.recycle();
            }
        }
    }

    public void setLabel(String label) {
        labelTextView.setText(label);
    }

    public TextView getInfoTextView() {
        return infoTextView;
    }

    public void setDetails(String details) {
        detailsTextView.setText(details);
    }
}
