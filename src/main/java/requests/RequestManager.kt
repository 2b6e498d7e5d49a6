package requests

import app.analytics2.ApiClient
import okhttp3.Dispatcher

/** The app's HTTP requests in flight (those of the ordering API client), for a screen to cancel them. */
class RequestManager private constructor() {

    fun getDispatcher(): Dispatcher = ApiClient.httpClient.dispatcher

    companion object {
        @JvmField
        val instance = RequestManager()
    }
}
