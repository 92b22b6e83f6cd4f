package app.camera;

/**
 * Measures time since construction or the last reset. clockMode is never reassigned here, so
 * readings are always milliseconds, matching unit.
 */
public class ElapsedTimer {
    private int clockMode = CLOCK_CURRENT_TIME;

    // Unit of time.
    private String unit = "ms";

    private static final int CLOCK_CURRENT_TIME = 1;
    private static final int CLOCK_MICRO_TIME = 2;
    private static final int CLOCK_NANO_TIME = 3;

    // Store the start time.
    long startTime = 0;

    public ElapsedTimer() {
        // Store the current time in milliseconds.
        startTime = currentClockValue();
    }

    public long currentClockValue() {
        long time;
        switch (clockMode) {
            case CLOCK_CURRENT_TIME:
                time = System.currentTimeMillis();
                break;
            case CLOCK_MICRO_TIME:
                // nanoTime is monotonic, unlike currentTimeMillis, which can jump when the wall
                // clock changes.
                time = System.nanoTime() / 1000;
                break;
            case CLOCK_NANO_TIME:
                time = System.nanoTime();
                break;
            default:
                time = System.currentTimeMillis();
                break;
        }
        return time;
    }

    public void logAndReset(String name, String message) {
        // Format the elapsed time.
        formatElapsed();
        // Reset the start time for the next timing log.
        startTime = currentClockValue();
    }

    public String formatElapsed() {
        // The difference is in the units of the current clockMode. unit must describe that mode.
        return (currentClockValue() - startTime) + " " + unit;
    }
}
