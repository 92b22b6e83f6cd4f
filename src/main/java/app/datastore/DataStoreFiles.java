/*
 * Builds a DataStore file path under the application's files directory in a datastore subfolder.
 * For example, fileName "prefs.pb" resolves to filesDir/datastore/prefs.pb, whichever context is
 * passed.
 */
package app.datastore;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Utility holder for resolving DataStore backing files.
 */
public final class DataStoreFiles {
    public static final File getDataStoreFile(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new File(
                context.getApplicationContext().getFilesDir(),
                Intrinsics.stringPlus("datastore/", fileName)
        );
    }
}
