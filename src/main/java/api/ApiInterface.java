package api;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

/**
 * The ordering API's address areas, for the full address form: governorates, their
 * neighborhoods, and the blocks and streets of a neighborhood.
 */
public interface ApiInterface {
    @GET("governorates")
    Call<ResponseBody> getGovernorates(@HeaderMap Map<String, String> headers);

    @GET("governorates/{governorate_id}/neighborhoods")
    Call<ResponseBody> getNeighborhoods(@HeaderMap Map<String, String> headers, @Path("governorate_id") String governorateId);

    @GET("neighborhoods/{neighborhood_id}/blocks")
    Call<ResponseBody> getBlocks(@HeaderMap Map<String, String> headers, @Path("neighborhood_id") String neighborhoodId);

    @GET("neighborhoods/{neighborhood_id}/streets")
    Call<ResponseBody> getStreets(@HeaderMap Map<String, String> headers, @Path("neighborhood_id") String neighborhoodId);
}
