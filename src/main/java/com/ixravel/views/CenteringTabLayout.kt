package com.ixravel.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** A scrolling tab row that keeps the selected tab in the middle of the screen where it can. */
class CenteringTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                val view = tab.view
                smoothScrollTo(view.left + view.width / 2 - width / 2, 0)
            }

            override fun onTabUnselected(tab: Tab) {
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
    }
}
