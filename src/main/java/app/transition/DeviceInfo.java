package app.transition;

import android.graphics.drawable.Drawable;

/**
 * Overlay that draws drawables above a view's content; OverlayTarget adds views to it.
 */
interface DeviceInfo {

    void addDrawable(Drawable drawable);
    void removeDrawable(Drawable drawable);
}
