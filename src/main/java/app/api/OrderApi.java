/*
 * Covers order creation, lookup, status, feedback, upsells, assigned employees and payment steps.
 * Every method but createPeldaLioIntent returns the raw body; that one is converted into a typed
 * SoloResponse.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * OrderApi - manages fetching/ submitting data related to an order
 */

public interface OrderApi {
    /**
     * The include value is appended as given, and a null one is omitted.
     */
    @GET("orders/{order_id}/feedbacks")
    Call<ResponseBody> getOrderFeedbacks(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Query("include") String includes);

    @PATCH("orders/{order_id}/cancellation")
    Call<ResponseBody> cancelOrder(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId);

    @GET("orders/{order_id}")
    Call<ResponseBody> getOrder(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Query("include") String includes);

    @POST("orders/{order_id}/feedbacks")
    Call<ResponseBody> postOrderFeedback(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Body JsonObject feedback);

    /**
     * Keyed by employee id, not order id.
     */
    @GET("employees/{employee_id}/bearings")
    Call<ResponseBody> getEmployeeBearings(@HeaderMap Map<String, String> headers, @Path("employee_id") String employeeId);

    @POST("payments/providers/tap/verify")
    Call<ResponseBody> verifyTapPayment(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * The OrderId parameter fills order_id, and the status goes in the JsonObject body.
     */
    @POST("orders/{order_id}/statuses")
    Call<ResponseBody> updateOrderStatus(@HeaderMap Map<String, String> headers, @Path("order_id") String OrderId, @Body JsonObject object);

    @GET("orders/{order_id}/feedback-topics")
    Call<ResponseBody> getFeedbackTopics(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId);

    @POST("payments/providers/checkout/payment-sessions")
    Call<ResponseBody> createPaymentSession(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * Creates an order from the caller's JsonObject, which the converter serializes as given.
     */
    @POST("orders")
    Call<ResponseBody> createOrder(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * The filter[function] query is bound from driver_function, and a null one drops it.
     */
    @GET("orders/{order_id}/employees")
    Call<ResponseBody> getOrderEmployees(@HeaderMap Map<String, String> headers, @Path("order_id") String order_id, @Query("filter[function]") String driver_function);


    /**
     * The visible filter is a string; a null one sends the statuses path without it.
     */
    @GET("orders/{order_id}/statuses")
    Call<ResponseBody> getOrderStatuses(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Query("filter[visible]") String filter);

    @POST("orders/{order_id}/upsells")
    Call<ResponseBody> addOrderUpsells(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Body JsonObject jsonObject);

    /**
     * The leading slash resolves from the host root. The typed return needs a converter that can
     * build SoloResponse<PeldaLioIntent>, or Retrofit fails when it creates the call.
     */
    @POST("/payments/providers/money-hash/intent")
    Call<SoloResponse<PeldaLioIntent>> createPeldaLioIntent(@HeaderMap Map<String, String> headers, @Body PeldaLioRequestIntent requestIntent);
}
