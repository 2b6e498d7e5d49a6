/*
 * Fetches content-management sliders, pages and the slides of one slider, returning raw bodies.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * CmsApi - manages fetching slider and page related resources
 */

public interface CmsApi {

    @GET("cms/sliders")
    Call<ResponseBody> getSliders(@HeaderMap Map<String,String> userHeaders);

    @GET("cms/pages")
    Call<ResponseBody> getPages(@HeaderMap Map<String, String> userHeaders);

    /**
     * The slider id comes first here, but Retrofit binds parameters by annotation, so the order
     * only matters to callers.
     */
    @GET("cms/sliders/{sliderId}/slides")
    Call<ResponseBody> getSlides(@Path("sliderId") String sliderId, @HeaderMap Map<String, String> userHeaders);

}
