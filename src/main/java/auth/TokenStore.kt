package auth

import app.analytics2.ApiClient
import app.cart.UserSession

/** The signed-in customer's credentials as the account calls (logout, account deletion) send them. */
object TokenStore {
    /** The API client's headers, with the stored customer token as the bearer. */
    fun getUserToken(): Map<String, String> {
        val headers = LinkedHashMap(ApiClient.getInstance().headers())
        val token = UserSession.getInstance().token
        if (token.isNotEmpty()) {
            headers["Authorization"] = "Bearer $token"
        }
        return headers
    }
}
