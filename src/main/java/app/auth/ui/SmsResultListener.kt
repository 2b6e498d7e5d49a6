package app.auth.ui

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.ixravel.solosdk.api.models.objects.ModifierItem

/**
 * Small steps, by [kind]: 17 gives a value's text, 18 a list's entries, 19 a modifier's id (the
 * menu's modifier filtering); with a formatter it hears how starting the SMS retriever went.
 */
class SmsResultListener(private val kind: Int) : (Any?) -> Any?, OnSuccessListener<Any?>, OnFailureListener {
    private var formatter: Any? = null

    constructor(formatter: Any) : this(-1) {
        this.formatter = formatter
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        17 -> value?.toString()
        18 -> (value as List<*>).filterNotNull()
        19 -> (value as ModifierItem).id
        else -> value
    }

    override fun onSuccess(result: Any?) {
        Log.d("SmsRetriever", "Waiting for the verification SMS")
    }

    override fun onFailure(e: Exception) {
        Log.w("SmsRetriever", "Could not start the SMS retriever", e)
    }
}
