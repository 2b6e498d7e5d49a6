// Stand-in for a wheel picker view (obfuscated, not served): its scroller, adapter and positions.
package Q3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.OverScroller

class WheelAdapter(@JvmField val a: List<Any?>) {
    fun a(position: Int): Any? = a.getOrNull(position)
}

open class l_2(context: Context) : View(context) {
    @JvmField val h = OverScroller(context)
    @JvmField var e: WheelAdapter? = null
    @JvmField var C0 = false
    @JvmField var M = 0
    @JvmField var p0 = 0
    @JvmField var T = 0
    @JvmField var V = 0
    @JvmField val b = Handler(Looper.getMainLooper())

    /** The wheel settled on the item. */
    open fun o(position: Int, item: Any?) {}

    /** The wheel passed the item while scrolling. */
    open fun n(position: Int, item: Any?) {}
}
