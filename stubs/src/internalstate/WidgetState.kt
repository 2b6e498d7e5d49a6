// Stand-ins for the private state of served widgets (TextInputLayout, ViewPager, Toolbar, ViewDataBinding, BottomSheetBehavior)
// under the obfuscated member names that the dispatchers' copies of the libraries' own callbacks use.
package internalstate

import android.view.View

class EndIconHolder(@JvmField val g: View)

/** A text input layout's end icon. */
class TextInputLayoutState(@JvmField val c: EndIconHolder)

/** A view pager's scroll state and its repopulation. */
open class PagerState {
    @JvmField
    var scrollState = 0
    @JvmField
    var populated = 0

    fun setScrollState(state: Int) {
        scrollState = state
    }

    fun r() {
        populated++
    }
}

/** A toolbar that collapses its action view. */
open class ToolbarState {
    @JvmField
    var collapsed = false

    fun t() {
        collapsed = true
    }
}

/** A data binding's pending rebind state and root view. */
open class BindingState(@JvmField val mRoot: View) {
    @JvmField
    var mPendingRebind = false
    @JvmField
    var executed = 0

    fun executePendingBindings() {
        executed++
    }

    companion object {
        @JvmField
        val ROOT_REATTACHED_LISTENER = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {}
        }

        @JvmStatic
        fun processReferenceQueue() {}
    }
}

/** A bottom sheet behaviour's drag helper, state and settle step. */
open class SheetSettleState {
    @JvmField var i0: DragHelperState? = null
    @JvmField var Z: Int = 0
    @JvmField var settledTo: Int = -1

    fun M(state: Int) {
        settledTo = state
    }
}

/** A drag helper that may still be settling. */
open class DragHelperState {
    fun h(): Boolean = false
}
