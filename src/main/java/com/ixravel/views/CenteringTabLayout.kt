package com.ixravel.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** A scrolling tab row whose tabs sit centred when they do not fill its width. */
class CenteringTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val strip = getChildAt(0) ?: return
        val padding = ((width - strip.width) / 2).coerceAtLeast(0)
        if (paddingStart != padding) setPaddingRelative(padding, paddingTop, padding, paddingBottom)
    }
}
