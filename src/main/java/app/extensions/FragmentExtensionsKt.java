/*
 * Hides the soft keyboard for the fragment's view, and does nothing when the fragment has no
 * context, such as when it is not attached.
 */
package app.extensions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensionsKt {
    public static final void hideKeyboard(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        if (context != null) {
            ContextUtilsKt.hideKeyboard(context, fragment.getView());
        }
    }
}
