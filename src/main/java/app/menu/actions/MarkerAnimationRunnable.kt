/*
 * Moves a map marker from one coordinate to another along the great-circle path over 3000 ms,
 * re-posting itself on a Handler about every 16 ms. Each run works out how much of the time has
 * passed since startTime, which sets how far along the path the marker is, and writes that
 * position to fragment.bottomSheetB. startTime must be on the SystemClock.uptimeMillis clock for
 * the timing to hold.
 */
package app.menu.actions

import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.model.LatLng
import com.ixravel.history.views.OrderFragment

class MarkerAnimationRunnable(
    val startTime: Long,
    val interpolator: LinearInterpolator,
    val fragment: OrderFragment,
    callback: com.google.android.gms.maps.GoogleMap.CancelableCallback?,
    val from: LatLng,
    val to: LatLng,
    val handler: Handler,
) : Runnable {
    var fraction: Float = 0f
    var interpolated: Float = 0f

    override fun run() {
        // Elapsed share of the 3000 ms run; for example, 1500 ms after startTime gives 0.5.
        fraction = (SystemClock.uptimeMillis() - startTime) / 3000.0F
        interpolated = interpolator.getInterpolation(fraction)
        val marker = fragment.bottomSheetB!!
        var position = from

        val latRad1 = Math.toRadians(from.latitude)
        val lonRad1 = Math.toRadians(from.longitude)
        val latRad2 = Math.toRadians(to.latitude)
        val lonRad2 = Math.toRadians(to.longitude)

        // Distance in radians
        val d = 2 * Math.asin(
            Math.sqrt(Math.pow(Math.sin((latRad1 - latRad2) / 2), 2.0) +
                    Math.cos(latRad1) * Math.cos(
                latRad2
            ) * Math.pow(Math.sin((lonRad1 - lonRad2) / 2), 2.0))
        )
        // Used as the divisor of both blend weights below, so it is tested against near-zero
        // first.
        val sinD = Math.sin(d)

        // Points too close together are not interpolated; the start position is kept
        if (!(sinD < 1e-06)) {
            // Spherical blend weights: at interpolated 0, A is 1 and B is 0, giving from; at 1
            // they swap, giving to.
            val A = Math.sin((1 - interpolated) * d) / sinD
            val B = Math.sin(interpolated * d) / sinD
            // Both endpoints become unit vectors (x, y, z) on the sphere, and the weighted sum is
            // the point on the arc between them.
            val x = A * Math.cos(latRad1) * Math.cos(lonRad1) + B * Math.cos(latRad2) * Math.cos(lonRad2)
            val y = A * Math.cos(latRad1) * Math.sin(lonRad1) + B * Math.cos(latRad2) * Math.sin(lonRad2)
            val z = A * Math.sin(latRad1) + B * Math.sin(latRad2)
            // Turns the blended vector back into latitude and longitude in radians with atan2.
            val lattitude = Math.atan2(z, Math.sqrt(x * x + y * y))
            val longitude = Math.atan2(y, x)
            position = LatLng(Math.toDegrees(lattitude), Math.toDegrees(longitude))
        }

        // Sends the new position to the marker's remote delegate
        try {
            marker.position = position
        } catch (e: RemoteException) {
            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }

        // The frame where fraction first reaches 1 is the last one; earlier frames queue the next
        // run about 16 ms later.
        if (fraction < 1.0f) {
            handler.postDelayed(this, 16L)
        }
    }
}
