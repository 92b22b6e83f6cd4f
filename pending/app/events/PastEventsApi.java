package app.events;

import http.Headers;
import http.POST;
import http.Query;

import retrofit2.Call;

/**
 * Posts a batch as the data query parameter and expects a plain-text reply.
 */
public interface PastEventsApi {
   @Headers({"Accept: text/plain", "Content-Type: application/x-www-form-urlencoded"})
   @POST("#past-events-batch")
   Call<Object> postData(@Query("data") String data);
}
