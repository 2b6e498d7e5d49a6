package tasks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ixravel.cart.views.CartFragment

/** The cart's answer to a screen it opened for a result (mode 24): after a completed one the cart is shown again. */
class ResultCallback(private val fragment: CartFragment, private val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (mode == 24 && result.resultCode == Activity.RESULT_OK && fragment.view != null) {
            fragment.update()
        }
    }
}
