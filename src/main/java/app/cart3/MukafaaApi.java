package app.cart3;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/** The loyalty provider's one-time code for a Mukafa'a redemption, sent to the customer's phone. */
public interface MukafaaApi {
    @POST("loyalties/providers/alrajhi/otp")
    Call<ResponseBody> requestOtp(@HeaderMap Map<String, String> headers, @Body com.google.gson.JsonObject body);
}
