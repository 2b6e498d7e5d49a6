/*
 * Runnable that dismisses the activity's dialogs, navigates back and then shows the held message
 * as a brief toast.
 */
package app.menu.item

import android.widget.Toast
import com.ixravel.base.BaseActivity
import kotlin.jvm.internal.Ref

class ErrorExitRunnable(
    val activity: BaseActivity,
    val message: Ref.ObjectRef<String>,
): Runnable {

    override fun run() {
        activity.dismissDialogs()
        activity.onBackPressed()
        // The ref's element is read only when this runs, so a value assigned after construction is
        // the one shown; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, message.element, 0).show()
    }
}
