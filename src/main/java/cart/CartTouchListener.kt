package cart

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a multi-line field inside a scrolling screen scroll its own text (mode 0): while the finger
 * is down the parents may not take the touch.
 */
class CartTouchListener(private val mode: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (mode == 0 && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            view.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        }
        return false
    }
}
