// Stand-in for a dots page indicator (obfuscated, not served): its dots, pager and dot width.
package Ya

import android.view.View

/** The pager the indicator follows. */
interface IndicatorPager {
    fun getCount(): Int
    fun a(): Int
    fun k(): Boolean
    fun n()
    fun e(listener: PageListener)
}

fun interface PageListener {
    fun d(offset: Float, position: Int)
}

abstract class c_2 {
    @JvmField val a = ArrayList<View>()
    @JvmField var g: IndicatorPager? = null
    @JvmField var d: Float = 0f

    abstract fun a(index: Int)
    abstract fun f()
    abstract fun e()
    abstract fun b(): PageListener
}
