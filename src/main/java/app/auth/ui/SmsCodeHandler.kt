package app.auth.ui

import android.content.Intent
import com.ixravel.auth.views.GuestActivity
import verify.IntentHandler

/** Starts the SMS consent screen of the guest screen's code, whose result carries the message. */
class SmsCodeHandler(private val activity: GuestActivity, private val kind: Int) : IntentHandler {
    override fun onIntentResult(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        (activity.otherResultLauncher as androidx.activity.result.ActivityResultLauncher<Any?>?)?.launch(intent)
    }
}
