/*
 * Scroll listener shared by three targets chosen by [kind]. Kind 0 hides the menu fragment's
 * bottom bar while the user drags, shows it when idle, and moves the tab selection to the first
 * visible section. Kind 1 records dragging and scrolling flags on the holder. Other kinds
 * recompute thumb positions and sizes on the fast-scroll state. The target is cast without a
 * check, so it must match the kind.
 */
package app.newmenu.ordertype

import recyclerscroll.FastScrollState as A_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scrolling.ScrollStateHolder
import com.google.android.material.tabs.TabLayout
import com.ixravel.newmenu.views.NewMenuFragment

class MenuScrollListener(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                val fmt = target as NewMenuFragment
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // hasLoadedMenu serves as an active-scroll flag here: it is cleared when
                        // idle so onScrolled stops syncing tabs, and set while dragging or
                        // settling.
                        fmt.hasLoadedMenu = false
                        fmt.toggleBottomBar(true)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        fmt.hasLoadedMenu = true
                        fmt.toggleBottomBar(false)
                    }
                    else -> {
                        // Settling after a fling keeps tab syncing on but leaves the bar as it
                        // was.
                        fmt.hasLoadedMenu = true
                    }
                }
            }
            1 -> {
                val v = target as ScrollStateHolder
                // State 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE, so scrolling stays
                // true while dragging or settling.
                v.dragging = newState == 1
                v.scrolling = newState != 0
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fmt = target as NewMenuFragment
                // Scroll events that arrive while idle are ignored, so they never move the tab
                // selection.
                if (!fmt.hasLoadedMenu) return
                val binding = fmt.binding
                // Keep the selected tab in sync with the first visible menu section.
                val firstVisible = (binding.menuRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The bound check keeps getTabAt from returning null when the list has more items
                // than tabs; with 5 tabs and firstVisible 6, the selection is left unchanged.
                if (firstVisible != fmt.selectedTabPosition && firstVisible < binding.tabLayout.tabCount) {
                    val tabs: TabLayout = binding.tabLayout
                    tabs.selectTab(tabs.getTabAt(firstVisible), true)
                    fmt.selectTab(firstVisible)
                }
            }
            1 -> {
            }
            else -> {
                val scrollbars = target as A_2
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                val sbSize = scrollbars.a
                val verticalRange = scrollbars.s.computeVerticalScrollRange()
                val height = scrollbars.r
                // t is true only when the vertical range exceeds r and r is at least a; range
                // 3000, r 1000 and a 48 give true.
                scrollbars.t = verticalRange - height > 0 && height >= sbSize
                val horizontalRange = scrollbars.s.computeHorizontalScrollRange()
                val width = scrollbars.q
                scrollbars.u = horizontalRange - width > 0 && width >= sbSize
                if (!scrollbars.t && !scrollbars.u) {
                    // When neither axis can scroll, f(0) is called only if v is not already 0.
                    if (scrollbars.v != 0) scrollbars.f(0)
                    return
                }
                if (scrollbars.t) {
                    // l scales the view centre's offset into r, and k is r times r over the range,
                    // capped at r; offset 500, r 1000 and range 3000 give l 333 and k 333 with
                    // integer division.
                    scrollbars.l = (height.toFloat() * (offsetY + height.toFloat() / 2.0f) / verticalRange).toInt()
                    scrollbars.k = minOf(height, height * height / verticalRange)
                }
                if (scrollbars.u) {
                    scrollbars.o = (width.toFloat() * (offsetX + width.toFloat() / 2.0f) / horizontalRange).toInt()
                    scrollbars.n = minOf(width, width * width / horizontalRange)
                }
                // f(1) runs only when v is 0 or 1; any other v is left as is.
                if (scrollbars.v != 0 && scrollbars.v != 1) return
                scrollbars.f(1)
            }
        }
    }
}
