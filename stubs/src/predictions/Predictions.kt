// Stand-ins for the analytics SDK's suggested-event helpers (the SDK is not served): the task that looks at a screen, the views and texts read from it, and the click listener that it attaches (which only notes the click).
package predictions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.Reference
import java.lang.ref.WeakReference

class PredictionEventTask(activity: Activity) {
    @JvmField val activityRef: Reference<Activity> = WeakReference(activity)
}

object PredictionUtils {
    /** Every view under [root], the root first. */
    @JvmStatic
    fun getChildViews(root: View): ArrayList<View> {
        val views = ArrayList<View>()
        views.add(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) views.addAll(getChildViews(root.getChildAt(i)))
        }
        return views
    }

    @JvmStatic
    fun getTextOfView(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}

object ClickListenerAttacher {
    /** The texts of the views clicked, with their screen. */
    @JvmField val clicks = java.util.Collections.synchronizedList(ArrayList<String>())

    @JvmStatic
    fun attach(view: View, root: View, screenName: String) {
        val text = PredictionUtils.getTextOfView(view)
        view.setOnClickListener { clicks.add("$screenName: $text") }
    }
}
