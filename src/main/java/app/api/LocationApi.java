/*
 * Looks up store locations by delivery area, coordinates, id, time or customer address, handing
 * the raw bodies back to the caller.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * LocationApi - manages Fetching of locations resources
 */

 public interface LocationApi {

     /**
      * The coordinates are strings placed in filter queries, and a null one is omitted.
      */
     @GET("locations")
     Call<ResponseBody> getLocationsByDeliveryArea(@HeaderMap Map<String, String> userHeaders,
                                                  @Query("filter[delivery-area.lat]") String lat,
                                                  @Query("filter[delivery-area.long]") String lng);

     /**
      * Same path as getLocation plus a _time-utc query, whose format the caller supplies as is.
      */
     @GET("locations/{store_id}")
     Call<ResponseBody> getLocationAtTime(@Path("store_id") String storeId, @Query("_time-utc") String time,
                                         @HeaderMap Map<String,String> userHeaders);

     /**
      * Each null query is dropped: page "1" and size "20" with the rest null give
      * locations?page=1&size=20.
      */
     @GET("locations")
     Call<ResponseBody> getLocationsPaged(@HeaderMap Map<String, String> userHeaders,
                                         @Query("page") String page,
                                         @Query("_lat") String lat,
                                         @Query("_long") String lng,
                                         @Query("size") String size,
                                         @Query("include") String include);

     /**
      * Same path as getLocationsPaged, without the _lat and _long queries.
      */
     @GET("locations")
     Call<ResponseBody> searchLocations(@HeaderMap Map<String,String> userHeaders,
                                       @Query("page") String page,
                                       @Query("size") String size,
                                       @Query("include") String include);

     /**
      * Locations are reached through one of the customer's saved addresses, so both ids are
      * needed.
      */
     @GET("customers/{customer_id}/addresses/{address_id}/locations")
     Call<ResponseBody> getAddressLocations(@Path("customer_id") String customerId,
                                           @Path("address_id") String addressId,
                                           @HeaderMap Map<String,String> userHeaders);

     @GET("locations/{store_id}")
     Call<ResponseBody> getLocation(@Path("store_id") String storeId,
                                           @HeaderMap Map<String,String> userHeaders);
}
