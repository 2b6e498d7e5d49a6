// Stand-ins for AppCompat's Toolbar and ActionMenuView under the names the dispatcher casts to (their fields are private in the served library): the menu hooks they hold.
package app.callback

import android.view.MenuItem
import menuhost.ToolbarMenuCallback
import menuview.MenuCallback
import menuview.MenuModel
import menuwidget.ItemClickListener
import menuwidget.OverflowPresenter
import menuwidget.ToolbarClickListener

/** The toolbar's menu host: selection and preparation of its menu. */
interface MenuHost {
    fun onMenuItemSelected(item: MenuItem): Boolean
    fun onPrepareMenu(menu: MenuModel)
}

class ToolbarMenuState {
    @JvmField
    var t: OverflowPresenter? = null
}

open class Toolbar(@JvmField val N: MenuHost) {
    @JvmField var T: ToolbarClickListener? = null
    @JvmField val a = ToolbarMenuState()
    @JvmField var l0: ToolbarMenuCallback? = null
}

open class ActionMenuView {
    @JvmField var C: ItemClickListener? = null
    @JvmField var v: MenuCallback? = null
}
