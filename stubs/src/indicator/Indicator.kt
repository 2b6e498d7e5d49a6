// Stand-ins for the page indicator library's pager binding (renamed internals).
package indicator

import androidx.viewpager.widget.ViewPager

/** Told when the pager's page changes. */
fun interface PageChangeHelper {
    fun onPageChanged(page: Int)
}

/** What the indicator reads from its pager. */
interface IndicatorPager {
    fun getCurrentPageIndex(): Int
    fun setCurrentPage(page: Int)
    fun addPageChangeListener(handler: PageChangeHelper)
    fun removePageChangeListener()
    fun getCount(): Int
    fun hasPages(): Boolean
}

/** Attaches an indicator to a view pager. */
class PagerAttacher(@JvmField val viewPager: ViewPager?)
