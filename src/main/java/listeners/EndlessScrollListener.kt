package listeners

import android.app.Activity
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list: when a touch ends while the list's last item shows, it asks for more
 * (onLoadMoreAction), if autoLoad is on. The ids name the list's progress, error and foreground
 * views; a tap on the foreground runs foregroundAction.
 */
class EndlessScrollListener(activity: Activity?, val recyclerView: RecyclerView, val languageCode: String?) :
    RecyclerView.OnItemTouchListener {
    val activity: Activity = activity!!
    var autoLoad = false
    var shimmerEnabled = false
    var progressIds: ArrayList<Int> = ArrayList()
    var errorIds: ArrayList<Int> = ArrayList()
    var foregroundId = 0
    var foregroundContainerId = 0
    var onLoadMoreAction: (() -> Unit)? = null
    var foregroundAction: (() -> Unit)? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked != MotionEvent.ACTION_UP) return false
        val touched = rv.findChildViewUnder(e.x, e.y)
        if (foregroundId != 0 && touched?.findViewById<android.view.View>(foregroundId)?.isShown == true) {
            foregroundAction?.invoke()
            return false
        }
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return false
        if (autoLoad && layoutManager.itemCount > 0 &&
            layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            onLoadMoreAction?.invoke()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
