// Stand-ins for the Material bottom sheet dialog's edge-to-edge handling (its fields are private in the served library).
package sheetdialog

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat

/** Applies the window insets to the sheet's container as the sheet moves. */
class EdgeToEdgeCallback(@JvmField val container: View?, @JvmField val insets: WindowInsetsCompat) {
    fun applyToWindow(window: Window?) {}
}

class SheetBehavior {
    /** The behaviour's callbacks. */
    @JvmField
    val s0 = ArrayList<Any?>()
}

class SheetDialog(@JvmField val container: View?, @JvmField val window: Window?) {
    @JvmField var edgeToEdgeCallback: EdgeToEdgeCallback? = null
    @JvmField val behavior = SheetBehavior()
}
