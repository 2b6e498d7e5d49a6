/*
 * Fetches prayer times for a pair of coordinates.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * PrayerTimesApi - manages fetching prayer times resources
 */

public interface PrayerTimesApi {
    /**
     * Longitude comes before latitude in the signature, so swapped arguments would still send
     * well-formed queries.
     */
    @GET("prayer-times")
    Call<ResponseBody> getPrayerTimes(@HeaderMap Map<String, String> headers,
                                     @Query("longitude") String longitude,
                                     @Query("latitude") String latitude);
}
