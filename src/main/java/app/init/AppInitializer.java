/*
 * Lazily created singleton error reporter that keeps the ReporterConfig from its first
 * construction and, in the constructor, runs applyToken with that config's app id and then setup.
 */
package app.init;

import android.content.Context;

import app.monitor.ErrorReporter;
import app.monitor.ReporterConfig;

public class AppInitializer implements ErrorReporter {
    private static AppInitializer instance;

    private final ReporterConfig source;

    private AppInitializer(final Context context, final ReporterConfig config) {
        this.source = config;
        applyToken(source.getAppId());
        setup();
    }

    /**
     * Only the first call builds the instance, and later calls return it and ignore their
     * arguments. A null config on that first call throws when getAppId is read.
     */
    public static AppInitializer getInstance(final Context context, final ReporterConfig config) {
        if (instance == null) {
            instance = new AppInitializer(context, config);
        }
        return instance;
    }

    private void applyToken(final String source) {}

    private void setup() {}

    @Override
    public void report(final Throwable error) {}
}
