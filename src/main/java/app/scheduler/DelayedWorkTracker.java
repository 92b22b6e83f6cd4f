/*
 * Defers handing a WorkSpec to a Scheduler until its next run time by posting a runnable on a
 * RunnableScheduler. pendingRunnables holds at most one pending runnable per work id. Both
 * schedule and cancel first remove that id's entry and cancel its runnable.
 */
package app.scheduler;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker {
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    final Scheduler scheduler;
    private final RunnableScheduler alarmScheduler;
    private final Map<String, Runnable> pendingRunnables;

    public DelayedWorkTracker(Scheduler workScheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = workScheduler;
        this.alarmScheduler = runnableScheduler;
        this.pendingRunnables = new HashMap();
    }

    public void schedule(final WorkSpec workSpec) {
        // Rescheduling the same id cancels the earlier runnable, so the work is not handed over
        // twice.
        Runnable remove = this.pendingRunnables.remove(workSpec.id);
        if (remove != null) {
            this.alarmScheduler.cancel(remove);
        }
        Runnable delayedRunnable = new Runnable() {
            public void run() {
                Logger.get().debug(TAG, String.format("Scheduling work %s", new Object[]{workSpec.id}));
                DelayedWorkTracker.this.scheduler.schedule(workSpec);
            }
        };
        this.pendingRunnables.put(workSpec.id, delayedRunnable);
        // The delay is the gap from now: a next run time 5000 ms ahead gives a 5000 ms delay.
        this.alarmScheduler.scheduleWithDelay(workSpec.calculateNextRunTime() - System.currentTimeMillis(), delayedRunnable);
    }

    public void cancel(String workSpecId) {
        Runnable runnable = this.pendingRunnables.remove(workSpecId);
        if (runnable != null) {
            this.alarmScheduler.cancel(runnable);
        }
    }
}
