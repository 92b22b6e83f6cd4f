package co.dorrevia.wallets.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One add-funds instruction: a tappable stack that shows its description, such as the paybill or
 * account number.
 */
public final class AddFundsInstructionStackView extends LinearLayout {

    private final TextView descriptionView;

    public AddFundsInstructionStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        descriptionView = new TextView(context);
        addView(descriptionView);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }
}
