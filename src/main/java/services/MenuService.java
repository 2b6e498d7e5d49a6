package services;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The menu of a brand as one file (its categories with their items). */
public interface MenuService {
    /** The brand's menu file; Retrofit takes the path's parameter before the query's, so this hands on to getMenuFile. */
    default Call<ResponseBody> getMenu(String brandId, String menuId) {
        return getMenuFile(menuId, brandId);
    }

    @GET("menus/{menuId}/cdn")
    Call<ResponseBody> getMenuFile(@Path("menuId") String menuId, @Query("brand") String brandId);
}
