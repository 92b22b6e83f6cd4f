/*
 * Fragment base that reads localized text from its arguments: each argument holds a
 * LocalizedLabels JSON string, which is parsed with an injected Gson.
 */
package co.dorrevia.debitcards.ui;

import android.os.BaseBundle;

import co.dorrevia.core.data.model.LocalizedLabels;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLabeledFragment extends HiltBaseFragment {
    public Gson gson;

    public BaseLabeledFragment(int layoutResId) {
        super(layoutResId);
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        // Reading the field before GsonFieldInjector.injectGson has set it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }

    protected final String findLocalizedLabel(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Gson gson = getGson();
        BaseBundle arguments = getArguments();
        // No arguments, or no string under key, gives a null label, because Gson returns null for
        // null input.
        LocalizedLabels localizedLabels = (LocalizedLabels) (arguments == null ? null
                : gson.fromJson(arguments.getString(key), new LocalizedLabelsType().getType()));
        if (localizedLabels == null) {
            return null;
        }
        return localizedLabels.getLocalizedText();
    }
}
