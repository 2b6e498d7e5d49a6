package formatting

import android.util.Log

/** The success step of starting the SMS retriever: it only records that the retriever listens. */
class ChargeFormatter(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Log.d("SmsRetriever", "listening for the verification message ($kind)")
    }
}
