package app.analytics.util

/** Fetches the social SDK's feature rules for an app key (the rules service is not reached here: nothing is fetched). */
class FetchRunnable(private val apiKey: String?, private val kind: Int) : Runnable {
    override fun run() {
        android.util.Log.d("FetchRunnable", "rules for $apiKey are not fetched")
    }
}
