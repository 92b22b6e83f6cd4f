package app.version;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.pm.PackageInfoCompat;

public final class AppVersionKt {
    /**
     * Returns the version code of the installed package of this app.
     */
    public static final long getVersionCode(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            );
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from getPackageInfo escape unwrapped, with no throws
            // clause on this method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
