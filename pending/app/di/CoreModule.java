package app.di;

import android.content.Context;

import co.dorrevia.core.util.WorkScheduler;
import du.s_2;

public final class CoreModule {
    /**
     * Returns a new WorkScheduler on every call; nothing is cached here.
     */
    public final WorkScheduler provideBranchUtil(Context context) {
        s_2.h(context, "context");
        return new WorkScheduler(context);
    }
}
