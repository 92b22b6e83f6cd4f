package app.wallet.api;

import java.util.Map;

import jv.c0_2;
import jv.e0_2;

import tw.j_2;
import tw.l_2;
import tw.o_2;
import tw.p_2;
import tw.q_2;
import tw.r_2;
import tw.y_2;

/**
 * Nothing is sent until a returned Call is executed or enqueued; every method takes its endpoint
 * from the caller.
 */
public interface FileUploadApi {
    @tw.f_2
    retrofit2.Call<e0_2> getWithParams(@y_2 String endPoint, @j_2 Map<String, String> queryParams);

    @l_2
    @p_2
    retrofit2.Call<e0_2> postForm(@y_2 String endPoint, @j_2 Map<String, String> queryParams, @q_2 jv.y_2.c_2 media);

    /**
     * Unlike uploadPhoto, this also sends a thumbnail part alongside the media and the
     * isBackCamera part.
     */
    @l_2
    @o_2
    retrofit2.Call<e0_2> uploadWithCameraInfo(@y_2 String endPoint, @j_2 Map<String, String> queryParams, @q_2 jv.y_2.c_2 media, @q_2 jv.y_2.c_2 thumbnail, @r_2 Map<String, c0_2> reqParamMap, @q_2("isBackCamera") c0_2 isBackCamera);

    @l_2
    @o_2
    retrofit2.Call<e0_2> uploadPhoto(@y_2 String endPoint, @j_2 Map<String, String> queryParams, @q_2 jv.y_2.c_2 media, @r_2 Map<String, c0_2> reqParamMap, @q_2("isBackCamera") c0_2 isBackCamera);

    @l_2
    @o_2
    retrofit2.Call<e0_2> uploadFiles(@y_2 String endPoint, @j_2 Map<String, String> queryParams, @q_2 jv.y_2.c_2 media, @q_2 jv.y_2.c_2 thumbnail, @r_2 Map<String, c0_2> reqParamMap);

    @l_2
    @o_2
    retrofit2.Call<e0_2> uploadMedia(@y_2 String endPoint, @j_2 Map<String, String> queryParams, @q_2 jv.y_2.c_2 media, @r_2 Map<String, c0_2> reqParamMap);
}
