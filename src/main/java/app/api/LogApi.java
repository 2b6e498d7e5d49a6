package app.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * LogApi - manages posting of logs from the app side up to the backend
 */

public interface LogApi {

    /**
     * The whole JsonObject becomes the request body. Nothing is sent in the query.
     */
    @POST("logs")
    Call<ResponseBody> postLogs(@HeaderMap Map<String, String> userHeaders,
                               @Body JsonObject logs);
}
