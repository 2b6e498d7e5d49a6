package sociallogin

import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.SignInActivity
import fbcore.FacebookGraphRequest
import org.json.JSONObject

/**
 * The reply to the Facebook "me" request of a Facebook sign-in ([kind] 10: the auth screen, 25:
 * the sign-in screen): the account's email signs the customer in with the Facebook token; an error
 * is shown.
 */
class GraphRequestCallbacks(private val kind: Int, private val target: Any, private val userId: String?) : FacebookGraphRequest.Callback {
    override fun onCompleted(`object`: JSONObject?, error: String?) {
        if (kind == 25) {
            val activity = target as SignInActivity
            if (`object` == null) {
                activity.showToast(error)
                return
            }
            activity.presenter.m(userId ?: "", `object`.optString("email"))
            return
        }
        val fragment = target as AuthFragment
        if (`object` == null) {
            fragment.showToast(error ?: "")
            return
        }
        fragment.authPresenter.m(userId ?: "", `object`.optString("email"))
    }
}
