package services;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The menu of a brand as one file (its categories with their items). */
public interface MenuService {
    @GET("menus/{menuId}/cdn")
    Call<ResponseBody> getMenu(@Query("brand") String brandId, @Path("menuId") String menuId);
}
