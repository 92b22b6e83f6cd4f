/*
 * Holds a named list of contact items: with no arguments it starts with an empty name and an empty
 * list; otherwise it keeps the caller's list itself.
 */
package app.model;

import co.dorrevia.core.data.model.ContactListItem;

import java.util.ArrayList;
import java.util.List;

public class ContactLogList extends LogList {
    private List<ContactListItem> items;

    public ContactLogList() {
        super("");
        items = new ArrayList<ContactListItem>();
    }

    public ContactLogList(List<ContactListItem> items, String name) {
        super(name);
        this.items = items;
    }

    @Override
    public List<ContactListItem> getItems() {
        return items;
    }
}
