/*
 * Downloads an image to a local file through Glide and hands the file, or null on failure, to a
 * Kotlin callback on the main thread. loadImageWithAuthToken appends the stored auth token as a
 * query parameter and delegates to loadImage, which wraps downloadImage in an RxJava Single run on
 * the io scheduler. downloadImage builds a GlideUrl carrying the headers from RequestHeaderUtil,
 * blocks on Glide's future and emits the file through a listener, renaming it when an extension is
 * given. Errors surface as a Single error, which onLoadError turns into a null callback.
 */
package co.dorrevia.core.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

import app.account.AccountStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import com.bumptech.glide.request.target.Target;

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

    /**
     * Appends a dot and the extension, so "cache/abc" with "jpg" becomes "cache/abc.jpg". If
     * renameTo fails the original file is returned, so callers can't assume the extension is
     * present.
     */
    public final File renameWithExtension(File file, String newExtension) {
        String newPath = file.getPath() + "." + newExtension;
        File renamedFile = new File(newPath);
        return file.renameTo(renamedFile) ? renamedFile : file;
    }

    public final void loadImageWithAuthToken(Context context, String url, String extension, Function1<? super File, Unit> imageCallback) {
        // An empty url returns without loading anything, so the callback is never invoked in that
        // case.
        boolean validateUrl = url.length() > 0;
        if (validateUrl) {
            StringCompanionObject stringUtils = StringCompanionObject.INSTANCE;
            String format = "%s?auth_token=%s";
            // The url gets "?auth_token=" followed by the token from AccountStore; for "img/1" the
            // result is "img/1?auth_token=" plus the token.
            String authenticatedUrl = String.format(format, Arrays.copyOf(new Object[]{url, sharedPreferences.getAuthToken()}, 2));
            loadImage(context, authenticatedUrl, extension, imageCallback);
        }
    }

    /**
     * CheckResult is suppressed because the returned Disposable is dropped. The subscription runs
     * to completion and the caller cannot cancel it.
     */
    @SuppressLint({"CheckResult"})
    public final void loadImage(Context context, String url, String extension, Function1<? super File, Unit> imageCallback) {
        final RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // Glide.with runs on the calling thread before subscribeOn moves the download to the io
        // scheduler. observeOn delivers both the success and the error path on the main thread.
        Single.create(emitter -> downloadImage(requestManager, this, url, context, extension, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ImageCallbackConsumer(imageCallback), error -> onLoadError(imageCallback, error));
    }


    private static final void downloadImage(final RequestManager requestManager, final ImageDownloader this$0, final String url, final Context context, final String extension, SingleEmitter emitter) throws InterruptedException, ExecutionException {
        // Glide gets a 20000 ms timeout. The model is a GlideUrl, so the request headers travel
        // with it.
        com.bumptech.glide.RequestBuilder asFile = (com.bumptech.glide.RequestBuilder) requestManager.asFile().load(this$0.buildRequest(url, context, this$0.sharedPreferences, this$0.deviceUtility, this$0.signatureCertificateUtility)).timeout(20000);
        RequestListener<File> listener = new RequestListener<File>() {

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // With a null resource nothing is emitted here, so the callback gets no value from
                // this path.
                if (resource != null) {
                    if (extension != null) {
                        emitter.onSuccess(this$0.renameWithExtension(resource, extension));
                    } else {
                        emitter.onSuccess(resource);
                    }
                }
                // Returning false lets Glide go on to complete the request's future, which the
                // get() below waits on.
                return false;
            }

            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                if (e != null) {
                    // Failures are reported here; the callback sees them through the exception
                    // that get() throws.
                    ErrorReporter.reportError(e);
                }
                return false;
            }
        };
        // get() blocks the io thread until the load finishes. A failed load throws, and
        // Single.create routes that exception to onError.
        asFile.addListener(listener).submit().get();
    }

    private static final void onLoadError(Function1 imageCallback, Throwable it) {
        // The throwable is dropped, so a null file is the only failure signal callers receive.
        imageCallback.invoke(null);
    }

    private final com.bumptech.glide.load.model.GlideUrl buildRequest(String url, Context context, AccountStore sharedPreferences, DeviceInfoProvider deviceUtility, CertificateFingerprint signatureCertificateUtility) {
        com.bumptech.glide.load.model.LazyHeaders.Builder builder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
        Map<String, String> requestHeaders = RequestHeaderUtil.getRequestHeaders(context, sharedPreferences, deviceUtility, signatureCertificateUtility);

        // The same header map that RequestHeaderUtil adds to OkHttp requests is attached to the
        // image request.
        for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }

        return new com.bumptech.glide.load.model.GlideUrl(url, builder.build());
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
