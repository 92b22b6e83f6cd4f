/*
 * Keeps an image view square and centre-cropped by measuring its height as equal to its width,
 * whatever height the layout asks for.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView
{

    public SquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Only the width spec is read, and the result is used for both dimensions.
        int squareSpec = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(squareSpec, squareSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The width is passed as the height too, so the superclass always sees a square size.
        super.onSizeChanged(w, w, oldw, oldh);
    }

}
