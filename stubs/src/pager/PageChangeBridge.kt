// Stand-in for the page indicator library's pager listener (renamed internal): hands page changes to its handler.
package pager

import androidx.viewpager.widget.ViewPager
import indicator.PageChangeHelper

class PageChangeBridge(@JvmField val handler: PageChangeHelper, @JvmField val kind: Int) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        handler.onPageChanged(position)
    }
}
