package app.ui

import android.app.Activity
import android.util.TypedValue

/** Map paddings, given in dp, in the activity's pixels. */
object MapPaddingHelper {
    @JvmStatic
    fun paddingFor(activity: Activity, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), activity.resources.displayMetrics).toInt()
}
