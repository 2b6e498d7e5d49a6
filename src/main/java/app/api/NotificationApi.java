/*
 * Reads and deletes notifications, either one at a time or through a filter query.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * NotificationApi - manages fetching/ deleting of notifications
 */

public interface NotificationApi {

    /**
     * The page comes before the headers in the signature; Retrofit binds by annotation, so only
     * callers see the order.
     */
    @GET("notifications")
    Call<ResponseBody> getNotifications(@Query("page") String page,
                                       @HeaderMap Map<String, String> userHeaders);

    @GET("notifications/{notification}")
    Call<ResponseBody> getNotification(@HeaderMap Map<String, String> userHeaders,
                                      @Path("notification") String notificationId);

    @DELETE("notifications/{notification}")
    Call<ResponseBody> deleteNotification(@HeaderMap Map<String, String> userHeaders,
                                         @Path("notification") String notificationId);

    /**
     * The ids go in a single filter[id] query value instead of the path that deleteNotification
     * uses.
     */
    @DELETE("notifications")
    Call<ResponseBody> deleteNotificationsById(@HeaderMap Map<String, String> userHeaders,
                                              @Query("filter[id]") String id);

    /**
     * The unread flag is passed as a string; a null one omits the filter, leaving the same path as
     * getNotifications without a page.
     */
    @GET("notifications")
    Call<ResponseBody> getUnreadNotifications(@HeaderMap Map<String, String> userHeaders,
                                             @Query("filter[unread]") String unread);
}
