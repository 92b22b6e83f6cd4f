/*
 * Retrofit endpoint that posts one string as the "data" query parameter, with form-encoded content
 * type and a plain-text Accept header.
 */
package app.events;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

public interface PastEventsApi {
   @Headers({"Accept: text/plain", "Content-Type: application/x-www-form-urlencoded"})
   @POST("#past-events-batch")
   Call<Object> postData(@Query("data") String data);
}
