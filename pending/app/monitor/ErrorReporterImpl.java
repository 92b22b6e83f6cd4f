/*
 * Releases the biometric sensor controller when the session config enables sensor biometrics, then
 * forwards the error to the crash reporter obtained at construction. Forwarding happens only in
 * debuggable builds.
 */
package app.monitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.init.AppInitializer;

import sdkcore.SdkSession;

import sensor.SensorBiometrics;

import utils.DateUtils2;

public class ErrorReporterImpl implements ErrorReporter {

    private final Context appContext;
    private final AppInitializer crashReporter;

    public ErrorReporterImpl(Context context) {
        // The application context is kept so that the reporter does not hold on to a shorter-lived
        // context such as an activity.
        this.appContext = context.getApplicationContext();
        crashReporter = AppInitializer.getInstance(context, createReporterConfig(appContext));
    }

    @Override
    public void report(Throwable throwable) {
        try {
            // Failures while releasing the sensor are logged and swallowed, so the throwable is
            // still forwarded even if this cleanup throws.
            if (SdkSession.getInstance().getConfig().isShouldUseSensorBiometrics()
                    && SensorBiometrics.getInstance().getSensorController() != null) {
                SensorBiometrics.getInstance().getSensorController().release();
            }
        } catch (Exception e) {
            Log.e("HVErrorMonitor", e.getLocalizedMessage());
        }
        if (isDebuggable(appContext) && crashReporter != null) {
            crashReporter.report(throwable);
        }
    }

    /**
     * True when the FLAG_DEBUGGABLE bit is set in the application flags, as it is in a debug
     * build.
     */
    private boolean isDebuggable(Context context) {
        return ( 0 !=
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) );
    }

    private ReporterConfig createReporterConfig(Context context) {
        final ReporterConfig config = new ReporterConfig();
        config.setClientId(DateUtils2.getClientId());
        config.setAppId(SdkSession.getInstance().getConfig().getAppId());
        config.setVersion(context.getPackageName());
        config.setVersion("3.6.38");
        return config;
    }
}
