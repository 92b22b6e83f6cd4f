package logging;

import android.content.Context;

/** What a DefaultLoggerSink is built from: the application context. */
public final class LoggerSinkConfig {
    private final Context context;

    public LoggerSinkConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
