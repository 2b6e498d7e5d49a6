// Stand-ins for the Material bottom sheet's window inset handling (its fields are private in the served library): what insets the sheet applies.
package sheets

/** The sheet behaviour's inset settings and the values it keeps. */
class SheetBehaviorState {
    @JvmField var x: Int = 0
    @JvmField var o: Boolean = false
    @JvmField var v: Int = 0
    @JvmField var p: Boolean = false
    @JvmField var q: Boolean = false
    @JvmField var s: Boolean = false
    @JvmField var t: Boolean = false
    @JvmField var u: Boolean = false
    @JvmField var m: Int = 0
    @JvmField var peekHeightUpdates: Int = 0

    /** Recomputes the peek height. */
    fun S() {
        peekHeightUpdates++
    }
}

class SheetInsetsState(@JvmField val behavior: SheetBehaviorState, @JvmField val applyGestureInsets: Boolean)
