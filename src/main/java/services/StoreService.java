package services;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

/** The stores as the Foodics (v2) integration lists them, with the payment key of each. */
public interface StoreService {
    @GET("/integrations/foodics/v2/locations")
    Call<ResponseBody> getStoresFoodicsV2(@HeaderMap Map<String, String> headers);
}
