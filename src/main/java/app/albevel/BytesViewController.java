/*
 * Serves view data that arrives as gzip-compressed JSON bytes. getAlbeVelData decompresses and
 * parses the bytes on every call, so each navigation works from a freshly built list.
 * createArguments and startFragment forward the raw bytes rather than the parsed list.
 */
package app.albevel;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.dialog2.DialogLauncher;

import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.ImageDownloader;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

/**
 * Controller for controlling the navigation of serialized views that are created using
 * compressed serialized data bytes.
 */
public final class BytesViewController extends AlbeVelController {

    /**
     * Kept for the controller's life and passed on unchanged; it is the only source of the view
     * data.
     */
    @NonNull
    private final byte[] serializedBytes;

    public BytesViewController(@NonNull Gson gson,
                               @NonNull PermissionHelper permissionsUtility,
                               @NonNull NavigationHandler branch1SupportUtility,
                               @NonNull DialogLauncher bottomSheetUtility,
                               @NonNull ImageDownloader downloadUtility,
                               @NonNull Activity activity,
                               @NonNull byte[] albeVelDataListBytes) {
        super(activity, gson, permissionsUtility, branch1SupportUtility, bottomSheetUtility,
                downloadUtility);
        this.serializedBytes = albeVelDataListBytes;
    }

    @Override
    @NonNull
    public Bundle createArguments() {
        // Position and screen name may still be null here, and the builder receives them as they
        // are, alongside the compressed bytes.
        return new AlbeVelFragment2.AlbeVelFragmentBuilder(getGson())
                .setCurrentViewIndex(getPosition())
                .setCurrentViewName(getScreenName())
                .setDataBytes(serializedBytes)
                .setAdditionalData(getAdditionalData())
                .build();
    }

    @Override
    @NonNull
    public List<AlbeVelData> getAlbeVelData() {
        try {
            // A decompression IOException is reported here as an error. It is then rethrown as a
            // NavigationException, which runNavigation reports again, silently.
            final String decompressed = CurrencyFormatter.gzipDecompress(serializedBytes);
            return getGson().fromJson(
                    decompressed,
                    new ViewDataListTypeToken().getType()
            );
        } catch (IOException ioe) {
            ErrorReporter.reportError(ioe);
            throw new NavigationException("Unable to decompress serialized view data",
                    ioe);
        }
    }

    @Override
    public void startFragment(@NonNull PendingFragment pendingFragment) {
        // Of the data arguments, only the bytes slot is filled. The product and timestamp slots
        // that ProductViewController uses, and the list slot that ListViewController uses, are
        // null here.
        getActivity().startActivity(
                SerializedNativeFragmentHolderActivity.Companion.createIntent(
                        getActivity(),
                        getGson(),
                        null,
                        null,
                        serializedBytes,
                        null,
                        getAdditionalData(),
                        pendingFragment.getFragmentClass().getName(),
                        pendingFragment.getArguments()
                )
        );
    }
}
