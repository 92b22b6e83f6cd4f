// Stand-in for firebase-perf's FirebasePerfOkHttpClient (not served on Maven Central): enqueues
// the call on OkHttp unchanged, with no network metrics.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
