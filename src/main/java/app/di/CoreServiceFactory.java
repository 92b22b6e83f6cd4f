/*
 * Gives a static way to get the SyncController. The module instance and its dependencies go to
 * ServiceModule.createCoreService, which picks the concrete type and the order of its constructor
 * arguments.
 */
package app.di;

import android.content.Context;

import app.account.AccountStore;
import app.account.LocalStore;
import app.analytics5.AnalyticsHelper;
import app.logupload.LogUploader;
import app.session.CurrentLocale;
import app.session.SaveUserAccountDetailsUseCase;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.SyncController;

import com.google.gson.Gson;

/**
 * Static provider for SyncController. It forwards all fourteen arguments in declared order to
 * createCoreService and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides. Reordering the parameters here must
 * match the module method exactly.
 */
public final class CoreServiceFactory {
  /**
   * Calling createCoreService on a null instance throws NullPointerException, while the dependency
   * arguments themselves are not checked here.
   */
  public static SyncController provideCoreService(ServiceModule instance,
      Context applicationContext, Gson gson, BranchApi branchApi, AccountStore accountStore,
      LocalStore localDatabase, EventTracker eventTracker, DeviceInfoProvider info,
      ExperimentChecker experimentChecker, PermissionHelper permissionHelper,
      KeyValueStore keyValueStore, AnalyticsHelper analyticsHelper,
      SaveUserAccountDetailsUseCase saveUserAccountDetailsUseCase, LogUploader logUploader,
      CurrentLocale locale) {
    // If createCoreService returned null, checkNotNullFromProvides would throw
    // NullPointerException, so a caller never receives null from this method.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createCoreService(applicationContext, gson, branchApi, accountStore, localDatabase, eventTracker, info, experimentChecker, permissionHelper, keyValueStore, analyticsHelper, saveUserAccountDetailsUseCase, logUploader, locale));
  }
}
