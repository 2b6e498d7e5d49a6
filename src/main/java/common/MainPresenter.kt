package common

import app.analytics2.ApiClient
import app.api.CmsApi
import app.cart4.TaskHolder
import app.main.OrderResponseCallback
import app.main.OrderScreenView
import network.RequestHeaders

/**
 * The main screen's presenter: loads the CMS pages of the side menu and the count of unread
 * notifications, which its callbacks hand to the screen (primary). secondary keeps the latest order
 * and tertiary its rating topics.
 */
class MainPresenter(view: OrderScreenView) : TaskHolder(view) {

    init {
        tertiary = ArrayList<Any>()
        view.setPresenter(this)
    }

    val view: OrderScreenView
        get() = primary as OrderScreenView

    /** Asks for the unread notifications; the reply's total is shown on the bell. */
    fun loadNotificationCount() = loadProfile()

    /** Loads again what the screen shows from the backend (after a language change, a sign-in). */
    fun reload() {
        val client = ApiClient.cmsClient()
        client.enqueue((client.api as CmsApi).getPages(RequestHeaders.instance.build()), OrderResponseCallback(this, 1))
        loadNotificationCount()
    }
}
