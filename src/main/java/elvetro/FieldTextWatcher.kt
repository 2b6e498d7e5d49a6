package elvetro

import android.view.View
import com.ixravel.elvetro.ElvetroFragment

/**
 * The toolbar's edit action on the cars screen: a tap enters or leaves the car list's edit mode.
 * kind names the host (0 MainActivity, 1 NavigationActivity); both toggle the same list.
 */
class FieldTextWatcher(
    private val fragment: ElvetroFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.toggleCarList()
    }
}
