package session;

/**
 * Where the app's session stands for BaseBranchApplication: not started, in the foreground, or in
 * the background since a timestamp.
 */
public abstract class SessionState {
    private SessionState() {
    }

    public static final class Initial extends SessionState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }

    public static final class Active extends SessionState {
        public static final Active INSTANCE = new Active();

        private Active() {
        }
    }

    public static final class Background extends SessionState {
        private final long timestamp;

        public Background(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
