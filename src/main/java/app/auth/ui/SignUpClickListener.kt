/*
 * Handles clicks on the sign-up screen, with one listener class whose action code picks the
 * behaviour: 0 goes back, 1 opens the guest screen with the sign-up activity's order and favourite
 * extras, 2 starts a Facebook login, 3 starts a Google sign-in, and any other code opens
 * AuthActivity with custom transitions.
 */
package app.auth.ui

import com.ixravel.R

import login.FacebookLoginManager
import transitions.TransitionAnimations
import sdk.AnalyticsConfig
import validation.AppContextHolder

import android.content.Intent
import android.view.View

import com.ixravel.auth.views.AuthActivity
import com.ixravel.auth.views.GuestActivity
import com.ixravel.auth.views.SignUpActivity

class SignUpClickListener(
    private val activity: SignUpActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {

            0 -> activity.onBackPressed()
            1 ->  {
                val intent = Intent(activity, GuestActivity::class.java).apply {
                    putExtra("order_history", activity.orderHistory)
                    putExtra("cart", activity.cart)
                    putExtra("order_type", activity.orderType)
                    putExtra("favorite_home", activity.favoriteHome)
                    putExtra("favorite_menu_item", activity.favoriteMenuItem)
                }
                activity.startActivity(intent)
            }
            2 -> {
                // Logging out first makes the login start from a clean session. The application id
                // read from resources is checked to be non-empty before it is applied and login is
                // requested with the profile and email permissions.
                FacebookLoginManager.getInstance().logOut()
                activity.showLoadingDialog()
                val applicationId = activity.getString(R.string.facebook_app_id)
                AppContextHolder.requireNotEmpty(applicationId, "applicationId")
                AnalyticsConfig.applicationId = applicationId
                FacebookLoginManager.getInstance().logIn(
                    activity,
                    listOf("public_profile", "email")
                )
            }

            3 -> {
                // The client signs out before the sign-in intent is built so the previous account
                // is not reused. The result comes back to the activity with request code 1.
                activity.googleClient.signOut()
                activity.showLoadingDialog()
                val signInIntent = activity.googleClient.signInIntent
                activity.startActivityForResult(signInIntent, 1)
            }
            else -> {
                activity.startActivity(Intent(activity, AuthActivity::class.java))
                activity.overridePendingTransition(
                    TransitionAnimations.enterAnimation(),
                    TransitionAnimations.exitAnimation()
                )
            }
        }
    }
}
