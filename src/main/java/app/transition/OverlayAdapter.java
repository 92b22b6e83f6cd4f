/*
 * Adapts a ViewGroup's overlay to OverlayTarget, passing each drawable or view add and remove
 * straight to the ViewGroupOverlay.
 */
package app.transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class OverlayAdapter implements OverlayTarget {

    private final ViewGroupOverlay overlay;

    OverlayAdapter(ViewGroup overlayTarget) {
        // The overlay is fetched once here, so every later call works on that same overlay object.
        overlay = overlayTarget.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void addView(View view) {
        overlay.add(view);
    }

    @Override
    public void removeView(View view) {
        overlay.remove(view);
    }
}
