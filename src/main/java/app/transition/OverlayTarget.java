/*
 * Adds view add and remove to DeviceInfo, which is where the drawable methods OverlayAdapter
 * overrides come from.
 */
package app.transition;

import android.view.View;

interface OverlayTarget extends DeviceInfo {

    void addView(View view);
    void removeView(View view);
}
