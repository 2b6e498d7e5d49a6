package session

import app.customer.ViewUtils

/** The signed-in customer, as the address calls of the places screen name them. */
object SessionUtils {
    @JvmStatic
    fun current(): String = ViewUtils.getCustomerId()
}
