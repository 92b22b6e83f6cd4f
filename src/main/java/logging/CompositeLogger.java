/*
 * Logger that fans each message and metadata update out to a list of sinks in list order, and
 * plants every sink into Timber's global forest when it is constructed. Exceptions take a
 * different path: they go through the interface's default logException, which logs to Timber, so
 * they reach the sinks only as planted trees. Each construction plants its sinks again in the
 * shared forest.
 */
package logging;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import logging2.BranchLoggerMetadata;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class CompositeLogger implements ExceptionLogger {
    private final Context context;
    private final List<LoggerSink> loggers;

    /**
     * The list is kept as given, not copied. Every sink is handed to Timber.plant during
     * construction.
     */
    public CompositeLogger(Context applicationContext, List<? extends LoggerSink> loggers) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(loggers, "loggers");
        this.context = applicationContext;
        this.loggers = (List<LoggerSink>) loggers;
        attachLoggers();
    }

    public CompositeLogger(Context applicationContext, List loggers, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument constructor: when bit 2 of the mask is set, the loggers argument
        // is ignored and a single DefaultLoggerSink configured from the application context is
        // used.
        this(applicationContext, (i & 2) != 0 ? CollectionsKt.listOf(new DefaultLoggerSink(new LoggerSinkConfig(applicationContext))) : loggers);
    }

    @Override
    public void setMetadata(BranchLoggerMetadata branchLoggerMetadata) {
        Intrinsics.checkNotNullParameter(branchLoggerMetadata, "branchLoggerMetadata");
        Iterable loggerIterable = this.loggers;
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(loggerIterable, 10));
        for (Object logger : loggerIterable) {
            ((LoggerSink) logger).setMetadata(branchLoggerMetadata);
            results.add(Unit.INSTANCE);
        }
    }

    @Override
    public void logMessage(String message) {
        Iterable loggerIterable = this.loggers;
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(loggerIterable, 10));
        for (Object logger : loggerIterable) {
            ((LoggerSink) logger).logMessage(message);
            results.add(Unit.INSTANCE);
        }
    }

    @Override // logging.ExceptionLogger
    public void logException(Throwable e, String defaultTag) {
        // Does not loop over the sinks directly; Timber forwards the tagged error to every planted
        // tree.
        ExceptionLogger.ExceptionLoggerDefaults.logException(this, e, defaultTag);
    }

    private final void attachLoggers() {
        Iterator iterator = this.loggers.iterator();
        while (iterator.hasNext()) {
            LoggerSink logger = (LoggerSink) iterator.next();
            // Each sink is cast to Timber.Tree, so a LoggerSink that is not also one throws
            // ClassCastException during construction.
            timber.log.Timber.plant((timber.log.Timber.Tree) logger);
        }
    }
}
