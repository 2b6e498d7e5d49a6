package services;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The payment gateways' calls of an order that is placed: the money-hash (peldalio) payment intent,
 * and the invoice whose payment session the card components (checkout, foodics-online) pay.
 */
public interface PaymentService {
    @POST("/payments/providers/money-hash/intent")
    Call<SoloResponse<PeldaLioIntent>> createPeldaLioIntent(@HeaderMap Map<String, String> headers, @Body PeldaLioRequestIntent requestIntent);

    /** The body carries the order_id; the answer's data holds the payment session (id, token, secret). */
    @POST("/payments/providers/checkout/invoices")
    Call<ResponseBody> createInvoice(@HeaderMap Map<String, String> headers, @Body JsonObject body);
}
