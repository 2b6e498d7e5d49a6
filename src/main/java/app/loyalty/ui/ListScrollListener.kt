package app.loyalty.ui

import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.icu.util.TimeZone
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.MonthsPagerAdapter
import com.google.android.material.datepicker.UtcDates
import com.ixravel.loyalty.LoyaltyPointsHistory
import com.ixravel.notification.views.NotificationsFragment

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One scroll listener serves three screens, chosen by kind. target and extra must have the types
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
                        (fragment.binding.progressBar as ProgressBar).visibility = View.VISIBLE
                        fragment.presenter!!.fetchNotifications(fragment.page)
                    }

                }

            }

            else -> {
                val constraints = (extra as MonthsPagerAdapter).calendarConstraints
                val header = target as MaterialCalendar
                val monthOffset: Int
                // Scrolling back (dx < 0) takes the first visible month and scrolling forward
                // takes the last, so the header follows the month coming into view.
                if (dx < 0) {
                    val lm = (header.recyclerView.getLayoutManager() as LinearLayoutManager)
                    monthOffset = lm.findFirstVisibleItemPosition()
                } else {
                    val lm = (header.recyclerView.getLayoutManager() as LinearLayoutManager)
                    monthOffset = lm.findLastVisibleItemPosition()
                }
                // The adapter position counts months from the constraint start. For example, a
                // January start with offset 14 gives March of the following year.
                val monthCalendar = UtcDates.getDayCopy(constraints.start.firstOfMonth)
                monthCalendar.add(Calendar.MONTH, monthOffset)
                val updatedCalendar = Month(monthCalendar)
                header.current = updatedCalendar
                val monthDropSelect = header.monthDropSelect
                val titleCalendar = UtcDates.getDayCopy(constraints.start.firstOfMonth)
                titleCalendar.add(Calendar.MONTH, monthOffset)
                titleCalendar.set(Calendar.DAY_OF_MONTH, 1)
                // Only the time of this copy is used for the title
                val titleMonth = UtcDates.getDayCopy(titleCalendar)
                titleMonth.get(Calendar.MONTH)
                titleMonth.get(Calendar.YEAR)
                titleMonth.getMaximum(Calendar.DAY_OF_WEEK)
                titleMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
                titleMonth.timeInMillis
                val titleMillis = titleMonth.timeInMillis
                val locale = Locale.getDefault()
                // Formats the month-and-year title in UTC to match the UTC calendar, capitalized
                // for standalone display in the default locale.
                val format = DateFormat.getInstanceForSkeleton("yMMMM", locale)
                format.setTimeZone(TimeZone.getTimeZone("UTC"))
                format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
                monthDropSelect.text = format.format(Date(titleMillis))
                // Navigation buttons are enabled based on how many months the shown month lies
                // from the start.
                header.updateNavigationButtonsEnabled(constraints.start.monthsUntil(updatedCalendar))
            }
        }
    }

}
