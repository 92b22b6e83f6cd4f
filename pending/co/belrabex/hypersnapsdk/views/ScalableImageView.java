/*
 * Sizes the image as a fixed square while a drawable is set: 120 dp per side, or 100 dp where
 * DimensionUtils reports a small screen. Without a drawable, ImageView's own measuring is used.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import util.DimensionUtils;

public class ScalableImageView extends ImageView {

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable mDrawable = getDrawable();
        if (mDrawable != null) {
            int width = util.DimensionUtils.dpToPx(getContext(),120);
            if(util.DimensionUtils.isSmallScreen(getContext())) {
                width = DimensionUtils.dpToPx(getContext(), 100);
            }
            // Both parent specs are ignored here, so layout sizes have no effect while a drawable
            // is present.
            setMeasuredDimension(width, width);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
