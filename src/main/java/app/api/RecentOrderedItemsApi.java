package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * RecentOrderedItemsApi - manages fetching data related to recent ordered items
 */

public interface RecentOrderedItemsApi {

    /**
     * Only the headers vary. The raw body is returned for the caller to parse.
     */
    @GET("orders/recent-ordered-items")
    Call<ResponseBody> getRecentOrderedItems(@HeaderMap Map<String, String> userHeaders);

}
