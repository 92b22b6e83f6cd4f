/*
 * Builds the remote and sync services: API interfaces made by Retrofit, an event tracker, a log
 * uploader chosen by experiment, a SyncManager that gathers most other objects, a login sync
 * notifier and a referrer utility. Objects move between methods through parameters. The API object
 * from createBranchApi feeds the tracker, sync controller and rewards service. The EventTracker
 * feeds the uploader, sync controller and notifier. The LogUploader feeds createCoreService, whose
 * SyncController feeds createEventSender.
 */
package app.di;

import android.content.Context;

import app.account.AccountStore;
import app.account.LocalStore;
import app.analytics5.AnalyticsHelper;
import app.logupload.LogUploader;
import app.logupload.ServiceLogUploader;
import app.logupload.WorkManagerLogUploader;
import app.session.CurrentLocale;
import app.session.GetEventCommonPropertiesUseCase;
import app.session.SaveUserAccountDetailsUseCase;
import app.session.UserTokenProvider;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.BranchPublicResources;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.EventTrackerImpl;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.KeyValueStore;
import co.dorrevia.core.util.LoginSyncManagerImpl;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.ReferrerUtilityImpl;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.SyncManager;
import co.dorrevia.core.util.SyncWorkScheduler;

import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

public class ServiceModule {

    LogUploader createLogUploader(Context applicationContext, ExperimentChecker experimentChecker, EventTracker eventTracker, SyncWorkScheduler workScheduler) {
        // In the LOG_UPLOAD_WORKER experiment, the uploader is a WorkManagerLogUploader that needs
        // only the work scheduler. Otherwise a ServiceLogUploader uses the context and event
        // tracker, and the scheduler goes unused.
        if (experimentChecker.isInExperiment2(Experiment.LOG_UPLOAD_WORKER)) {
            return new WorkManagerLogUploader(workScheduler);
        } else {
            return new ServiceLogUploader(applicationContext, eventTracker);
        }
    }

    BranchApi createBranchApi(Retrofit retrofit) {
        // retrofit.create returns a runtime proxy that implements the interface, with calls going
        // through the client, converter and adapter set up in NetworkModule.buildRetrofit.
        return retrofit.create(BranchApi.class);
    }

    BranchPublicResources createPublicResources(Retrofit retrofit) {
        return retrofit.create(BranchPublicResources.class);
    }

    SyncController createCoreService(Context applicationContext, Gson gson, BranchApi branchApi, AccountStore accountStore, LocalStore localDatabase, EventTracker eventTracker, DeviceInfoProvider info, ExperimentChecker experimentChecker, PermissionHelper permissionHelper, KeyValueStore keyValueStore, AnalyticsHelper analyticsHelper, SaveUserAccountDetailsUseCase saveUserAccountDetailsUseCase, LogUploader logUploader, CurrentLocale locale) {
        // SyncManager receives analyticsHelper right after eventTracker, which is not where it
        // sits among this method's parameters, so a change to either list must keep the
        // constructor's order.
        return new SyncManager(applicationContext, gson, branchApi, accountStore, localDatabase, eventTracker, analyticsHelper, info, experimentChecker, permissionHelper, keyValueStore, saveUserAccountDetailsUseCase, logUploader, locale);
    }
    
    EventTracker createEventTracker(Context applicationContext, UserTokenProvider userTokenProvider, GetEventCommonPropertiesUseCase getEventCommonPropertiesUseCase, BranchApi branchApi, LocalStore localDatabase, CoroutineScope coroutineScope) {
        return new EventTrackerImpl(applicationContext, userTokenProvider, getEventCommonPropertiesUseCase, branchApi, localDatabase, coroutineScope);
    }

    ChangeNotifier createEventSender(EventTracker eventTracker, UserTokenProvider userTokenProvider, SyncController syncController, CoroutineScope coroutineScope) {
        // Needs a SyncController like the one createCoreService returns, so a sync controller must
        // exist before this notifier.
        return new LoginSyncManagerImpl(eventTracker, userTokenProvider, syncController, coroutineScope);
    }

    KeyValueStore createRewardsService(BranchApi branchApi, AccountStore accountStore) {
        return new ReferrerUtilityImpl(branchApi, accountStore);
    }
}
