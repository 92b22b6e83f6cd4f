/*
 * Handles the broadcast sent back after an app is chosen from a share chooser. After Hilt's
 * generated component injects its fields, it scans the intent extras for ComponentName values and
 * resolves each one's application label through the PackageManager. When the intent also carries
 * the name extra, it reports the selection to share analytics with that label. Each extra is
 * handled in its own try block, so one failure is reported and the remaining extras are still
 * processed.
 */
package co.dorrevia.core.ui.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.analytics5.AnalyticsHelper;
import app.analytics5.PropertyMapper;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.ErrorReporter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Set;

import app.broadcast.BaseBroadcastReceiver;


/**
 * Broadcast receiver class for obtaining the selector results from application sharing intent
 */
public final class ShareReceiptSelectorReceiver extends BaseBroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive       (Context context, Intent intent) {
        // Fields are filled by the application component before the broadcast is handled.
        ((ShareReceiptSelectorReceiverInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).injectShareReceiptSelector(this);
        // Injection happens first, so analyticsHelper is set before any extra is processed below.
        super.onReceive(context, intent);

        // Returns early, sending nothing, when the intent or its extras are null.
        Set<String> keys = intent == null || (intent.getExtras() == null) ? null : intent.getExtras().keySet();
        if (keys == null)
            return;

        for (String key : keys) {
            // Report any error for this key and go on with the next one
            try {

                Object extra = intent.getExtras() == null ? null : intent.getExtras().get(key);

                ComponentName component = null;
                // Extras that are not a ComponentName, such as the name and subject strings, are
                // skipped.
                if (extra instanceof ComponentName) {
                    component = ((ComponentName) extra);
                }

                if (component == null)
                    continue;

                PackageManager packageManager = context.getPackageManager();
                // Throws PackageManager.NameNotFoundException for a package that isn't installed;
                // the catch below reports it.
                ApplicationInfo info = packageManager.getApplicationInfo(component.getPackageName(), PackageManager.GET_META_DATA);
                String label = (String) packageManager.getApplicationLabel(info);

                // Tracking runs once per ComponentName extra, and never without the name extra.
                // String.valueOf keeps the name non-null, while the subject may be null.
                if (intent.hasExtra("co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiver.extra_name")) {
                    getAnalyticsHelper().getShareAnalytics().trackSelectionFull(
                            String.valueOf(intent.getStringExtra("co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiver.extra_name")),
                            intent.getStringExtra("co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiver.extra_subject"),
                            label, null, (String) null, PropertyMapper.propertiesOf("selected_app_name", label));
                }
            }
            catch (Exception e) {
                ErrorReporter.reportError(e);
            }
        }
    }

    /**
     * Public so the injector can assign it; it is null until onReceive runs the injection.
     */
    public AnalyticsHelper analyticsHelper;

    public EventTracker eventTracker;

    public AnalyticsHelper getAnalyticsHelper() {
        return this.analyticsHelper;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
