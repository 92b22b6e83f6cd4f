/*
 * MaterialCardView whose onInterceptTouchEvent always returns true, so a tap anywhere inside it,
 * even over a child view, is delivered to the card's own touch handling.
 */
package co.dorrevia.investments.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCardView extends MaterialCardView {
    // Consumes all touches so child views never receive them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public HomeCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public HomeCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Mask bit 2 sets attributeSet to null and bit 4 sets defStyleAttr to 0; the two-argument
     * constructor passes 4.
     */
    public HomeCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
