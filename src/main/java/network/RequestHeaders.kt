package network

import app.analytics2.ApiClient

/** Builds the headers of a call to the ordering API, as the API client sends them. */
class RequestHeaders private constructor() {

    fun build(): Map<String, String> = ApiClient.getInstance().headers()

    companion object {
        @JvmField
        val instance = RequestHeaders()
    }
}
