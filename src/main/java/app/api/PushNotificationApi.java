/*
 * Registers and updates push devices, fetches push resources by URL and reads a publishable key.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Url;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * PushNotificationApi - manages fetching push-notification related resources
 */

public interface PushNotificationApi {

    @Headers("noHmac: true")
    @GET
    Call<ResponseBody> getPushResource(@Url String relativeUrl);

    /**
     * The device id is path-encoded, and the JsonObject is the PATCH body.
     */
    @PATCH("push-notifications/devices/{device_id}")
    Call<ResponseBody> updatePushDevice(@Path("device_id") String deviceId,
                                       @HeaderMap Map<String, String> headers,
                                       @Body JsonObject jsonObject);

    /**
     * Same form as getPushResource; only the parameter name differs.
     */
    @Headers("noHmac: true")
    @GET
    Call<ResponseBody> getPushResourceAlt(@Url String endpoint);

    @POST("push-notifications/devices")
    Call<ResponseBody> registerPushDevice(@HeaderMap Map<String, String> headers,
                                         @Body JsonObject pushDeviceObj);

    @GET("integration-options/beldedor/publishable-key")
    Call<ResponseBody> getBeldedorPublishableKey(@HeaderMap Map<String, String> headers);
}
