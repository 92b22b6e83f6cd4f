/*
 * Builds its row in code: a leading icon, a column holding the label, footer and secondary row,
 * and a trailing icon. The label comes from the label XML attribute or from setLabel and its
 * alias. Every other part stays hidden until a setter fills it, except the trailing icon, which is
 * visible until setRightIconVisibility(false).
 */
package co.dorrevia.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.R;

/**
 * Tappable row with an icon, a label, an optional footer and secondary row, and a right arrow.
 */
public class SproutLinkView extends LinearLayout {

    private final ImageView iconView;
    private final TextView labelView;
    private final TextView footerView;
    private final LinearLayout secondaryRow;
    private final ImageView secondaryIconView;
    private final TextView secondaryTextView;
    private final ImageView rightIconView;

    public SproutLinkView(Context context) {
        this(context, null);
    }

    public SproutLinkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SproutLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setClickable(true);
        iconView = new ImageView(context);
        // Hidden until setIcon or setIconBackground gives it an image.
        iconView.setVisibility(GONE);
        addView(iconView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        // Width 0 with weight 1 lets the text column take all the width left between the two
        // icons.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        labelView = new TextView(context);
        texts.addView(labelView);
        footerView = new TextView(context);
        footerView.setVisibility(GONE);
        texts.addView(footerView);
        secondaryRow = new LinearLayout(context);
        secondaryRow.setOrientation(HORIZONTAL);
        // Hidden until setSecondaryInfo; hideSecondaryRow hides it again without clearing its text
        // or icon.
        secondaryRow.setVisibility(GONE);
        secondaryIconView = new ImageView(context);
        secondaryRow.addView(secondaryIconView);
        secondaryTextView = new TextView(context);
        secondaryRow.addView(secondaryTextView);
        texts.addView(secondaryRow);
        rightIconView = new ImageView(context);
        addView(rightIconView);
        // When the attribute is absent, getText returns null and the label starts empty. recycle
        // frees the TypedArray and must follow the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SproutLinkView);
        setLabel(a.getText(R.styleable.SproutLinkView_label));
        a.recycle();
    }

    public CharSequence getLabel() {
        return labelView.getText();
    }

    public void setLabel(CharSequence label) {
        labelView.setText(label);
    }

    /**
     * Sets the label, so callers that treat the row as a text view change the same line of text.
     */
    public void setText(CharSequence text) {
        setLabel(text);
    }

    public void setFooter(CharSequence footer) {
        footerView.setText(footer);
        // Both null and empty text hide the footer, so an empty footer takes no space.
        footerView.setVisibility(footer == null || footer.length() == 0 ? GONE : VISIBLE);
    }

    public void setRightIconVisibility(boolean visible) {
        rightIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIconBackground(int drawableRes) {
        iconView.setBackgroundResource(drawableRes);
        iconView.setVisibility(VISIBLE);
    }

    public void setSecondaryInfo(CharSequence text, int iconRes) {
        secondaryTextView.setText(text);
        secondaryIconView.setImageResource(iconRes);
        // The row becomes visible on every call, even with empty text.
        secondaryRow.setVisibility(VISIBLE);
    }

    /**
     * As setSecondaryInfo(text, iconRes), with the icon tinted by the given colour resource.
     */
    public void setSecondaryInfo(CharSequence text, int iconRes, int tintColorRes) {
        setSecondaryInfo(text, iconRes);
        // The colour resource is resolved against this view's context and applied as a colour
        // filter over the icon set just before.
        secondaryIconView.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), tintColorRes));
    }

    public void hideSecondaryRow() {
        secondaryRow.setVisibility(GONE);
    }

    public void setLabelTextColor(int color) {
        labelView.setTextColor(color);
    }

    public void setFooterTextColor(int color) {
        footerView.setTextColor(color);
    }

    public void setRightIconImage(int drawableRes) {
        rightIconView.setImageResource(drawableRes);
        rightIconView.setVisibility(VISIBLE);
    }

    public void setIcon(int drawableRes) {
        iconView.setImageResource(drawableRes);
        iconView.setVisibility(VISIBLE);
    }

    /** The label, as the serialized screens (AlbeVel) bind their labels into it. */
    public TextView getTextView() {
        // Returns the same view as getLabelView.
        return labelView;
    }

    /**
     * Aligns the label as a serialized component asks; a gravity without a mapping is ignored.
     */
    public void setGravity(co.dorrevia.core.data.model.AlbeVelComponent.AlbeVelComponentGravity gravity) {
        // This overload takes the component gravity, not an int. LinearLayout's own
        // setGravity(int) still aligns the whole row, while this one only aligns the label text.
        if (gravity != null && gravity.getGravity() != null) {
            labelView.setGravity(gravity.getGravity());
        }
    }

    public TextView getLabelView() {
        return labelView;
    }

    public View getRightIconView() {
        return rightIconView;
    }
}
