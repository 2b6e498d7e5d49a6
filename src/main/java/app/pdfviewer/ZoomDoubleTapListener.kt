/*
 * Handles double taps and scrolls for two zoomable views, chosen by action: 0 means
 * PinchZoomRecyclerView and any other value means GestureCropImageView. On the recycler view, a
 * double tap either resets the scale h1 to 1 or jumps to j1 around the tap point. On the crop
 * view, it posts an hb.b_2 zoom toward a capped target scale. Scrolling pans only when the action
 * is 1.
 */
package app.pdfviewer

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.rajat.pdfviewer.PinchZoomRecyclerView
import com.yalantis.ucrop.view.GestureCropImageView

class ZoomDoubleTapListener(private val view: View, private val action: Int) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (action) {
            0 -> {
                val w = view as PinchZoomRecyclerView
                // When i1 is false, the tap is left unconsumed.
                if (!w.i1) return false
                // Above scale 1 the tap resets the view: h1 becomes 1 and both offsets become 0.
                if (w.h1 > 1f) {
                    w.h1 = 1f
                    w.o1 = 0f
                    w.p1 = 0f
                    w.invalidate()
                } else {
                    val s = w.j1
                    val p = w.h1
                    w.h1 = s
                    // Offset shifts by (tap − offset)·(1 − s/p); e.g. p 1, s 3, tap x 100, o1 0
                    // gives o1 -200.
                    w.o1 += (e.x - w.o1) * (1f - s / p)
                    // The y offset uses the same formula, with the factor computed from s and p
                    // captured before h1 changed.
                    w.p1 += (e.y - w.p1) * (1f - s / p)
                    w.l0()
                }
                w.invalidate()
                return true
            }
            else -> {
                val cropView = view as GestureCropImageView
                val targetScale = cropView.doubleTapTargetScale
                val x = e.x
                val y = e.y
                // The target is capped at maxScale. For example, a target of 3 with a max of 2.5
                // zooms to 2.5.
                val scale = if (targetScale > cropView.maxScale) cropView.maxScale else targetScale
                val currentScale = cropView.currentScale
                // The runnable gets the start scale and the change. Going from 1 to 2.5 passes 1
                // and 1.5, along with the tap point.
                val zoomRunnable = hb.b_2(cropView, currentScale, scale - currentScale, x, y)
                cropView.A = zoomRunnable
                cropView.post(zoomRunnable)
                return super.onDoubleTap(e)
            }
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean = when (action) {
        // Only action 1 pans. The distances are negated because GestureDetector reports the
        // previous position minus the current one.
        1 -> {
            (view as GestureCropImageView).d(-distanceX, -distanceY)
            true
        }
        else -> super.onScroll(e1, e2, distanceX, distanceY)
    }
}
