package app.loyalty.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixravel.loyalty.LoyaltyPointsHistory
import com.ixravel.notification.views.NotificationsFragment


/**
 * One scroll listener serves two screens, chosen by kind. target and extra must have the types
 * that the branch for that kind casts them to.
 */
class ListScrollListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?)
    : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val layoutManager = extra as LinearLayoutManager
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as LoyaltyPointsHistory
                // Requests the next page only when no load is in flight and more pages exist, and
                // only once the last item is fully visible. isLoading is set first so later scroll
                // events do not repeat the request.
                if (!fragment.isLoading && fragment.hasMore) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.itemCount - 1) {
                        fragment.isLoading = true
                        fragment.presenter.loadPage(fragment.page)
                    }
                }
            }
            1 -> {
                val layoutManager = extra as LinearLayoutManager
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as NotificationsFragment
                // Keeps loading while page does not exceed the presenter's totalPages. The presenter
                // must be non-null at this point.
                if (!fragment.isLoading && fragment.page <= fragment.presenter!!.totalPages) {
                    val total = layoutManager.itemCount
                    val limit = total - 1
                    val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Fires once the last item is fully visible. For example, 20 items give limit
                    // 19.
                    if (lastVisible >= limit) {
                        fragment.isLoading = true
                        fragment.binding.progressBar.visibility = View.VISIBLE
                        fragment.presenter!!.fetchNotifications(fragment.page)
                    }

                }

            }

            // The calendar's month scrolling is the Material library's own listener, built there.
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }

}
