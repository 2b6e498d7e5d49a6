package base

import app.analytics2.ApiClient

/**
 * Base of the holders of the ordering API's services: [client] sends their calls.
 */
abstract class SupportBase {
    val client: ApiClient
        get() = ApiClient.getInstance()
}
