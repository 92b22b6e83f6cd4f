/*
 * Abstract unit of work with a fixed index and count, whose subclasses act on a SupportDatabase in
 * process.
 */
package app.callbacks;

import sqlite.SupportDatabase;

public abstract class ActionStep {
    public final int index;
    public final int count;

    public abstract void process(SupportDatabase param);

    public ActionStep(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
