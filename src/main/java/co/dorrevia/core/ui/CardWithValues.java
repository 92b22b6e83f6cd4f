/*
 * Builds a card whose content row shows labelled values, either side by side with separators or
 * stacked one per line. The card is obtained with fromStub or set up with initView, either of
 * which binds the layout and applies the card style. setValues then clears the content and fills
 * it in the chosen orientation. Each value's text is formatted by the LabelBinder handed in with
 * the data. The first switch to vertical saves the content margins, so a later horizontal fill can
 * restore them.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.binding2.CardBinding;
import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.data.model.LocalizedLabelAndValue;
import co.dorrevia.core.data.model.SerializedCardWithValues;
import co.dorrevia.core.ui.serialized_view.AlbeVel;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class CardWithValues extends MaterialCardView {
    // Set by CardWithValues_ViewBinding (ButterKnife); this class reads its views through its view binding.
    LinearLayout linearLayout;

    /**
     * Null until fromStub or initView runs, so setValues must come after one of them.
     */
    private CardBinding binding;
    /**
     * Kept from the latest setValues call and used by both populate methods for every value view.
     */
    private AlbeVel.LabelBinder valueFormatter;
    // left, right and bottom margins of contentLayout as inflated, kept before the first vertical change
    private int[] defaultMargins;

    public CardWithValues(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A separator goes before every item except the first, so three values give value, separator,
     * value, separator, value.
     */
    private void populateHorizontal(List<? extends LocalizedLabelAndValue> labeledValues) {
        binding.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A null here means no vertical fill has happened yet, so the margins are still as
        // inflated and need no restoring.
        if (defaultMargins != null) {
            FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            contentLayoutParams.leftMargin = defaultMargins[0];
            contentLayoutParams.rightMargin = defaultMargins[1];
            contentLayoutParams.bottomMargin = defaultMargins[2];
            binding.contentLayout.setLayoutParams(contentLayoutParams);
        }
        for (int i=0; i<labeledValues.size(); ++i) {
            if (i > 0) {
                View separator = new View(getContext());
                separator.setBackgroundColor(getResources().getColor(R.color.separator));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.separatorWidth), ViewGroup.LayoutParams.MATCH_PARENT);
                separator.setLayoutParams(params);
                binding.contentLayout.addView(separator);
            }

            LocalizedLabelAndValue leaf = labeledValues.get(i);
            LabeledValueView labeledValueView = new LabeledValueView(getContext(), leaf);
            // Zero width with weight 1 gives each value an equal share of the row. With four
            // values, each gets a quarter of the width left after the separators.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            labeledValueView.setLayoutParams(params);

            valueFormatter.bindLabel(labeledValueView.getValueTextView(), leaf.getValues());
            binding.contentLayout.addView(labeledValueView);
        }
    }

    /**
     * The margins are changed on the existing layout params object and are not reassigned with
     * setLayoutParams.
     */
    private void populateVertical(List<? extends LocalizedLabelAndValue> labeledValues, String alignment) {
        binding.contentLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        int margin = (int) getResources().getDimension(R.dimen.cardContentMargin);
        // Saved only the first time, so a second vertical fill cannot overwrite the inflated
        // margins with the card margin.
        if (defaultMargins == null) {
            defaultMargins = new int[] {contentLayoutParams.leftMargin, contentLayoutParams.rightMargin, contentLayoutParams.bottomMargin};
        }
        contentLayoutParams.leftMargin = margin;
        contentLayoutParams.rightMargin = margin;
        contentLayoutParams.bottomMargin = margin;

        for (int i=0; i<labeledValues.size(); ++i) {
            LocalizedLabelAndValue leaf = labeledValues.get(i);
            CopyableValueView copyableValueView = new CopyableValueView(getContext(), leaf);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            copyableValueView.setLayoutParams(params);
            copyableValueView.setAlignment(alignment);
            valueFormatter.bindLabel(copyableValueView.getValueTextView(), leaf.getValues());
            binding.contentLayout.addView(copyableValueView);
        }
    }

    /**
     * The binding is created right after inflation, because every other method reads views through
     * it.
     */
    public static CardWithValues fromStub(ViewStub stub) {
        CardWithValues cardWithValues = (CardWithValues) stub.inflate();
        cardWithValues.binding = CardBinding.bind(cardWithValues);
        cardWithValues.applyStyle();
        return cardWithValues;
    }

    private void applyStyle() {
        setElevation(0.0f);
        setRadius(getResources().getDimension(R.dimen.cardCornerRadius));
        setCardBackgroundColor(getResources().getColor(R.color.cardBackground));
    }

    public void initView(Context context) {
        binding = CardBinding.inflate(LayoutInflater.from(context), this, true);
        applyStyle();
    }

    /**
     * Old child views are removed first, so repeated calls replace the content instead of adding
     * to it. The formatter is stored before populating because both populate methods use it. Any
     * orientation other than "horizontal", including null, takes the vertical path.
     */
    public void setValues(SerializedCardWithValues data, AlbeVel.LabelBinder valueFormatter) {
        binding.contentLayout.removeAllViews();

        this.valueFormatter = valueFormatter;
        List<? extends LocalizedLabelAndValue> labeledValues = data.getCardValues();
        if ("horizontal".equals(data.getOrientation())) {
            populateHorizontal(labeledValues);
        } else {
            populateVertical(labeledValues, data.getAlignment());
        }
    }
}
