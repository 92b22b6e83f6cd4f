package co.dorrevia.core.util;

import android.location.Location;

import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.response.DebitCardResponse;
import co.dorrevia.core.data.service.ProcessingListener;

/**
 * Only the status enum and the callback contract are defined here. The interface itself fixes no
 * relation among the many status getters.
 */
public interface SyncController {

    enum SyncStatus {
        UNSYNCED,
        SYNC_IN_PROGRESS,
        SYNCED,
        SYNC_FAILED
    }

    /**
     * Results from requestLocation and fetchDebitCard arrive through onSuccess, and failures
     * through onError with a NetworkError.
     */
    interface Callback<T> {
        void onSuccess(T data);
        void onError(NetworkError error);
    }

    void start();

    void stop();

    void startSync();

    void resetSync();

    void setAutoSync(boolean autoSync);

    void requestLocation(Callback<Location> locationCallback);

    void stopLocationUpdates();

    void clearLocation();

    void setListener(com.google.android.gms.security.ProviderInstaller.ProviderInstallListener updateListener);

    void addServiceListener(ProcessingListener serviceListener);

    void fetchDebitCard(Callback<DebitCardResponse> debitCardCallback);

    void removeServiceListener(ProcessingListener serviceListener);

    void register();

    void unregister();

    void pauseSync();

    void resumeSync();

    void retrySync();

    void sync();

    void cancel();

    void flush();

    void reset();

    SyncStatus getLastSyncStatus();
    SyncStatus getNextStatus();
    SyncStatus getResultStatus();
    SyncStatus getCurrentStatus();
    SyncStatus getPendingStatus();
    SyncStatus getPreviousStatus();
    SyncStatus getStatus();

    boolean matchesSyncStatus(SyncStatus syncStatus);
    boolean isRunning();
    boolean isEnabled();

    boolean hasAnyStatus(SyncStatus... syncStatuses);

    void cancelSync();

    SyncStatus getSyncStatus();

    SyncStatus getSyncState();

    /**
     * Syncs the country configurations again and ends with the
     * "co.dorrevia.core.util.Intents.intent.countryConfigurationsUpdated" local broadcast, whose
     * boolean "success" extra tells whether the sync succeeded.
     */
    void refreshCountryConfigurations();

    /**
     * Registers a listener told, through onStatus, each time a sync finishes: the tag names the
     * sync and success is true when it ended SYNCED. Adding the same listener twice has no effect.
     */
    void addStatusListener(app.base.StatusListener statusListener);

    void removeStatusListener(app.base.StatusListener statusListener);
}
