// Adapter: hands ViewPager2's page changes to the page indicator's listener (indicator.PageChangeHelper).
package pager

import androidx.viewpager2.widget.ViewPager2
import indicator.PageChangeHelper

class PageListenerHolder(@JvmField val helper: PageChangeHelper, @JvmField val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        helper.onPageChanged(position)
    }
}
