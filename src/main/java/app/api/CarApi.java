/*
 * Retrofit interface for car catalogue lookups and a customer's saved cars, each call returning
 * the raw response body for the caller to parse. Each method's header map entries become request
 * headers, and nothing is sent until the returned Call is executed or enqueued.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * CarApi - manages getting car related resources
 */

public interface CarApi {

    @GET("cars/colors")
    Call<ResponseBody> getCarColors(@HeaderMap Map<String, String> headers);
    
    /**
     * Both ids are URL-encoded into the path, and the Retrofit instance's converter serializes the
     * JsonObject as the body.
     */
    @PATCH("customers/{customerId}/cars/{customerCarId}")
    Call<ResponseBody> updateCustomerCar(@HeaderMap Map<String, String> headers,
                                        @Path("customerId") String customerId,
                                        @Path("customerCarId") String customerCarId,
                                        @Body JsonObject car);
    
    @DELETE("customers/{customerId}/cars/{customerCarId}")
    Call<ResponseBody> deleteCustomerCar(@HeaderMap Map<String, String> headers,
                                        @Path("customerId") String customerId,
                                        @Path("customerCarId") String customerCarId);
    
    /**
     * Creates a car under the customer; unlike the update, the path holds no car id.
     */
    @POST("customers/{customerId}/cars")
    Call<ResponseBody> addCustomerCar(@HeaderMap Map<String, String> headers, @Path("customerId") String customerId, @Body JsonObject car);
    
    @GET("customers/{customerId}/cars")
    Call<ResponseBody> getCustomerCars(@HeaderMap Map<String, String> headers,@Path("customerId") String customerId);
    
    @GET("cars/makers")
    Call<ResponseBody> getCarMakers(@HeaderMap Map<String, String> headers);
}
