/*
 * Dispatches clicks on the sign-in screen by action code: 0 goes back, 1 and 4 open the guest and
 * sign-up screens, 2 and 3 start a social login, and any other value opens forgot-password. It
 * reads the order and favourite fields kept on SignInActivity and uses its loading dialog and
 * Google sign-in client.
 */
package app.auth.ui

import com.ixravel.R

import android.content.Intent
import android.view.View
import com.ixravel.auth.views.ForgotPasswordActivity
import com.ixravel.auth.views.GuestActivity
import com.ixravel.auth.views.SignInActivity
import com.ixravel.auth.views.SignUpActivity
import core.AppContextHolder
import sdk.AnalyticsConfig
import social.SocialLoginHolder

class SignInClickListener(
    private val activity: SignInActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                val intent = Intent(activity, GuestActivity::class.java)
                // The same five extras are copied for guest and sign-up, so the next screen
                // receives the sign-in screen's order and favourite context; a new key must be
                // added in both branches.
                intent.putExtra("order_history", activity.orderHistory)
                intent.putExtra("cart", activity.cart)
                intent.putExtra("order_type", activity.orderType)
                intent.putExtra("favorite_home", activity.favoriteHome)
                intent.putExtra("favorite_menu_item", activity.favoriteMenuItem)
                activity.startActivity(intent)
            }
            2 -> {
                // Logs out any earlier session, then sets AnalyticsConfig.applicationId from the
                // app-id resource after validateArgument checks it, all before logIn is called
                // with the two permissions.
                val facebookLogin = SocialLoginHolder.provider
                facebookLogin.getManager().logOut()
                activity.showLoadingDialog()
                val id = activity.getString(R.string._facebook_app_id)
                AppContextHolder.validateArgument(id, "applicationId")
                AnalyticsConfig.applicationId = id
                val permissions = listOf("public_profile", "email")
                facebookLogin.getManager().logIn(activity, permissions)
            }
            3 -> {
                activity.googleSignInClient.signOut()
                activity.showLoadingDialog()
                // Request code 1 is what the activity's result callback receives for this sign-in.
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 1)
            }
            4 -> {
                val intent = Intent(activity, SignUpActivity::class.java)
                intent.putExtra("order_history", activity.orderHistory)
                intent.putExtra("cart", activity.cart)
                intent.putExtra("order_type", activity.orderType)
                intent.putExtra("favorite_home", activity.favoriteHome)
                intent.putExtra("favorite_menu_item", activity.favoriteMenuItem)
                activity.startActivity(intent)
            }
            else -> activity.startActivity(
                Intent(
                    activity,
                    ForgotPasswordActivity::class.java
                )
            )
        }
    }
}
