package co.dorrevia.core.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bumptech.glide.k_2;
import com.bumptech.glide.request.g_2;

import app.account.AccountStore;

import kotlin.jvm.functions.Function1;

import du.n0_2;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

import us.i_2;
import us.j_2;

import xh.h_2;

public final class ImageDownloader {

    public static final Companion Companion = new Companion();

    private final AccountStore sharedPreferences;
    private final DeviceInfoProvider deviceUtility;
    private final CertificateFingerprint signatureCertificateUtility;

    public ImageDownloader(
            AccountStore sharedPreferences,
            DeviceInfoProvider deviceUtility,
            CertificateFingerprint signatureCertificateUtility) {
        this.sharedPreferences = sharedPreferences;
        this.deviceUtility = deviceUtility;
        this.signatureCertificateUtility = signatureCertificateUtility;
    }

    public final File renameWithExtension(File file, String newExtension) {
        // Appends the extension to the whole path, e.g. cache/abc with png becomes cache/abc.png.
        // If the rename fails, the original file is returned.
        String newPath = file.getPath() + "." + newExtension;
        File renamedFile = new File(newPath);
        return file.renameTo(renamedFile) ? renamedFile : file;
    }

    public final void loadImageWithAuthToken(Context context, String url, String extension, Function1<? super File, Unit> imageCallback) {
        // An empty url does nothing, and the callback is never invoked.
        boolean validateUrl = url.length() > 0;
        if (validateUrl) {
            n0_2 stringUtils = n0_2.a;
            // The auth token goes into the query string in addition to the request headers.
            String format = "%s?auth_token=%s";
            String authenticatedUrl = String.format(format, Arrays.copyOf(new Object[]{url, sharedPreferences.getAuthToken()}, 2));
            loadImage(context, authenticatedUrl, extension, imageCallback);
        }
    }

    @SuppressLint({"CheckResult"})
    public final void loadImage(Context context, String url, String extension, Function1<? super File, Unit> imageCallback) {
        final k_2 requestManager = com.bumptech.glide.b_2.u(context);
        // Success passes the file to ImageCallbackConsumer. Any error invokes the callback with
        // null and the error itself is dropped.
        i_2.d(emitter -> downloadImage(requestManager, this, url, context, extension, emitter))
                .u(qt.a_2.a())
                .k(ws.a_2.a()).r(new ImageCallbackConsumer(imageCallback), error -> onLoadError(imageCallback, error));
    }


    private static final void downloadImage(final k_2 requestManager, final ImageDownloader this$0, final String url, final Context context, final String extension, j_2 emitter) throws InterruptedException, ExecutionException {
        com.bumptech.glide.j_2 asFile = (com.bumptech.glide.j_2) requestManager.p().K0(this$0.buildRequest(url, context, this$0.sharedPreferences, this$0.deviceUtility, this$0.signatureCertificateUtility)).k0(20000);
        g_2<File> listener = new g_2<File>() {

            @Override
            public boolean c(File resource, Object model, h_2<File> target, fh.a_2 dataSource, boolean isFirstResource) {
                // A null resource emits nothing. Otherwise the file is emitted, renamed first when
                // an extension is given.
                if (resource != null) {
                    if (extension != null) {
                        emitter.e(this$0.renameWithExtension(resource, extension));
                    } else {
                        emitter.e(resource);
                    }
                }
                // Both callbacks return false rather than consuming the result.
                return false;
            }

            @Override
            public boolean d(hh.q_2 e, Object model, h_2<File> target, boolean isFirstResource) {
                if (e != null) {
                    ErrorReporter.reportError(e);
                }
                return false;
            }
        };
        asFile.r0(listener).P0().get();
    }

    private static final void onLoadError(Function1 imageCallback, Throwable it) {
        imageCallback.invoke(null);
    }

    private final lh.g_2 buildRequest(String url, Context context, AccountStore sharedPreferences, DeviceInfoProvider deviceUtility, CertificateFingerprint signatureCertificateUtility) {
        lh.j_2.a_2 builder = new lh.j_2.a_2();
        // Sends the same headers as API requests, built fresh for each download.
        Map<String, String> requestHeaders = RequestHeaderUtil.getRequestHeaders(context, sharedPreferences, deviceUtility, signatureCertificateUtility);

        for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
            builder.a(header.getKey(), header.getValue());
        }

        return new lh.g_2(url, builder.c());
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
