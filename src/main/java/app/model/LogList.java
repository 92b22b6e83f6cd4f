package app.model;

import co.dorrevia.core.data.model.LogItem;

import java.util.List;

/**
 * Base class for a named list of log items. Subclasses return their items of a {@link LogItem} type
 * from {@link #getItems()}.
 */
public abstract class LogList {

    private String name;

    protected LogList(String name) {
        super();
        this.name = name;
    }

    public abstract List<? extends LogItem> getItems();

    public String getName() {
        return name;
    }

    /**
     * A whitespace-only name counts as blank; a null name throws NullPointerException.
     */
    public boolean isNameBlank() {
        return getName().trim().isEmpty();
    }
}
