package notificationui

import android.view.View
import app.analytics2.ApiClient
import app.api.NotificationApi
import app.promotions.NotificationCallback
import com.ixravel.notification.views.NotificationFragment

/**
 * The toolbar's delete action on the notification screen (index 0 in the main screen, 1 in the
 * navigation screen): deletes the notification shown; the screen then says so.
 */
class IndexedClickListener(private val fragment: NotificationFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val presenter = fragment.presenter ?: return
        val client = ApiClient.getInstance()
        client.enqueue(
            (client.service as NotificationApi).deleteNotification(client.headers(), fragment.notificationModel.id),
            NotificationCallback(presenter, 2)
        )
    }
}
