package app.analytics.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.GsonProvider;

import co.dorrevia.analytics.network.model.PlatformPreferenceModelKt;
import co.dorrevia.analytics.network.model.PlatformPreferenceResponse;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages storage and retrieval of platform preferences from SharedPreferences.
 *
 * <p>
 * This class provides methods to persist and retrieve platform preferences and their sync settings.
 * </p>
 *
 * Preferences are stored in the shared preference file: "AnalyticsModule".
 *
 * <ul>
 *     <li>Supports saving/retrieving the {@code PlatformPreferenceResponse}</li>
 *     <li>Stores and retrieves the sync duration time</li>
 *     <li>Stores whether older sync work should be cancelled</li>
 * </ul>
 */
public final class PlatformPreferenceStore {

    private final Gson gson;
    private final SharedPreferences sharedPreferences;


    /**
     * Uses the "AnalyticsModule" file in MODE_PRIVATE, private to the app.
     */
    public PlatformPreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.gson = GsonProvider.createGson();
        this.sharedPreferences = context.getSharedPreferences("AnalyticsModule", Context.MODE_PRIVATE);
    }

    /**
     * Defaults are returned when nothing has been saved yet. Otherwise the stored JSON is parsed,
     * and a parse error propagates to the caller.
     */
    public final PlatformPreferenceResponse getPlatformPreferences() {
        String string = this.sharedPreferences.getString("platformPreferenceDetails", null);
        return string == null ? PlatformPreferenceModelKt.getDefaultPlatformPreferenceDetails() : fromJson(string, PlatformPreferenceResponse.class);
    }

    /**
     * apply() returns before the value reaches disk.
     */
    public final void setSyncDurationTime(long durationTime) {
        this.sharedPreferences.edit().putLong("platformPreferenceSyncDurationTime", durationTime).apply();
    }

    private final <T> T fromJson(String jsonData, Class<T> tclass) {
        return this.gson.fromJson(jsonData, tclass);
    }

    private final <T> String toJson(T data) {
        String json = this.gson.toJson(data);
        // Guards against Gson returning null, so callers always get a non-null string.
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(data)");
        return json;
    }

    /**
     * The whole object is stored as a JSON string under the entity key.
     */
    private final <T> void savePreference(String entity, T data) {
        this.sharedPreferences.edit().putString(entity, toJson(data)).apply();
    }

    /**
     * Returns 0 until a duration has been stored.
     */
    public final long getSyncDurationTime() {
        return this.sharedPreferences.getLong("platformPreferenceSyncDurationTime", 0L);
    }

    public final void savePlatformPreferences(PlatformPreferenceResponse platformPreferenceResponse) {
        Intrinsics.checkNotNullParameter(platformPreferenceResponse, "platformPreferenceResponse");
        savePreference("platformPreferenceDetails", platformPreferenceResponse);
    }

    /**
     * After this call shouldCancelOlderSync returns false; before it, the default is true.
     */
    public final void disableOlderSyncWork() {
        this.sharedPreferences.edit().putBoolean("shouldCancelOlderSyncWork", false).apply();
    }

    public final boolean shouldCancelOlderSync() {
        return this.sharedPreferences.getBoolean("shouldCancelOlderSyncWork", true);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion(){
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
