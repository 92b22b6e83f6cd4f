/*
 * Holds a named list of app package log items: with no arguments it starts with an empty name and
 * an empty list; otherwise it keeps the caller's list itself.
 */
package app.model;

import co.dorrevia.core.data.model.AppPackageLogItem;

import java.util.ArrayList;
import java.util.List;

public class AppPackageLogList extends LogList {
    private final List<AppPackageLogItem> items;

    public AppPackageLogList() {
        super("");
        items = new ArrayList<AppPackageLogItem>();
    }

    public AppPackageLogList(List<AppPackageLogItem> items, String name) {
        super(name);
        // Keeps the reference, not a copy, so later changes to the caller's list show through
        // getItems.
        this.items = items;
    }

    @Override
    public List<AppPackageLogItem> getItems() {
        return items;
    }
}
