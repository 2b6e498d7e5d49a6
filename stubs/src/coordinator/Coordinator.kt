// Stand-ins for CoordinatorLayout's inset handling (its fields are private in the served library): the last insets and whether a status bar background is drawn.
package coordinator

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat

open class InsetsCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs) {
    @JvmField
    var n: WindowInsetsCompat? = null
    @JvmField
    var o: Boolean = false
}

/** A child's layout parameters and its behaviour. */
class ChildLayoutParams(width: Int, height: Int) : CoordinatorLayout.LayoutParams(width, height)
