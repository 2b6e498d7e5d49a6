package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import verify.IntentHandler

/**
 * Receives the SMS retriever's broadcast for a verification code. When the user's consent to read
 * the message is asked, the consent screen's intent goes to [listener], which starts it.
 */
class SmsReceiver(val kind: Int) : BroadcastReceiver() {
    @JvmField
    var listener: Any? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        @Suppress("DEPRECATION")
        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
        (listener as? IntentHandler)?.onIntentResult(consentIntent)
    }
}
