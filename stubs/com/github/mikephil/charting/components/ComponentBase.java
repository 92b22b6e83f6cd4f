// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served on Maven Central):
// the on/off switch and text colour of a chart part.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
