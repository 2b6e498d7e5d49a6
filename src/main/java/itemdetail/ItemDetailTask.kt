package itemdetail

import android.content.Context
import android.content.Intent
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import executors.AppExecutors

/** Opens an item's detail screen, from the main thread. */
class ItemDetailTask(val executors: AppExecutors, val item: MenuItem, val context: Context) : Runnable {
    override fun run() {
        executors.getMainThread().execute {
            val intent = Intent(context, NavigationActivity::class.java)
            intent.putExtra("navigation", 2131363196)
            intent.putExtra("menu_item_id", item.id)
            intent.putExtra("cart_menu_item_position", -1)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
