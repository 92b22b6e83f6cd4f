/*
 * Reads a LocalizedLabels object stored as JSON text under a Bundle key and returns its localized
 * text, or null.
 */
package app.extensions;

import android.os.Bundle;

import co.dorrevia.core.data.model.LocalizedLabels;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

public final class BundleExtensionsKt {
    public static final String getLocalizedLabelFromBundle(Gson gson, Bundle bundle, String key) {
        LocalizedLabels localizedLabels;
        Intrinsics.checkNotNullParameter(gson, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (bundle == null) {
            localizedLabels = null;
        } else {
            // A null bundle skips parsing. A missing key makes getString return null, and Gson's
            // fromJson returns null for null input, so the method returns null in both cases.
            localizedLabels = gson.fromJson(bundle.getString(key), new TypeToken<LocalizedLabels>() {
            }.getType());
        }
        if (localizedLabels != null) {
            return localizedLabels.getLocalizedText();
        }
        return null;
    }
}
