/*
 * Keeps a lazily created CompositeDisposable that collects Disposables and lets callers drop it or
 * dispose it.
 */
package app.model;

public class LogListManager {

    private io.reactivex.disposables.CompositeDisposable logList;

    public io.reactivex.disposables.CompositeDisposable getLogList() {
        if (null == logList) {
            logList = new io.reactivex.disposables.CompositeDisposable();
        }
        return logList;
    }

    public void addEntry(io.reactivex.disposables.Disposable entry) {
        // A null entry is ignored. A non-null entry creates the container if it does not exist
        // yet.
        if (null != entry)
            getLogList().add(entry);
    }

    /**
     * Forgets the container without disposing it, so anything already added keeps running; the
     * next getLogList creates a new one.
     */
    public void reset() {
        logList = null;
    }

    public void release()
    {
        if (null != logList)
        {
            // Disposes every collected entry, then clears the field so a later addEntry starts
            // with a fresh container.
            logList.dispose();
            logList=null;
        }
    }
}
