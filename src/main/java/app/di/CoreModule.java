package app.di;

import android.content.Context;

import co.dorrevia.core.util.SyncWorkScheduler;
import kotlin.jvm.internal.Intrinsics;

public final class CoreModule {
    /**
     * Returns a new SyncWorkScheduler on every call; nothing is cached here.
     */
    public final SyncWorkScheduler provideBranchUtil(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SyncWorkScheduler(context);
    }
}
