/*
 * Retrofit calls that send to a full URL supplied by the caller, with a query map, either as a
 * plain GET or as multipart uploads. The uploads carry a media part, an optional thumbnail, extra
 * named parts and a back-camera flag. Every call returns the raw response body, so the caller must
 * read and parse it.
 */
package app.wallet.api;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.QueryMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface FileUploadApi {
    @retrofit2.http.GET
    retrofit2.Call<ResponseBody> getWithParams(@Url String endPoint, @QueryMap Map<String, String> queryParams);

    /**
     * Sends a multipart PUT with the query map and a single media part, and no extra named parts.
     */
    @Multipart
    @PUT
    retrofit2.Call<ResponseBody> postForm(@Url String endPoint, @QueryMap Map<String, String> queryParams, @Part okhttp3.MultipartBody.Part media);

    /**
     * isBackCamera goes out as its own part under that fixed name, next to the parts built from
     * reqParamMap.
     */
    @Multipart
    @POST
    retrofit2.Call<ResponseBody> uploadWithCameraInfo(@Url String endPoint, @QueryMap Map<String, String> queryParams, @Part okhttp3.MultipartBody.Part media, @Part okhttp3.MultipartBody.Part thumbnail, @PartMap Map<String, RequestBody> reqParamMap, @Part("isBackCamera") RequestBody isBackCamera);

    @Multipart
    @POST
    retrofit2.Call<ResponseBody> uploadPhoto(@Url String endPoint, @QueryMap Map<String, String> queryParams, @Part okhttp3.MultipartBody.Part media, @PartMap Map<String, RequestBody> reqParamMap, @Part("isBackCamera") RequestBody isBackCamera);

    @Multipart
    @POST
    retrofit2.Call<ResponseBody> uploadFiles(@Url String endPoint, @QueryMap Map<String, String> queryParams, @Part okhttp3.MultipartBody.Part media, @Part okhttp3.MultipartBody.Part thumbnail, @PartMap Map<String, RequestBody> reqParamMap);

    @Multipart
    @POST
    retrofit2.Call<ResponseBody> uploadMedia(@Url String endPoint, @QueryMap Map<String, String> queryParams, @Part okhttp3.MultipartBody.Part media, @PartMap Map<String, RequestBody> reqParamMap);
}
