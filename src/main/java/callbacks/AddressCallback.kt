package callbacks

import android.app.Activity
import android.widget.Toast
import app.cart.AppPrefs
import app.checkout2.MultiRoleHolder
import app.solo.util.ResponseCallback
import com.ixravel.places.PlacesActivity
import com.ixravel.util.handler.ErrorHandler

/**
 * The reply to saving a picked place as a customer address (kind 23, for the places screen held by
 * the holder): saved, the screen closes with a positive result; refused, the reason is shown.
 */
class AddressCallback(private val holder: MultiRoleHolder, private val kind: Int) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        val activity = holder.context as PlacesActivity
        activity.dismissDialogs()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onError(error: Any?) {
        val activity = holder.context as PlacesActivity
        activity.dismissDialogs()
        val message = ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("unable_to_save_address"), null)
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
