package rewards

import app.analytics2.ApiClient
import app.api.CustomerApi
import app.api.LoyaltyRewardApi
import app.cart.MenuHelper
import app.cart.UserSession
import com.ixravel.database.AppDatabase
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import serialization.GsonProvider

/** The rewards screen's data: the menu's loyalty reward items and the customer's loyalty record, from the API; the menu database. */
class RewardsRepository(private val client: ApiClient = ApiClient.getInstance()) {

    val database: AppDatabase
        get() = AppDatabase.getInstance()

    /** The menu's items that can be redeemed with points. */
    suspend fun getRewards(): List<MenuItem> {
        val api = client.service as LoyaltyRewardApi
        val data = body(api.getLoyaltyRewardItems(MenuHelper.getMenuId(), client.headers())).getJSONArray("data")
        return (0 until data.length()).map {
            GsonProvider.getGson().fromJson(data.getJSONObject(it).toString(), MenuItem::class.java)
        }
    }

    /** The customer's loyalty record (balance, tier and membership), kept in the session. */
    suspend fun getPointsHistory(): Loyalty {
        val api = client.service as CustomerApi
        val body = body(api.getCustomerLoyalty(client.headers(), UserSession.getInstance().getCustomerId()))
        val loyalty = GsonProvider.getGson().fromJson(body.getJSONObject("data").toString(), Loyalty::class.java)
        UserSession.getInstance().setLoyalty(loyalty)
        return loyalty
    }

    private suspend fun body(call: Call<ResponseBody>): JSONObject = withContext(Dispatchers.IO) {
        val response = call.execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw IllegalStateException("HTTP " + response.code() + ": " + response.errorBody()?.string())
        }
        JSONObject(body.string())
    }
}
