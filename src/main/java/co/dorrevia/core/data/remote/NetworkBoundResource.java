/*
 * Starts a Retrofit Single the moment it is constructed and sends the outcome to the two abstract
 * callbacks. The request subscribes on the IO scheduler and delivers on the given scheduler, or on
 * the Android main thread when none is given. A 2xx response hands its body to onSuccess. Any
 * other status, or an error raised by the Single, becomes a NetworkError for onFail. The helper
 * supplies where the subscription is registered and the Gson used to parse error bodies.
 */
package co.dorrevia.core.data.remote;

import co.dorrevia.core.data.remote.response.BranchApiResponse;
import co.dorrevia.core.util.BranchLog;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import io.reactivex.Single;
import io.reactivex.Scheduler;

public abstract class NetworkBoundResource<T> {
    public NetworkBoundResource(NetworkRequestHelper helper, Single<Response<T>> response) {
        this(helper, response, null);
    }

    public NetworkBoundResource(NetworkRequestHelper helper, Single<Response<T>> response, Scheduler scheduler) {

        // There is no separate start call; handing the subscription to the helper's
        // disposableHelper is the only reference kept to it.
        helper.disposableHelper().addEntry(
                response.subscribeOn(Schedulers.io())
                        .observeOn(scheduler == null ? io.reactivex.android.schedulers.AndroidSchedulers.mainThread() : scheduler)
                        .subscribe(responseApiResponse -> {
                            if (responseApiResponse.isSuccessful()) {
                                // The body can be null, for example on a 204, because Retrofit's
                                // body() is null when the response has no content.
                                onSuccess(responseApiResponse.body());
                            } else {
                                NetworkError.Builder errorBuilder = new NetworkError.Builder().setCode(responseApiResponse.code());
                                // Without a Gson the error carries only the status code, and its
                                // message stays the builder default of an empty string.
                                if (helper.gson() != null) {
                                    BranchApiResponse branchApiResponse =
                                            BranchApiResponse.errorResponse(helper.gson(), responseApiResponse);
                                    errorBuilder.setBranchApiResponse(branchApiResponse);
                                    errorBuilder.setMessage(branchApiResponse.getErrorString());
                                    BranchLog.error(getClass(), "The call is unsuccessful : " + branchApiResponse.getErrorString());
                                }

                                onFail(errorBuilder.build());
                            }
                        }, e -> {
                            BranchLog.exception(getClass(), e);
                            helper.disposableHelper().reset();
                            // Errors thrown here carry the throwable and no HTTP code, so getCode
                            // returns -1 and isServerError returns false.
                            onFail(new NetworkError.Builder().setThrowable(e).build());
                        }));
    }

    protected abstract void onSuccess(T data);

    protected abstract void onFail(NetworkError error);
}
