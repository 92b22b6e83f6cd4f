package app.monitor;

/**
 * Single-method sink for errors; implementations decide whether anything is forwarded.
 */
public interface ErrorReporter {

    /**
     * Reports the given error.
     *
     * @param throwable the error to report
     */
    void report(Throwable throwable);

}
