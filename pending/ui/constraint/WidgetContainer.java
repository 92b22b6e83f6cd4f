/*
 * Keeps an ordered list of child widgets under one parent widget. Adding a child moves it away
 * from any earlier container. Layout and visitor traversal walk this list recursively through
 * nested containers.
 */
package ui.constraint;

import java.util.ArrayList;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import ui.solver.Visitor;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public WidgetContainer() {
    }

    /**
     * The child is appended before being detached from its old parent. Detaching calls reset() on
     * the child, so setParent runs last and the new link is set after that reset.
     */
    public void addChild(ConstraintWidget constraintWidget) {
        this.children.add(constraintWidget);
        if (constraintWidget.getParent() != null) {
            ((WidgetContainer) constraintWidget.getParent()).removeChild(constraintWidget);
        }
        constraintWidget.setParent(this);
    }

    /**
     * Only nested containers are descended into. Plain widgets are left untouched here, and the
     * count is read once before the loop.
     */
    public void layoutChildren() {
        if (this.children == null) {
            return;
        }

        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget widget = this.children.get(i);
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer) widget).layoutChildren();
            }
        }
    }

    /**
     * Removing a child also resets it. If the child is itself a container, that reset also clears
     * its own children.
     */
    public void removeChild(ConstraintWidget constraintWidget) {
        this.children.remove(constraintWidget);
        constraintWidget.reset();
    }

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    /**
     * Visits in pre-order: this container is visited first, then each child in list order, and
     * child containers recurse the same way.
     */
    @Override
    public void accept(Visitor visitor) {
        super.accept(visitor);
        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            this.children.get(i).accept(visitor);
        }
    }

    public WidgetContainer(int i, int i2) {
        super(i, i2);
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    public void clearChildren() {
        this.children.clear();
    }
}
