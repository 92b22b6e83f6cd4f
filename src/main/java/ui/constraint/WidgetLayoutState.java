/*
 * A constraint helper widget carrying pending position and size values, flags, a lock marker, a
 * reusable measure object, and a measurer slot. The code here checks membership against the
 * helper's own widget list and reports the lock marker.
 */
package ui.constraint;

import java.util.HashSet;

import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.HelperWidget;

public class WidgetLayoutState extends HelperWidget {
    private int pendingLeft = 0;
    private int pendingTop = 0;
    private int pendingRight = 0;
    private int pendingBottom = 0;
    private int pendingBaseline = 0;
    private int pendingCenterX = 0;
    private int pendingCenterY = 0;
    private int pendingWidth = 0;
    private boolean locked = false;
    private int pendingHeight = 0;
    private int pendingFlags = 0;
    protected BasicMeasure.Measure measureCache = new BasicMeasure.Measure();
    BasicMeasure.Measurer listener = null;

    /**
     * Scans only the first mWidgetsCount entries of mWidgets and returns on the first match. A
     * zero count or an empty set returns false.
     */
    public boolean containsAny(HashSet<ConstraintWidget> set) {
        for (int i = 0; i < this.mWidgetsCount; i++) {
            if (set.contains(this.mWidgets[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the lock marker, which starts out false.
     */
    public boolean isLocked() {
        return this.locked;
    }
}
