/*
 * Reacts to tab selection in a TabLayout by moving another view to the chosen tab's position. With
 * a ViewPager target, selecting a tab sets the pager page and reselecting does nothing. With a
 * NewMenuFragment target, selecting or reselecting a tab selects it on the fragment, scrolls the
 * menu list to that position and then detaches the list's scroll listeners. Unselection is ignored
 * for both targets.
 */
package app.menu3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabListener
import com.google.android.material.tabs.TabLayout.Tab as TabItem
import com.ixravel.newmenu.views.NewMenuFragment

// kind 0 drives a ViewPager; any other kind scrolls the menu list of a NewMenuFragment
class TabSelectListener(val target: Any?, val kind: Int): TabListener {
    override fun onTabSelected(tab: TabItem?) {
        when (kind) {
            0 -> {
                val menuPagerAdapter = target as ViewPager
                menuPagerAdapter.setCurrentItem(tab!!.position);
            }
            else -> {
                val fragment = target as NewMenuFragment
                // Acts only while hasLoadedMenu is false and the tab differs from the fragment's
                // selectedTabPosition, so a tab that is already selected is not scrolled to again.
                if (!fragment.hasLoadedMenu && tab != null && tab.position != fragment.selectedTabPosition) {
                    fragment.selectTab(tab.position);
                    if (fragment.binding.menuList.let {
                            it.layoutManager
                        } != null) {
                        (fragment.binding.menuList.let {
                            // The target row is placed at an offset equal to the list's layout
                            // height; other layout manager types are skipped by the safe cast.
                            it.layoutManager
                        } as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            tab.position,
                            fragment.binding.menuList.layoutParams.height
                        );
                    }
                    fragment.binding.menuList.removeOnScrollListener(fragment.scrollListener)
                    // clearOnScrollListeners removes every listener on the list, not only the
                    // fragment's, so nothing reacts to later scrolling until a listener is added
                    // again.
                    fragment.binding.menuList.clearOnScrollListeners()
                }
            }
        }
    }

    override fun onTabReselected(tab: TabItem?) {
        when (kind) {
            0 -> {

            }
            else -> {
                val fragment = target as NewMenuFragment
                // Same steps as onTabSelected, so a reselect that passes the same checks also
                // scrolls the list.
                if (!fragment.hasLoadedMenu && tab != null && tab.position != fragment.selectedTabPosition) {
                    fragment.selectTab(tab.position);
                    if (fragment.binding.menuList.let {
                            it.layoutManager
                        } != null) {
                        (fragment.binding.menuList.let {
                            it.layoutManager
                        } as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            tab.position,
                            fragment.binding.menuList.layoutParams.height
                        );
                    }
                    fragment.binding.menuList.removeOnScrollListener(fragment.scrollListener)
                    fragment.binding.menuList.clearOnScrollListeners()
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabItem?) {
    }
}
