/*
 * Checks work items, identified by string ids, against seven constraint controllers: battery
 * charging, battery not low, storage not low, and four network states. All seven are built from
 * the application context and one TaskExecutor. replace hands the WorkSpecs to every controller
 * and then passes this tracker to each through g. a filters an id list through isConstrained and
 * gives the result to the c_2 listener's f, while b hands its list to the listener's b unchanged.
 * Every public method runs under one private lock, so filtering and delivery never interleave with
 * replace or reset.
 */
package app.work;

import androidx.work.impl.model.WorkSpec;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.List;

import app.work.c_2;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class WorkConstraintsTracker implements x5.c_2.a_2 {

    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    private final c_2 listener;
    /**
     * Every loop visits the controllers in this array order, so when several match an id, the
     * earliest one is the one named in the log.
     */
    private final ConstraintController<?>[] constraintControllers;
    private final Object lock;

    public WorkConstraintsTracker(Context context,
                                  TaskExecutor taskExecutor,
                                  c_2 listener) {
        // The controllers receive the application context rather than the caller's context, so
        // they never hold the short-lived context that was passed in.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        this.constraintControllers = new ConstraintController<?>[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
        this.lock = new Object();
    }

    @Override
    public void a(List<String> workSpecIds) {
        // Holding lock across both the loop and the listener call stops replace from running
        // between filtering and delivery. The lock inside isConstrained is reentrant, so taking it
        // again here does not block.
        synchronized (lock) {
            // Example: for ids [a, b, c] where some controller's d answers true only for b,
            // listener.f receives [a, c]. An empty input, or one where every id is rejected, still
            // calls f with an empty list.
            List<String> validatedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (isConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    validatedWorkSpecIds.add(workSpecId);
                }
            }

            // With no listener, the filtered list is built and then dropped.
            if (listener != null) {
                listener.f(validatedWorkSpecIds);
            }
        }
    }

    @Override
    public void b(List<String> workSpecIds) {
        synchronized (lock) {
            if (listener != null) {
                listener.b(workSpecIds);
            }
        }
    }

    /**
     * Returns true only when no controller's d answers true for the id. The loop stops at the
     * first controller that does and returns false, so later controllers are never asked.
     */
    public boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController<?> constraintController : constraintControllers) {
                if (constraintController.d(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                            constraintController.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    public void replace(Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            // Three passes run over all controllers in array order. Each controller first gets
            // null through g, then the specs through e, and only after every e has run does each
            // one get this tracker through g.
            for (ConstraintController<?> constraintController : constraintControllers) {
                constraintController.g(null);
            }

            for (ConstraintController<?> constraintController : constraintControllers) {
                constraintController.e(workSpecs);
            }

            for (ConstraintController<?> constraintController : constraintControllers) {
                constraintController.g(this);
            }
        }
    }

    public void reset() {
        synchronized (lock) {
            // The controller array is final and the listener is kept, so after this loop the same
            // controllers can take a new replace call.
            for (ConstraintController<?> constraintController : constraintControllers) {
                constraintController.f();
            }
        }
    }
}
