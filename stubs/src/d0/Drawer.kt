// Stand-ins for DrawerLayout's edge peek internals (obfuscated): the drawer layout's state and its drag callback.
package d0

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class DrawerState(context: Context) : FrameLayout(context) {
    @JvmField var q = false

    /** The drawer at the gravity (3 start, 5 end). */
    open fun f(gravity: Int): View? = null
    /** The drawer's lock mode. */
    open fun h(drawer: View): Int = 0
    open fun c(drawer: View, animate: Boolean) {}
}

class DragHelper {
    @JvmField var o = 0
    fun t(view: View, left: Int, top: Int): Boolean = true
}

class e_2(width: Int, height: Int) : FrameLayout.LayoutParams(width, height) {
    @JvmField var c = false
}

class g_2(@JvmField val d: DrawerState, @JvmField val b: DragHelper, @JvmField val a: Int)
