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

public class WorkConstraintsTracker implements x5.c_2.a_2 {

    private static final String TAG = o_2.f("WorkConstraintsTracker");

    private final c_2 listener;
    private final x5.c_2<?>[] constraintControllers;
    private final Object lock;

    public WorkConstraintsTracker(Context context,
                                  c6.a_2 taskExecutor,
                                  c_2 listener) {
        // Only the application context reaches the controllers.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // Controllers are checked in this order, so it decides which one gets logged when several
        // constrain the same work.
        this.constraintControllers = new x5.c_2<?>[]{
                new a_2(appContext, taskExecutor),
                new b_2(appContext, taskExecutor),
                new h_2(appContext, taskExecutor),
                new d_2(appContext, taskExecutor),
                new g_2(appContext, taskExecutor),
                new f_2(appContext, taskExecutor),
                new e_2(appContext, taskExecutor)
        };
        this.lock = new Object();
    }

    /**
     * The lock is held across the isConstrained calls; Java monitors are reentrant, so nesting is
     * fine. The listener may receive an empty list.
     */
    @Override
    public void a(List<String> workSpecIds) {
        synchronized (lock) {
            List<String> validatedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (isConstrained(workSpecId)) {
                    o_2.c().a(TAG, String.format("Constraints met for %s", workSpecId));
                    validatedWorkSpecIds.add(workSpecId);
                }
            }

            if (listener != null) {
                listener.f(validatedWorkSpecIds);
            }
        }
    }

    /**
     * Ids pass through to the listener unfiltered.
     */
    @Override
    public void b(List<String> workSpecIds) {
        synchronized (lock) {
            if (listener != null) {
                listener.b(workSpecIds);
            }
        }
    }

    /**
     * True means no controller reports the work as constrained. The first controller that does
     * ends the scan, so only that one is logged.
     */
    public boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            for (x5.c_2<?> constraintController : constraintControllers) {
                if (constraintController.d(workSpecId)) {
                    o_2.c().a(TAG, String.format("Work %s constrained by %s", workSpecId,
                            constraintController.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * The three passes keep their order: every controller gets g(null) before any gets
     * e(workSpecs), and g(this) comes only after all have them, all under one lock.
     */
    public void replace(Iterable<p_2> workSpecs) {
        synchronized (lock) {
            for (x5.c_2<?> constraintController : constraintControllers) {
                constraintController.g(null);
            }

            for (x5.c_2<?> constraintController : constraintControllers) {
                constraintController.e(workSpecs);
            }

            for (x5.c_2<?> constraintController : constraintControllers) {
                constraintController.g(this);
            }
        }
    }

    public void reset() {
        synchronized (lock) {
            for (x5.c_2<?> constraintController : constraintControllers) {
                constraintController.f();
            }
        }
    }
}
