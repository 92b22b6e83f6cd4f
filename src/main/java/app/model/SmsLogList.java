/*
 * Holds a named list of SMS log items and reports the datetime of the first one.
 */
package app.model;

import co.dorrevia.core.data.model.SmsLogItem;

import java.util.ArrayList;
import java.util.List;

public class SmsLogList extends LogList {

    private List<SmsLogItem> items;

    public SmsLogList() {
        super("");
        items = new ArrayList<SmsLogItem>();
    }

    public SmsLogList(List<SmsLogItem> items, String name) {
        super(name);
        this.items = items;
    }

    /**
     * Reads only index 0 and does not search for the earliest value. Returns null when the list is
     * null or empty.
     */
    public Long getFirstDatetime() {
        if (null != items && items.size() > 0)
            return items.get(0).getDatetime();
        return null;
    }

    @Override
    public List<SmsLogItem> getItems() {
        return items;
    }

}
