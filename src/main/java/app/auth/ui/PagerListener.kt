/*
 * Adapts page-change events to one of three targets chosen by variant: an AuthFragment, a
 * PageChangeHelper, or, in onPageSelected for any variant above 1, a MaterialCalendarView.
 */
package app.auth.ui

import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.ixravel.auth.views.AuthFragment
import indicator.PageChangeHelper
import viewpager.PageChangeListener

// Page-change callbacks; the variant picks the kind of target.
class PagerListener(
    val target: Any?,
    val variant: Int,
) : PageChangeListener {
    override fun onPageScrolled(position: Float, positionOffset: Int) {
        when (variant) {
            0 -> {}
            // Only variant 1 reacts to scrolling, and it forwards the Int positionOffset argument.
            1 -> (target as PageChangeHelper).onPageChanged(positionOffset)
        }
    }

    /**
     * No variant acts on scroll-state changes.
     */
    override fun onPageScrollStateChanged(position: Int) {
        when (variant) {
            0 -> {}
            1 -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when (variant) {
            0 -> {
                // pagerAdapter must be set. Its pager observer and observers are told of the change.
                val adapter = (target as AuthFragment).pagerAdapter!!
                adapter.notifyDataSetChanged()
            }

            1 -> {}

            else -> {
                val calendarView = target as MaterialCalendarView
                // Order matters: a.i must take g's old value before g is replaced by the item at
                // the selected position, and d() runs last.
                calendarView.a.i = calendarView.g
                calendarView.g = calendarView.f.m.getItem(position)
                calendarView.d()
            }
        }
    }
}
