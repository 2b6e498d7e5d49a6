// Stand-in for RecyclerView's fast scroller (package-private in the served library): the scroll bars' sizes, positions and state (f sets the state).
package recyclerscroll

import androidx.recyclerview.widget.RecyclerView

class FastScrollState(@JvmField val s: RecyclerView, @JvmField val a: Int) {
    /** The list's width (q) and height (r). */
    @JvmField var q = 0
    @JvmField var r = 0
    /** Whether the vertical (t) and horizontal (u) bars are needed. */
    @JvmField var t = false
    @JvmField var u = false
    /** The vertical thumb's centre (l) and length (k); the horizontal one's (o, n). */
    @JvmField var l = 0
    @JvmField var k = 0
    @JvmField var o = 0
    @JvmField var n = 0
    /** 0 hidden, 1 visible, 2 dragging. */
    @JvmField var v = 0

    fun f(state: Int) {
        v = state
        s.invalidate()
    }
}
