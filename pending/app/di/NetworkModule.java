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

import jv.b0_2;
import jv.z_2;

import retrofit2.Retrofit;

/**
 * Builds the HTTP stack for the app: the interceptor chain, the shared client, Retrofit, and the
 * Gson and parser they use.
 */
public class NetworkModule {

    /**
     * Looks at every response after it comes back. On status 401 or 423 it sends one explicit
     * broadcast, then returns the original response either way.
     */
    private static jv.d0_2 handlePinAction(Context context, jv.w_2.a_2 chain) {
        jv.d0_2 response = chain.a(chain.q());

        // Check the response code
        if (response.g() == 401 || response.g() == 423) {
            Intent intent;
            // The pin-action header values are checked first, in this order. The
            // app-not-authorized header is read only when none of them matched, and with neither
            // the log-out receiver gets the broadcast.
            if ("create_new_pin".equals(response.j("X-Branch-Pin-Action"))) {
                intent = new Intent("co.dorrevia.core.util.Intents.intent.pin.create");
                // setClassName makes the broadcast explicit, so only the named receiver class is
                // targeted.
                intent.setClassName("com.melvavo.branch.branch_demo_android", "co.dorrevia.app.receiver.PinActionReceiver");
            } else if ("pin_locked".equals(response.j("X-Branch-Pin-Action"))) {
                intent = new Intent("co.dorrevia.core.util.Intents.intent.pin.locked");
                intent.setClassName("com.melvavo.branch.branch_demo_android", "co.dorrevia.app.receiver.PinActionReceiver");
            } else if ("authenticate_pin".equals(response.j("X-Branch-Pin-Action"))) {
                intent = new Intent("co.dorrevia.core.util.Intents.intent.pin.authenticate");
                intent.setClassName("com.melvavo.branch.branch_demo_android", "co.dorrevia.app.receiver.PinActionReceiver");
            } else if ("app_not_authorized".equals(response.j("X-Branch-App-Not-Authorized"))){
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
     * Sends the request rebuilt by RequestHeaderUtil instead of the incoming one, so the headers
     * it adds go out with the call.
     */
    private static jv.d0_2 applyDeviceHeaders(Context context, AccountStore accountStore, DeviceInfoProvider deviceInfoProvider, CertificateFingerprint certificateFingerprint, jv.w_2.a_2 chain) {

        // Request customization: add request headers
        b0_2.a_2 builder = RequestHeaderUtil.addRequestHeaders(context, chain, accountStore, deviceInfoProvider, certificateFingerprint);

        b0_2 request = builder.b();

        return chain.a(request);
    }

    private static jv.d0_2 ensureJsonContentType(jv.w_2.a_2 chain) {

        jv.d0_2 response = chain.a(chain.q());

        String contentType = response.j("Content-Type");

        // Non-JSON responses are reported and replaced with an empty JSON body
        if (contentType == null || !contentType.startsWith("application/json")) {
            Map<String, Object> metaData = new HashMap<>();
            // A missing header is recorded as the text "null" so the metadata map always has the
            // key.
            metaData.put("Content-Type", contentType == null? "null" : contentType);
            metaData.put("Request url", response.y().k().toString());
            metaData.put("Status code", response.g());

            ErrorReporter.reportWarningWithSection(new RuntimeException("Content type did not start with application/json"), "Metadata", metaData);

            // The status code is copied back explicitly while the body becomes "{}" typed
            // application/json, so callers still parse JSON.
            return response.r()
                    .b(jv.e0_2.h(jv.x_2.g("application/json"), "{}"))
                    .g(response.g())
                    .c();
        } else {
            return response;
        }
    }


    /**
     * Per-request timeout override in milliseconds. For example, a READ_TIMEOUT header of 60000
     * gives only this call a 60 second read timeout.
     */
    private static jv.d0_2 applyTimeouts(jv.w_2.a_2 chain) {

        final b0_2 request = chain.q();

        // update time-out according to header value for some particular requests
        int mConnectTimeOut = chain.h();
        int mReadTimeOut = chain.c();
        int mWriteTimeOut = chain.d();

        String connectTimeOut = request.d("CONNECT_TIMEOUT");
        String readTimeOut = request.d("READ_TIMEOUT");
        String writeTimeOut = request.d("WRITE_TIMEOUT");

        // Absent or empty headers keep the chain's current value. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException and the call fails.
        mConnectTimeOut = !TextUtils.isEmpty(connectTimeOut) ? Integer.valueOf(connectTimeOut) : mConnectTimeOut;
        mReadTimeOut = !TextUtils.isEmpty(readTimeOut) ? Integer.valueOf(readTimeOut) : mReadTimeOut;
        mWriteTimeOut = !TextUtils.isEmpty(writeTimeOut) ? Integer.valueOf(writeTimeOut) : mWriteTimeOut;

        // Remove the timeout headers from the request
        b0_2.a_2 builder = request.i();
        builder.i("CONNECT_TIMEOUT");
        builder.i("READ_TIMEOUT");
        builder.i("WRITE_TIMEOUT");

        return chain
                .e(mConnectTimeOut, TimeUnit.MILLISECONDS)
                .g(mReadTimeOut, TimeUnit.MILLISECONDS)
                .b(mWriteTimeOut, TimeUnit.MILLISECONDS)
                .a(builder.b());
    }

    /**
     * Interceptors run in this array order because buildHttpClient adds them in sequence;
     * reordering changes which step sees which request and response.
     */
    jv.w_2[] buildInterceptors(Context context, AccountStore accountStore, DeviceInfoProvider deviceInfoProvider, CertificateFingerprint certificateFingerprint) {

        return new jv.w_2[] {
                chain -> handlePinAction(context, chain),
                chain -> applyDeviceHeaders(context, accountStore, deviceInfoProvider, certificateFingerprint ,chain),
                chain -> ensureJsonContentType(chain),
                chain -> applyTimeouts(chain),
        };
    }

    z_2 buildHttpClient(Context context, jv.w_2[] interceptors) {

        //creates a 10MB cache space on the apps cache directory
        jv.c_2 cache = new jv.c_2(context.getCacheDir(), 10 * 1024 * 1024);

        z_2.a_2 client = new z_2.a_2();
        client.f(20, TimeUnit.SECONDS);
        client.V(20, TimeUnit.SECONDS);
        client.K(20, TimeUnit.SECONDS);
        client.d(cache);

        for (jv.w_2 interceptor : interceptors) {
            client.a(interceptor);
        }

        return client.c();
    }

    Retrofit buildRetrofit(Gson gson, z_2 clientWithTimeouts) {

        // Retrofit only accepts a base URL that ends with a slash; endpoint paths are resolved
        // against it.
        String baseUrl = "https://api.example/";

        Retrofit.Builder builder = new Retrofit.Builder();

        builder.b(sw.a_2.b(gson));
        builder.a(rw.h_2.d());
        builder.baseUrl(baseUrl);
        builder.g(clientWithTimeouts);

        return builder.build();
    }

    LogDigester provideResponseParser(Gson gson) {
        return new LogDigester(gson);
    }

    Gson provideGson() {
        return GsonHelper.getDefaultGson();
    }

    UploadOkHttpClient buildUploadClient(Context context, AccountStore accountStore, DeviceInfoProvider deviceInfoProvider, CertificateFingerprint certificateFingerprint) {
        return new UploadOkHttpClient(context, accountStore, deviceInfoProvider, certificateFingerprint);
    }
}
