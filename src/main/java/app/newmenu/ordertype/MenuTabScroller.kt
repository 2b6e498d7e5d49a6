/*
 * Scrolls the menu list and its tab bar to one position. Step 0 waits 250 ms on the main looper
 * and then runs step 1, which scrolls the list and selects the matching tab.
 */
package app.newmenu.ordertype

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixravel.newmenu.views.NewMenuFragment

class MenuTabScroller(
    private val fragment: NewMenuFragment,
    private val position: Int,
    private val step: Int
) : Runnable {
    override fun run() {
        when (step) {
            // Re-posts itself with step 1 after a short delay
            0 -> Handler(Looper.getMainLooper()).postDelayed(MenuTabScroller(fragment, position, 1), 250)
            else -> {
                val currentBinding = fragment.binding
                val rv = currentBinding.recyclerView
                if (rv.layoutManager != null) {
                    val lm = rv.layoutManager
                    val llm = lm as? LinearLayoutManager
                    // The list scrolls only with a LinearLayoutManager, and the offset is the
                    // list's layout-params height.
                    llm?.scrollToPositionWithOffset(position, fragment.binding.recyclerView.layoutParams.height)
                }
                val tabLayout = currentBinding.tabLayout
                val tab = tabLayout.getTabAt(position)
                // The tab is selected even when the list could not be scrolled.
                tabLayout.selectTab(tab, true)
            }
        }
    }
}
