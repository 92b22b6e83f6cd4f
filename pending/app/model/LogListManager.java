package app.model;

public class LogListManager {

    private xs.a_2 logList;

    /**
     * Created lazily, so adding an entry after reset or release starts a fresh list.
     */
    public xs.a_2 getLogList() {
        if (null == logList) {
            logList = new xs.a_2();
        }
        return logList;
    }

    public void addEntry(xs.b_2 entry) {
        // Null entries are dropped without creating the list.
        if (null != entry)
            getLogList().a(entry);
    }

    public void reset() {
        logList = null;
    }

    public void release()
    {
        if (null != logList)
        {
            logList.dispose();
            logList=null;
        }
    }
}
