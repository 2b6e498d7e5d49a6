// Stand-in for the cart sync's token source (renamed): the signed-in customer's token.
package app.session

object TokenProvider {
    @JvmStatic
    fun getToken(): String = app.analytics2.ApiClient.getInstance().token
}
