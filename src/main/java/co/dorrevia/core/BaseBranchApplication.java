/*
 * Keeps an app-wide session id that is replaced when the app returns to the foreground after 30
 * seconds or more in the background. onCreate registers a process lifecycle observer. Its onStop
 * records a Background state with the current time. Its onStart calls hasValidSession, which
 * switches the state to Active and reports whether the gap was short, and it generates a new UUID
 * when the gap was not short. The class also holds an independent sessionActive flag and a
 * swappable lastTimestamp.
 */
package co.dorrevia.core;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.UUID;

import session.SessionState;

public abstract class BaseBranchApplication extends Application {
    public static final Companion Companion = new Companion(null);
    private final DefaultLifecycleObserver lifecycleObserver;
    private long lastTimestamp;
    private boolean sessionActive;
    private SessionState sessionState;
    private String sessionId;

    public BaseBranchApplication() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        // An id exists from construction, so getSessionId never returns null before the first
        // onStart.
        sessionId = uuid;
        // With the Initial state, hasValidSession measures the gap from time 0, which gives
        // decades of seconds and returns false, so the first onStart replaces this id.
        sessionState = SessionState.Initial.INSTANCE;
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                if (BaseBranchApplication.this.hasValidSession()) {
                    return;
                }
                BaseBranchApplication application = BaseBranchApplication.this;
                String uuid2 = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid2, "randomUUID().toString()");
                application.setSessionId(uuid2);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // The stored time is the point from which the next onStart measures the background
                // gap.
                BaseBranchApplication.setSessionState(BaseBranchApplication.this, new SessionState.Background(new Date().getTime()));
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        };
    }

    /**
     * Returns the previous value, which is 0 on the first call, and stores the new one in a single
     * step.
     */
    public final long swapLastTimestamp(long lastTimestamp) {
        long timestamp = this.lastTimestamp;
        this.lastTimestamp = lastTimestamp;
        return timestamp;
    }

    // The session stays valid when the app returns within 30 seconds of going to the background.
    public boolean hasValidSession() {
        if (this.sessionState instanceof SessionState.Active) {
            return true;
        }
        // Integer division truncates. Backgrounded at 1,000,000 ms and checked at 1,029,999 ms
        // gives 29 seconds, which is valid; at 1,030,000 ms it gives 30, which is invalid. A
        // negative gap from a clock set back is also invalid.
        long secondsSinceBackground = (getCurrentTime() - (this.sessionState instanceof SessionState.Background ? ((SessionState.Background) this.sessionState).getTimestamp() : 0L)) / 1000;
        // The state becomes Active whatever the result, so later calls return true until the next
        // onStop.
        this.sessionState = SessionState.Active.INSTANCE;
        return 0 <= secondsSinceBackground && secondsSinceBackground < 30;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The observer comes from getLifecycleObserver, which a subclass may override to register
        // a different one.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(getLifecycleObserver());
    }

    /**
     * Static so the anonymous observer can set the private state.
     */
    public static final void setSessionState(BaseBranchApplication application, SessionState sessionState) {
        application.sessionState = sessionState;
    }

    public DefaultLifecycleObserver getLifecycleObserver() {
        return this.lifecycleObserver;
    }

    /**
     * Overridable clock read by hasValidSession; the observer's onStop uses its own Date instead.
     */
    public long getCurrentTime() {
        return new Date().getTime();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public final boolean getSessionActive() {
        return this.sessionActive;
    }

    public final void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    public void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
