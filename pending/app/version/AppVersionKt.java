package app.version;

import android.content.Context;

import du.s_2;

import o3.b_2;

public final class AppVersionKt {
    /**
     * Returns the version code of the installed package of this app.
     */
    public static final long getVersionCode(Context context) {
        try {
            s_2.h(context, "<this>");
            return b_2.a(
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
