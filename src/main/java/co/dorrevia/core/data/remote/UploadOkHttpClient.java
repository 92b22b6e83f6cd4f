/*
 * Sends raw byte arrays as POST requests through an OkHttp client with 45-second timeouts, adding
 * request headers and optional upload progress reporting. buildClient installs two interceptors.
 * An application interceptor rebuilds each request with headers from RequestHeaderUtil. A network
 * interceptor wraps the body in CountingRequestBody when a listener is set. doUpload enqueues the
 * call asynchronously through the Firebase Performance wrapper, so results arrive only through the
 * Callback.
 */
package co.dorrevia.core.data.remote;

import android.content.Context;

import app.account.AccountStore;

import co.dorrevia.core.util.CertificateFingerprint;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.RequestHeaderUtil;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class UploadOkHttpClient {

    /**
     * Applied separately to the connect, write and read phases, so a slow upload can fail on write
     * after 45 seconds even if the connection succeeded.
     */
    private static final int FILE_UPLOAD_TIMEOUT_SECONDS = 45;
    protected final AccountStore sharedPreferences;
    protected CountingRequestBody.OnBytesSentListener listener;
    protected OkHttpClient client;
    private final Context applicationContext;
    private CertificateFingerprint signatureCertificateUtility;
    private DeviceInfoProvider deviceUtility;

    public UploadOkHttpClient(Context applicationContext,
                              AccountStore accountStore,
                              DeviceInfoProvider deviceInfoProvider,
                              CertificateFingerprint signatureCertificateUtility) {
        this.applicationContext = applicationContext;
        // buildClient runs before the remaining fields are assigned. This still works because the
        // interceptor lambdas read those fields through this when a request runs, not when the
        // client is built. A subclass overriding buildClient must not read them at build time.
        client = buildClient();
        this.sharedPreferences = accountStore;
        deviceUtility = deviceInfoProvider;
        this.signatureCertificateUtility = signatureCertificateUtility;
    }

    protected OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Request original = chain.request();

                    // Bodyless requests, such as a GET, pass through untouched because there is
                    // nothing to count.
                    if (original.body() == null) return chain.proceed(original);

                    // The listener field is read per request, so a listener set with
                    // setOnBytesSentListener affects only uploads whose interceptor runs
                    // afterwards.
                    Request request = listener != null ?
                            original.newBuilder()
                                    .method(
                                            original.method(),
                                            new CountingRequestBody(original.body(), listener)
                                    )
                                    .build() :
                            original;

                    return chain.proceed(request);
                })
                .addInterceptor(chain -> chain.proceed(
                        RequestHeaderUtil.addRequestHeaders(
                                applicationContext, chain, sharedPreferences, deviceUtility, signatureCertificateUtility
                        ).build()
                ))
                .connectTimeout(FILE_UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(FILE_UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(FILE_UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Posts the bytes as application/octet-stream and returns right away. The Callback is invoked
     * later on an OkHttp thread, not on the caller's thread.
     */
    public void doUpload(String url, byte[] data, Callback callback) {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/octet-stream"),
                data
        );
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        FirebasePerfOkHttpClient.enqueue(client.newCall(request), callback);
    }

    public void setOnBytesSentListener(CountingRequestBody.OnBytesSentListener listener) {
        this.listener = listener;
    }
}
