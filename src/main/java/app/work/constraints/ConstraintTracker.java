package app.work.constraints;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("ConstantConditions")
public abstract class ConstraintTracker<T> {
  private static final String tag = Logger.tagWithPrefix("ConstraintTracker");

  protected final TaskExecutor taskExecutor;
  protected final Context appContext;

  private final Object lock = new Object();
  @Nullable
  T state;
  private final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();

  ConstraintTracker(Context context, TaskExecutor taskExecutor) {
    // The application context is kept so a tracker never holds on to a shorter-lived context it
    // was given.
    this.appContext = context.getApplicationContext();
    this.taskExecutor = taskExecutor;
  }

  /**
   * @param listener listener {@link ConstraintListener}
   */
  public void addListener(ConstraintListener<T> listener) {
    synchronized (lock) {
      // Adding a listener that is already registered does nothing: no state read, no restart and
      // no extra notification.
      if (listeners.add(listener)) {
        // Only the first listener reads the initial state and starts tracking, so tracking runs
        // only while someone is listening.
        if (listeners.size() == 1) {
          state = getInitialState();
          Logger.get().debug(
              tag, String.format("%s: initial state = %s", getClass().getSimpleName(), state));
          startTracking();
        }
        // Notify the new listener of the current state.
        listener.onConstraintChanged(state);
      }
    }
  }

  /** @param listener {@link ConstraintListener} */
  public void removeListener(ConstraintListener<T> listener) {
    synchronized (lock) {
      // Tracking stops only when the last listener leaves; removing an unknown listener changes
      // nothing.
      if (listeners.remove(listener) && listeners.isEmpty()) {
        stopTracking();
      }
    }
  }

  /** @param newState to set */
  public void setState(@Nullable final T newState) {
    synchronized (lock) {
      // Equal states, including both null, are ignored, so listeners hear only about real changes.
      if (state == newState || (state != null && state.equals(newState))) {
        return;
      }

      state = newState;
      // The snapshot is taken under the lock, so listeners added or removed later do not change
      // this dispatch.
      final List<ConstraintListener<T>> listenersCopy = new ArrayList<>(listeners);
      // Listeners are called on the task executor, not on the thread that set the state.
      taskExecutor.getMainThreadExecutor().execute(new Runnable() {
        @Override
        public void run() {
          for (ConstraintListener<T> listener : listenersCopy) {
            listener.onConstraintChanged(newState);
          }
        }
      });
    }
  }

  /**
   * Retrieves the initial state of the tracker.
   *
   * @return the initial state of the tracker.
   */
  @Nullable
  public abstract T getInitialState();

  /** Start listening to changes of the relevant tracked data. */
  public abstract void startTracking();

  /** Stop listening to changes of the relevant tracked data. */
  public abstract void stopTracking();
}
