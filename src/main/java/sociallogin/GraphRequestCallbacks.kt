package sociallogin

import com.ixravel.auth.views.SignInActivity
import fbcore.FacebookGraphRequest
import org.json.JSONObject

/**
 * The reply to the Facebook "me" request of the sign-in screen's Facebook sign-in ([kind] 25): the
 * account's email signs the customer in with the Facebook token; an error is shown.
 */
class GraphRequestCallbacks(private val kind: Int, private val target: Any, private val accessToken: String?) : FacebookGraphRequest.Callback {
    override fun onCompleted(`object`: JSONObject?, error: String?) {
        val activity = target as SignInActivity
        if (`object` == null) {
            activity.showToast(error)
            return
        }
        activity.presenter.q(`object`.optString("email"), accessToken ?: "")
    }
}
