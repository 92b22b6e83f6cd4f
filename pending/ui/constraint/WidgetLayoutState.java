package ui.constraint;

import java.util.HashSet;

import ui.constraint.measure.Measurer;

public class WidgetLayoutState extends WidgetGroup {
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
    protected Measurer.MeasureResult measureCache = new Measurer.MeasureResult();
    Measurer.Listener listener = null;

    /**
     * Only the first widgetCount entries are checked. An empty set or a widgetCount of 0 gives
     * false.
     */
    public boolean containsAny(HashSet<ConstraintWidget> set) {
        for (int i = 0; i < this.widgetCount; i++) {
            if (set.contains(this.widgets[i])) {
                return true;
            }
        }
        return false;
    }

    public boolean isLocked() {
        return this.locked;
    }
}
