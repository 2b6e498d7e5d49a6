// Stand-ins for AppCompat's menu internals (renamed; package-private in the served library): menus, their entries and the cascading popup.
package menuview

import android.os.Handler
import android.os.Looper
import android.view.MenuItem

/** A menu. */
open class MenuModel

/** An entry of a menu. */
open class MenuEntry

/** A submenu shown by the cascading popup. */
class ShownMenuInfo(@JvmField val menu: MenuModel)

/** The popup that shows submenus beside their parent. */
class CascadingPopup {
    @JvmField
    val hoverHandler = Handler(Looper.getMainLooper())
    @JvmField
    val shownMenus = ArrayList<Any>()
}

/** Told when a menu is prepared or one of its items is selected. */
interface MenuCallback {
    fun prepareMenu(menu: MenuModel)
    fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean
}
