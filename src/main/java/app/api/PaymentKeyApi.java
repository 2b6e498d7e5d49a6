package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * PaymentKeyApi - fetches the public key of a payment gateway from the backend.
 */

public interface PaymentKeyApi {

    /**
     * The gateway name is URL-encoded into the path. A null name fails before the request is
     * built.
     */
    @GET("integration-options/{payment_gateway}/public_key")
    Call<ResponseBody> getPaymentPublicKey(@Path("payment_gateway") String payment_gateway,
                                          @HeaderMap Map<String, String> headers);

}
