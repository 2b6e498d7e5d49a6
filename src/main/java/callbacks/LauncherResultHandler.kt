/*
 * Turns the Google account picker's returned intent into a sign-in on the guest screen. A missing
 * result or intent does nothing. An account shows the loading dialog and goes to the presenter's r
 * as its ID token and id. A null account or a failed task shows the translated google_error alert.
 */
package callbacks

import androidx.activity.result.ActivityResult
import activityresult.ResultCallback
import app.cart.AppPrefs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.ixravel.auth.views.GuestActivity

/** The Google account picker's result on the guest screen ([kind] 27): the account signs the customer in. */
class LauncherResultHandler(private val activity: GuestActivity, private val kind: Int) : ResultCallback {
    override fun onResult(value: Any?) {
        val data = (value as ActivityResult?)?.data ?: return
        try {
            // getResult rethrows a failed task's ApiException, which the catch below turns into
            // the same alert as a null account.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            if (account != null) {
                activity.showLoadingDialog()
                activity.presenter.r(account.idToken, account.id)
            } else {
                activity.showAlertDialog("", AppPrefs.getInstance().translate("google_error"))
            }
        } catch (e: ApiException) {
            activity.showAlertDialog("", AppPrefs.getInstance().translate("google_error"))
        }
    }
}
