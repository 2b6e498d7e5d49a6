package services;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The menu of a brand as one file (its categories with their items). */
public interface MenuService {
    @GET("menus/{menuId}/cdn")
    Call<ResponseBody> menu(@Path("menuId") String menuId, @Query("brand") String brandId);

    /** The menu, in the callers' order (Retrofit takes the path before the query). */
    default Call<ResponseBody> getMenu(String brandId, String menuId) {
        return menu(menuId, brandId);
    }
}
