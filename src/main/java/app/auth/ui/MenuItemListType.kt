/*
 * Every action other than zero, not just one, goes to Google sign-in.
 */
package app.auth.ui

import android.view.View
import com.ixravel.auth.views.GuestActivity

/** The guest screen's buttons: 0 goes back, 1 starts Google sign-in (request code 1). */
class MenuItemListType(private val activity: GuestActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> {
                // Signing out first clears the remembered account, so Google asks which account to
                // use again.
                activity.googleSignInClient.signOut()
                activity.showLoadingDialog()
                // The sign-in result comes back to the activity's onActivityResult under request
                // code 1.
                activity.startActivityForResult(activity.googleSignInClient.signInIntent, 1)
            }
        }
    }
}
