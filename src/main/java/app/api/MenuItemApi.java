/*
 * Reads menu items and categories, with include lists either fixed in the paths or passed by the
 * caller.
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
 * MenuItemApi - manages fetching of menu item related resources
 */

public interface MenuItemApi {

    /**
     * Not scoped to a menu: filter[id] is bound from masterId, and either query is left out when
     * null.
     */
    @GET("items")
    Call<ResponseBody> getItems(@HeaderMap Map<String, String> userHeaders,
                               @Query("filter[id]") String masterId,
                               @Query("include") String includes);

    /**
     * The page is appended after the fixed include, so page "2" gives
     * items?include=allergen,locations&page=2.
     */
    @GET("menus/{menuId}/categories/{categoryId}/items?include=allergen,locations")
    Call<ResponseBody> getMenuCategoryItems(@HeaderMap Map<String, String> userHeaders,
                                           @Path("menuId") String menuId,
                                           @Path("categoryId") String categoryId,
                                           @Query("page") String page);

    /**
     * The leading slash resolves the path from the host root, dropping any path part of the base
     * URL.
     */
    @GET("/menus/{menuId}/items?filter[top]=10")
    Call<ResponseBody> getMenuItems(@HeaderMap Map<String, String> userHeaders,
                                   @Path("menuId") String menuId);

    @GET("menus/{menuId}/categories?include=locations")
    Call<ResponseBody> getMenuCategories(@Path("menuId") String menuId,
                                        @HeaderMap Map<String,String> userHeaders);

    /**
     * The name filter is added next to the fixed enabled filter.
     */
    @GET("menus/{menuId}/items?filter[enabled]=true")
    Call<ResponseBody> searchMenuItems(@HeaderMap Map<String, String> userHeaders,
                                      @Path("menuId") String menuId,
                                      @Query("filter[name]") String name);

    /**
     * Fetches one item by id with its full include list; a null itemId drops the id filter.
     */
    @GET("menus/{menuId}/items?include=ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations")
    Call<ResponseBody> getMenuItemsWithDetails(@HeaderMap Map<String, String> userHeaders,
                                              @Path("menuId") String menuId,
                                              @Query("filter[id]") String itemId);

    /**
     * Same include list as getMenuItemsWithDetails plus an upsell filter, and no id filter.
     */
    @GET("menus/{menuId}/items?filter[upsell]=1&include=ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations")
    Call<ResponseBody> getUpsellItems(@HeaderMap Map<String, String> userHeaders,
                                 @Path("menuId") String menuId);
}
