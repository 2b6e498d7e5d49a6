package databinding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * The views of the order type screen that its store lists drive: the loading shimmer, the empty
 * state shown when no store offers the order type, the continue button and the car pickup option.
 */
class OrderTypeBinding(
    val root: View,
    val shimmerContainer: Shimmer,
    val emptyStateView: EmptyStateView,
    val continueButton: MaterialButton,
    val elvetroOption: View,
) {
    /** The loading placeholder; [b] is its shimmering layout. */
    class Shimmer(val b: View)

    /** An icon, a title and a description, shown when a list has nothing to offer. */
    class EmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
        private val icon = ImageView(context)
        private val title = TextView(context)
        private val description = TextView(context)

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            addView(icon)
            addView(title)
            addView(description)
        }

        fun setEmptyStateIcon(resource: Int) {
            icon.setImageResource(resource)
        }

        fun setTitle(text: String) {
            title.text = text
        }

        fun setDescription(text: String) {
            description.text = text
        }
    }
}
