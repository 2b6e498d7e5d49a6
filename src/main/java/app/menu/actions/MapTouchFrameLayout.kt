/*
 * Makes every touch that starts or ends inside this layout ask the map container, reached through
 * the fragment's touch overlay owner binding, to keep its parents from intercepting the gesture.
 * Every event is then dispatched normally, and other actions such as move pass through without the
 * request.
 */
package app.menu.actions

import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ixravel.history.views.OrderSupportMapFragment

class MapTouchFrameLayout(
    val fragment: OrderSupportMapFragment,
    activity: FragmentActivity
) : FrameLayout(activity) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val mapFragment = fragment
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mapFragment.touchOverlay.owner.binding.mapContainer.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP -> {
                mapFragment.touchOverlay.owner.binding.mapContainer.requestDisallowInterceptTouchEvent(true)
            }
        }

        return super.dispatchTouchEvent(event)
    }

}
