/*
 * Declares one Retrofit call that fetches applications with concept and popup included.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HeaderMap;

import java.util.Map;

import okhttp3.ResponseBody;

public interface ApplicationApi {

    /**
     * Adds a literal noHmac header alongside the caller's headers.
     */
    @Headers("noHmac: true")
    @GET("applications?include=concept,popup")
    Call<ResponseBody> fetchApplications(@HeaderMap Map<String, String> userHeaders);
}
