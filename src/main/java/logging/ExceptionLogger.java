/*
 * Extends a logging sink with exception logging and holds the Java form of the default method body
 * and of its default tag argument.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

public interface ExceptionLogger extends LoggerSink {

    public final class ExceptionLoggerDefaults {
        public static void logException(ExceptionLogger exceptionLogger, Throwable e, String tag) {
            Intrinsics.checkNotNullParameter(exceptionLogger, "this");
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter(tag, "tag");
            timber.log.Timber.tag(tag).e(e);
        }

        public static void logException$default(ExceptionLogger exceptionLogger, Throwable e, String tag, int i, Object obj) {
            // A non-null trailing argument marks a super call with default arguments, which this
            // form rejects.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: w");
            }
            // Bit 2 of the mask means the tag was left out, so a fixed default tag is used before
            // the virtual logException call.
            if ((i & 2) != 0) {
                tag = getDefaultTag(exceptionLogger);
            }
            exceptionLogger.logException(e, tag);
        }

        private static String getDefaultTag(ExceptionLogger exceptionLogger) {
            return "BranchLogger";
        }
    }

    void logException(Throwable e, String tag);
}
