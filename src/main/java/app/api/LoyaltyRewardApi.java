/*
 * Fetches a menu's items marked as loyalty rewards.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * LoyaltyRewardApi - manages fetching loyalty reward item related resources
 */

public interface LoyaltyRewardApi {

    /**
     * Both filters are fixed in the path, so only the menu id and headers vary.
     */
    @GET("menus/{menuId}/items?filter[is-loyalty-reward]=1&filter[category.enabled]=0")
    Call<ResponseBody> getLoyaltyRewardItems(@Path("menuId") String menuId,
                                            @HeaderMap Map<String, String> userHeaders);
}
