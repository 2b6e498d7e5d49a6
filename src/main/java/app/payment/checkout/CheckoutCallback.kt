/*
 * Serves as either the success handler or the error handler for checkout payment components,
 * selected by the kind given at construction. Kind 0 handles success and any other value handles
 * errors. Success always finishes the activity, while errors finish it except in two skipped
 * cases.
 */
package app.payment.checkout

import android.app.Activity
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.ixravel.payment.views.CheckoutFlowActivity
import java.util.Locale

class CheckoutCallback(private val activity: CheckoutFlowActivity, private val kind:Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1:Any?, p2:Any?) {
        val component = p1 as PaymentMethodComponent

        when(kind) {
            0->{
                val result = p2 as String
                CheckoutFlowActivity.DEFAULT_CODE
                // Marks success on the activity's own intent and returns that intent with
                // RESULT_OK before finishing.
                activity.getIntent().putExtra("success", true)
                activity.setResult(Activity.RESULT_OK, activity.getIntent())
                activity.finish()
            }
            else->{
                val error = p2 as CheckoutError
                val type = error.details.type
                // An error whose detail type contains "google", in any letter case, is ignored and
                // leaves the activity open.
                if (type != null && type.value?.lowercase(Locale.ROOT)?.contains("google") == true) {
                    return
                }
                val error_code = error.code.toString().lowercase(Locale.ROOT)
                // A component_invalid code keeps the screen open, and every other error code ends
                // the activity through finishWithFailure.
                if (!error_code.equals("component_invalid")) {
                    CheckoutFlowActivity.DEFAULT_CODE
                    activity.finishWithFailure()
                }
            }
        }
    }
}
