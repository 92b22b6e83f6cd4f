/*
 * Item decoration that surrounds each RecyclerView item with spacing, putting the full amount on
 * one side and half on the others. Which side gets the full amount depends on whether the item's
 * adapter position is even or odd.
 */
package app.lorladex.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Full gap in pixels; the other three sides use half of it, rounded down.
     */
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * With spacing 16, position 0 gets left 16 and top, bottom and right 8, while position 1 gets
     * right 16 and left 8. If an even item sits beside an odd one, their inner gap adds up to 8 +
     * 8 = 16. A position of -1 gives -1 % 2 = -1, so it takes the odd-position layout.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int right;
        int left;
        int top;
        int bottom;
        // Even positions get the full spacing on the left, odd positions on the right
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            left = this.spacing;
            // Integer division rounds down, so a spacing of 15 gives 7 on the three smaller sides.
            top = left / 2;
            bottom = left / 2;
            right = left / 2;
        } else {
            right = this.spacing;
            left = right / 2;
            top = right / 2;
            bottom = right / 2;
        }
        outRect.bottom = bottom;
        outRect.top = top;
        outRect.right = right;
        outRect.left = left;
    }
}
