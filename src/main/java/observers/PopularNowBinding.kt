package observers

import android.os.Handler
import android.os.Looper
import app.analytics2.ApiClient
import db.ApiCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a Retrofit reply to an ApiCallback as the API client parses it (a JSON object or array,
 * else the text), on the main thread: success for a 2xx answer, error for any other answer or a failed call. kind
 * names the call (14: the coupons' eligibility).
 */
class PopularNowBinding(private val callback: ApiCallback, val kind: Int) : Callback<ResponseBody> {
    private val main = Handler(Looper.getMainLooper())

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = if (response.isSuccessful) response.body() else response.errorBody()
        val parsed = ApiClient.parse(body?.use { it.string() } ?: "")
        // The callbacks show the reply on screen: they run on the main thread, as the API client's own calls' do.
        main.post { if (response.isSuccessful) callback.onSuccess(parsed) else callback.onError(parsed) }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        main.post { callback.onError(t.message) }
    }
}
