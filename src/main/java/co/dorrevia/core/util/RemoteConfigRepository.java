/*
 * Exposes long values from Firebase Remote Config through LongStore and refreshes that config on
 * reset. The Remote Config instance is fetched lazily on first use. reset installs defaults and a
 * 24-hour minimum fetch interval, then fetches and activates. On success, the perf_enable flag
 * switches Firebase Performance collection on or off; failures are logged unless they are socket
 * timeouts.
 */
package co.dorrevia.core.util;

import androidx.annotation.NonNull;

import logging.ExceptionLogger;
import logging.ExceptionLogger.ExceptionLoggerDefaults;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Task;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.melvavo.branch.branch_demo_android.R;

public final class RemoteConfigRepository implements LongStore {
    public static final Companion companion = new Companion();

    private final kotlin.Lazy<FirebaseRemoteConfig> remoteConfigLazy;
    private final ExceptionLogger    logger;

    public RemoteConfigRepository(final ExceptionLogger branchLogger) {
        logger = branchLogger;
        // kotlin.LazyKt.lazy without a mode is synchronized, so getInstance runs once even if
        // several threads touch the config first.
        remoteConfigLazy =  kotlin.LazyKt.lazy(RemoteConfigFactory.INSTANCE);
    }

    private FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfigLazy.getValue();
    }

    // Returns Long value
    @Override
    public long getLongValue(String key) {
        // Reads whichever value is active, so before the first successful activation it comes from
        // the defaults set in reset, or is Remote Config's own 0 when the key has none.
        return getRemoteConfig().getLong(key);
    }


    @Override
    public void reset() {
        try {
            // 24 hours is 86,400 seconds, so a fetch inside that window is served from the cache
            // instead of the network.
            final FirebaseRemoteConfigSettings settings =
                    new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(24))
                    .build();
            getRemoteConfig().setDefaultsAsync(R.xml.remote_config_defaults);
            getRemoteConfig().setConfigSettingsAsync(settings);
            final RemoteConfigRepository repository = this;
            // On a failed fetch both listeners run: the completion listener may log once, and the
            // failure listener logs unless the error is a timeout.
            getRemoteConfig().fetchAndActivate()
                    .addOnCompleteListener( task -> onFetchComplete(repository, task))
                    .addOnFailureListener(exception -> onFetchFailure(repository, exception));
        } catch (Exception ex) {
            // Only exceptions thrown synchronously while starting the calls reach this catch, and
            // socket timeouts among them are dropped.
            if(!isTimeout(ex)) {
                ExceptionLoggerDefaults.logException$default(logger, ex, null, 2, null);
            }
        }
    }

    private static void onFetchComplete(
            RemoteConfigRepository repository,
            @NonNull Task task
            ) {
        if(task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = repository.getRemoteConfig();
            repository.applyPerformanceFlag(remoteConfig);
        } else if (kotlin.random.Random.Default.nextInt(0, 10) == 7) {
            ExceptionLogger exceptionLogger = repository.logger;
            Exception e = task.getException();
            ExceptionLoggerDefaults.logException$default(exceptionLogger, e == null ? new Exception("Firebase Remote Config Not Updated") : e,
                    null,
                    2,
                    null
            );
        }
    }

    private static void onFetchFailure(
            RemoteConfigRepository repository,
            @NonNull final Exception exception
    ) {
        if(!repository.isTimeout(exception)) {
            ExceptionLoggerDefaults.logException$default(repository.logger, exception, null, 2, null);
        }
    }

    private boolean isTimeout(@NonNull final Exception ex) {
        return ex instanceof SocketTimeoutException;
    }
    private void applyPerformanceFlag(@NonNull final FirebaseRemoteConfig remoteConfig) {
        try {
            // Any exception from reading the flag or toggling collection is logged, and collection
            // stays as it was.
            final boolean isEnabled = remoteConfig.getBoolean("perf_enable");
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(isEnabled);
        } catch (Exception ex) {
            ExceptionLoggerDefaults.logException$default(logger, ex, null, 2, null);
        }
    }

    public static final class Companion {
        private Companion() {}
    }


}
