/*
 * Retrofit interface with one call: GET customers/{customerId}/loyalty with the brand as a query
 * parameter, returning the unparsed response body.
 */
package loyalty;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The customer's loyalty account with the brand. */
public interface LoyaltyService {
    @GET("customers/{customerId}/loyalty")
    Call<ResponseBody> getBalance(@Path("customerId") String customerId, @Query("brand") String brandId);
}
