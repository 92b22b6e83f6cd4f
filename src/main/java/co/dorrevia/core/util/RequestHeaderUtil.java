/*
 * Builds the header map sent with requests from the tokens in AccountStore, the device locale, the
 * app's SHA-1 signing certificate fingerprint and the installed version name. addRequestHeaders
 * copies the intercepted request into a new builder, adds every entry and returns the builder
 * without building it. ImageDownloader attaches the same map to Glide requests.
 */
package co.dorrevia.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.account.AccountStore;

import java.util.HashMap;
import java.util.Map;

public class RequestHeaderUtil {

    public static okhttp3.Request.Builder addRequestHeaders(Context context, okhttp3.Interceptor.Chain requestBuilder, AccountStore sharedPrefs, DeviceInfoProvider deviceUtility, CertificateFingerprint signatureCertificateUtility) {
        // newBuilder copies the original request, and OkHttp's addHeader appends rather than
        // replaces, so a header the request already carries is sent twice.
        final okhttp3.Request.Builder builder = requestBuilder.request().newBuilder();
        final Map<String, String> requestHeaders = getRequestHeaders(context, sharedPrefs, deviceUtility, signatureCertificateUtility);
        for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }

        return builder;
    }

    public static Map<String, String> getRequestHeaders(Context context, AccountStore sharedPrefs, DeviceInfoProvider deviceUtility, CertificateFingerprint signatureCertificateUtility) {
        final Map<String, String> headers = new HashMap<>();
        final String userAuthToken = sharedPrefs.getAuthToken();
        final String pinAccessToken = sharedPrefs.getPinAuthToken();
        final String deviceToken = sharedPrefs.getDeviceToken();
        final String signature = signatureCertificateUtility.getCertificateFingerprint(HashAlgorithm.SHA_1);

        // Each token header is present only when its stored token is non-null, while locale and
        // signature are always put, even if their values are null.
        if (userAuthToken != null) {
            headers.put("X-Branch-Auth-Token", userAuthToken);
        }
        if (pinAccessToken != null) {
            headers.put("X-Branch-Pin-Auth-Token", pinAccessToken);
        }
        if (deviceToken != null) {
            headers.put("X-Branch-Device-Token", deviceToken);
        }
        headers.put("X-Branch-Locale", deviceUtility.getLocale());
        headers.put("X-Branch-App-Signature", signature);

        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            headers.put("X-Branch-App-Version", pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            BranchLog.exception(RequestHeaderUtil.class, e);
        }

        return headers;
    }
}
