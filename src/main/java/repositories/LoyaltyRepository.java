package repositories;

import app.analytics2.ApiClient;
import app.solo.util.ResponseCallback;
import loyalty.LoyaltyService;
import okhttp3.ResponseBody;
import retrofit2.Call;

/** Sends the loyalty requests of the menu, with the API client's delivery of replies. */
public final class LoyaltyRepository {
    /** The shared repository, made on first use. */
    public static LoyaltyRepository instance;

    public LoyaltyService service;

    public void enqueue(Call<ResponseBody> call, ResponseCallback callback) {
        ApiClient.getInstance().enqueue(call, callback);
    }
}
