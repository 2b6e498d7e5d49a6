package api;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Customer;

import java.util.List;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.api.PushNotificationApi;
import app.solo.util.ResponseCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The ordering API's calls of the account screens: the customer's rewards and orders, and keeping
 * the customer's and the device's language in step with the app's.
 */
public interface ApiService {
    static ApiService getInstance() {
        return ApiClient.getInstance().create(ApiService.class);
    }

    @GET("customers/me/rewards")
    Call<ResponseBody> getRewards(@Header("Authorization") String token, @Query("language") String language);

    @GET("customers/{customer_id}/orders")
    Call<ResponseBody> getOrders(@Header("Authorization") String token, @Path("customer_id") String customerId, @Query("page") String page, @Query("size") String size);

    /** Sends the language to each signed-in customer's profile. */
    default void updateCustomers(List<Customer> customers, String language, ResponseCallback callback) {
        ApiClient client = ApiClient.getInstance();
        for (Customer customer : customers) {
            JsonObject body = new JsonObject();
            body.addProperty("language", language);
            client.enqueue(client.create(CustomerApi.class).updateCustomerLanguage(client.headers(), customer.getId(), body), callback);
        }
    }

    /** Sends the language, the customer's mobile number and id to the push device registered under the token. */
    default void updateCards(List<?> devices, String deviceToken, String mobile, String customerId, ResponseCallback callback) {
        ApiClient client = ApiClient.getInstance();
        JsonObject body = new JsonObject();
        body.addProperty("customer-id", customerId);
        body.addProperty("mobile", mobile);
        body.addProperty("language", client.getLanguage());
        client.enqueue(client.create(PushNotificationApi.class).updatePushDevice(deviceToken, client.headers(), body), callback);
    }
}
