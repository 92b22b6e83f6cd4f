/*
 * Builds the HTTP stack: four OkHttp interceptors, a client with a disk cache that adds them in
 * array order, a Retrofit instance on that client, and the Gson, parser and upload client used
 * around it. Application interceptors run in the order added. A request passes the pin-action
 * check, then gets device headers, then the JSON content-type guard, then the timeout override
 * before reaching the network, and the response comes back through them in reverse.
 * buildInterceptors feeds buildHttpClient, whose client feeds buildRetrofit.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.account.AccountStore;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.util.CertificateFingerprint;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.RequestHeaderUtil;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class NetworkModule {

    /**
     * As the outermost interceptor, it inspects the final response, after the JSON guard may have
     * swapped the body. Only status 401 or 423 leads to a broadcast, and the response is returned
     * as it came.
     */
    private static okhttp3.Response handlePinAction(Context context, okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Response response = chain.proceed(chain.request());

        // Check the response code
        if (response.code() == 401 || response.code() == 423) {
            Intent intent;
            // The pin-action header picks a create, locked or authenticate broadcast, and a
            // separate header marks an unauthorized app. Any other 401 or 423 gets the generic
            // unauthorized broadcast to the logout receiver; for example, 423 with pin_locked
            // sends the pin-locked intent.
            if ("create_new_pin".equals(response.header("X-Branch-Pin-Action"))) {
                intent = new Intent("co.dorrevia.core.util.Intents.intent.pin.create");
                // setClassName makes the broadcast explicit, so only the named receiver gets it.
                intent.setClassName("com.melvavo.branch.branch_demo_android", "co.dorrevia.app.receiver.PinActionReceiver");
            } else if ("pin_locked".equals(response.header("X-Branch-Pin-Action"))) {
                intent = new Intent("co.dorrevia.core.util.Intents.intent.pin.locked");
                intent.setClassName("com.melvavo.branch.branch_demo_android", "co.dorrevia.app.receiver.PinActionReceiver");
            } else if ("authenticate_pin".equals(response.header("X-Branch-Pin-Action"))) {
                intent = new Intent("co.dorrevia.core.util.Intents.intent.pin.authenticate");
                intent.setClassName("com.melvavo.branch.branch_demo_android", "co.dorrevia.app.receiver.PinActionReceiver");
            } else if ("app_not_authorized".equals(response.header("X-Branch-App-Not-Authorized"))){
                intent = new Intent("co.dorrevia.core.util.Intents.intent.appNotAuthorized");
                intent.setClassName("com.melvavo.branch.branch_demo_android", "co.dorrevia.app.receiver.AppNotAuthorizedReceiver");
            } else {
                intent = new Intent("co.dorrevia.core.util.Intents.intent.unauthorized");
                intent.setClassName("com.melvavo.branch.branch_demo_android", "com.melvavo.branch.branch_demo_android.receiver.LogOutReceiver");
            }
            context.sendBroadcast(intent);
        }

        return response;
    }

    /**
     * As the second interceptor, it rebuilds the request with the headers RequestHeaderUtil adds,
     * and only that rebuilt request goes on down the chain.
     */
    private static okhttp3.Response applyDeviceHeaders(Context context, AccountStore accountStore, DeviceInfoProvider deviceInfoProvider, CertificateFingerprint certificateFingerprint, okhttp3.Interceptor.Chain chain) throws java.io.IOException {

        // Request customization: add request headers
        Request.Builder builder = RequestHeaderUtil.addRequestHeaders(context, chain, accountStore, deviceInfoProvider, certificateFingerprint);

        Request request = builder.build();

        return chain.proceed(request);
    }

    private static okhttp3.Response ensureJsonContentType(okhttp3.Interceptor.Chain chain) throws java.io.IOException {

        okhttp3.Response response = chain.proceed(chain.request());

        // A missing header fails the test below, and a value like application/json; charset=utf-8
        // passes because only the prefix is checked.
        String contentType = response.header("Content-Type");

        // Non-JSON responses are reported and replaced with an empty JSON body
        if (contentType == null || !contentType.startsWith("application/json")) {
            Map<String, Object> metaData = new HashMap<>();
            metaData.put("Content-Type", contentType == null? "null" : contentType);
            metaData.put("Request url", response.request().url().toString());
            metaData.put("Status code", response.code());

            ErrorReporter.reportWarningWithSection(new RuntimeException("Content type did not start with application/json"), "Metadata", metaData);

            // The original body is closed before it is replaced. newBuilder keeps the headers and
            // status, and the body becomes {} typed application/json; for example, a 502 with
            // text/html becomes a 502 with body {}.
            response.close();

            return response.newBuilder()
                    .body(okhttp3.ResponseBody.create(okhttp3.MediaType.parse("application/json"), "{}"))
                    .code(response.code())
                    .build();
        } else {
            return response;
        }
    }


    /**
     * As the innermost interceptor, it lets a caller set per-request timeouts in milliseconds
     * through the CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT request headers.
     */
    private static okhttp3.Response applyTimeouts(okhttp3.Interceptor.Chain chain) throws java.io.IOException {

        final Request request = chain.request();

        // update time-out according to header value for some particular requests
        int mConnectTimeOut = chain.connectTimeoutMillis();
        int mReadTimeOut = chain.readTimeoutMillis();
        int mWriteTimeOut = chain.writeTimeoutMillis();

        String connectTimeOut = request.header("CONNECT_TIMEOUT");
        String readTimeOut = request.header("READ_TIMEOUT");
        String writeTimeOut = request.header("WRITE_TIMEOUT");

        // An absent or empty header keeps the chain value, which starts at the client's 20000 ms.
        // A non-numeric value makes Integer.valueOf throw NumberFormatException. For example,
        // READ_TIMEOUT 60000 gives a 60-second read and leaves the other two at 20000.
        mConnectTimeOut = !TextUtils.isEmpty(connectTimeOut) ? Integer.valueOf(connectTimeOut) : mConnectTimeOut;
        mReadTimeOut = !TextUtils.isEmpty(readTimeOut) ? Integer.valueOf(readTimeOut) : mReadTimeOut;
        mWriteTimeOut = !TextUtils.isEmpty(writeTimeOut) ? Integer.valueOf(writeTimeOut) : mWriteTimeOut;

        // Remove the timeout headers from the request
        Request.Builder builder = request.newBuilder();
        // The control headers are stripped so they do not reach the server.
        builder.removeHeader("CONNECT_TIMEOUT");
        builder.removeHeader("READ_TIMEOUT");
        builder.removeHeader("WRITE_TIMEOUT");

        return chain
                .withConnectTimeout(mConnectTimeOut, TimeUnit.MILLISECONDS)
                .withReadTimeout(mReadTimeOut, TimeUnit.MILLISECONDS)
                .withWriteTimeout(mWriteTimeOut, TimeUnit.MILLISECONDS)
                .proceed(builder.build());
    }

    okhttp3.Interceptor[] buildInterceptors(Context context, AccountStore accountStore, DeviceInfoProvider deviceInfoProvider, CertificateFingerprint certificateFingerprint) {

        // This array order becomes the call order once buildHttpClient adds the interceptors, so
        // reordering changes which layer sees which request and response.
        return new okhttp3.Interceptor[] {
                chain -> handlePinAction(context, chain),
                chain -> applyDeviceHeaders(context, accountStore, deviceInfoProvider, certificateFingerprint ,chain),
                chain -> ensureJsonContentType(chain),
                chain -> applyTimeouts(chain),
        };
    }

    OkHttpClient buildHttpClient(Context context, okhttp3.Interceptor[] interceptors) {

        //creates a 10MB cache space on the apps cache directory
        okhttp3.Cache cache = new okhttp3.Cache(context.getCacheDir(), 10 * 1024 * 1024);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // These 20-second values are the defaults that applyTimeouts starts from and may override
        // per call.
        client.connectTimeout(20, TimeUnit.SECONDS);
        client.writeTimeout(20, TimeUnit.SECONDS);
        client.readTimeout(20, TimeUnit.SECONDS);
        // The cache holds at most 10 * 1024 * 1024 = 10485760 bytes in the app's cache directory.
        client.cache(cache);

        for (okhttp3.Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }

        return client.build();
    }

    Retrofit buildRetrofit(Gson gson, OkHttpClient clientWithTimeouts) {

        // A system property can replace the default base URL, and Retrofit rejects a base URL
        // whose path does not end in a slash.
        String baseUrl = System.getProperty("branch.api.url", "https://api.example/");

        Retrofit.Builder builder = new Retrofit.Builder();

        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        // Lets service interfaces return RxJava 2 types, while the Gson converter above uses the
        // Gson passed in.
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.baseUrl(baseUrl);
        builder.client(clientWithTimeouts);

        return builder.build();
    }

    LogDigester provideResponseParser(Gson gson) {
        return new LogDigester(gson);
    }

    Gson provideGson() {
        return GsonHelper.getDefaultGson();
    }

    UploadOkHttpClient buildUploadClient(Context context, AccountStore accountStore, DeviceInfoProvider deviceInfoProvider, CertificateFingerprint certificateFingerprint) {
        // Built apart from buildHttpClient, from the same header inputs that buildInterceptors
        // takes.
        return new UploadOkHttpClient(context, accountStore, deviceInfoProvider, certificateFingerprint);
    }
}
