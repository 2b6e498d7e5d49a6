/*
 * Sets up the host activity's toolbar for editing when it is invoked with that activity. Kind 0
 * expects a MainActivity and any other kind a NavigationActivity, and the cast throws if the host
 * is of another type. With enable true, the title and action button are shown, and the button is
 * enabled and wired to a FieldTextWatcher carrying the same kind. With enable false, the title
 * part is hidden and the button loses its listener and is disabled.
 */
package elvetro

import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import app.cart.AppPrefs
import java.util.Locale

class ElvetroActivityAction(
    private val enable: Boolean,
    private val fragment: ElvetroFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(activity: Any) {
        when (kind) {
            0 -> {
                val mainActivity = activity as MainActivity
                if (enable) {
                    mainActivity.setBrandButtonVisible(true)
                    // The translated "edit" label, or "EDIT" when it is missing, is upper-cased in
                    // the device locale.
                    mainActivity.setToolbarTitle(AppPrefs.getInstance().translateOrDefault("edit", "EDIT").uppercase(Locale.getDefault()))
                    mainActivity.binding.toolbar.actionButton.setOnClickListener(FieldTextWatcher(fragment, 0))
                    mainActivity.binding.toolbar.actionButton.isEnabled = true
                } else {
                    mainActivity.setBrandButtonVisible(false)
                    mainActivity.binding.toolbar.actionButton.setOnClickListener(null)
                    mainActivity.binding.toolbar.actionButton.isEnabled = false
                }
            }
            else -> {
                val navigationActivity = activity as NavigationActivity
                if (enable) {
                    navigationActivity.setTitleVisible(true)
                    navigationActivity.setTitleText(AppPrefs.getInstance().translateOrDefault("edit", "EDIT").uppercase(Locale.getDefault()))
                    navigationActivity.binding.toolbar.actionButton.setOnClickListener(FieldTextWatcher(fragment, 1))
                    navigationActivity.binding.toolbar.actionButton.isEnabled = true
                } else {
                    navigationActivity.setTitleVisible(false)
                    navigationActivity.binding.toolbar.actionButton.setOnClickListener(null)
                    navigationActivity.binding.toolbar.actionButton.isEnabled = false
                }
            }
        }
    }
}
