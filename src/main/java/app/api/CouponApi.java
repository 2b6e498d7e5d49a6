/*
 * Declares coupon and promotion calls whose fixed query strings live in the paths, so only headers
 * and bodies vary per call.
 */
package app.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * CouponApi - manages fetching/ validating coupon related resources
 */

public interface CouponApi {

    /**
     * Takes headers only; the request carries no body and always has the include query.
     */
    @GET("guest-digital-coupons?include=promotion")
    Call<ResponseBody> getGuestFenvaFen(@HeaderMap Map<String, String> userHeaders);

    /**
     * Posts the coupon JSON, with the include and is-eligible queries attached on every call.
     */
    @POST("digital-coupons?include=promotion&is-eligible=false")
    Call<ResponseBody> checkCouponEligibility(@HeaderMap Map<String, String> userHeaders,
                                             @Body JsonObject coupon);

    @POST("promotions/validation")
    Call<ResponseBody> validatePromotion(@HeaderMap Map<String, String> userHeaders,
                                        @Body JsonObject promotion);
}
