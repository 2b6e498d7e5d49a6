package handlers

import androidx.activity.result.ActivityResult
import activityresult.ResultCallback
import com.ixravel.auth.views.GuestActivity
import java.util.regex.Pattern

/** The SMS consent screen's result on the guest screen ([kind] 29): the code in the message fills the code dialog. */
class LauncherResultCallback(private val activity: GuestActivity, private val kind: Int) : ResultCallback {
    override fun onResult(value: Any?) {
        val data = (value as ActivityResult?)?.data ?: return
        val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") ?: return
        val matcher = Pattern.compile("\\b\\d{4,6}\\b").matcher(message)
        var otp = ""
        while (matcher.find()) {
            otp = matcher.group(0) ?: ""
        }
        activity.codeDialog?.fillCode(otp)
    }
}
