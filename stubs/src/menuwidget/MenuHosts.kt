// Stand-ins for the state of AppCompat's action menu view and toolbar that their menu callbacks read (private fields
// of the served library, under their obfuscated names): the action menu view's click listener (C) and menu callback
// (v); the toolbar's menu view (a, whose t is the overflow presenter), its menu host (N), click listener (T) and
// action menu callback (l0).
package menuwidget

import menuhost.ToolbarMenuCallback
import menuview.MenuCallback
import menuview.MenuModel

open class ActionMenuViewState {
    @JvmField
    var C: ItemClickListener? = null

    @JvmField
    var v: MenuCallback? = null
}

/** The toolbar's menu view: its overflow presenter. */
open class ToolbarMenuView {
    @JvmField
    var t: OverflowPresenter? = null
}

/** The toolbar's menu providers: each may handle a selected item, and each prepares the menu. */
open class ToolbarMenuHost {
    @JvmField
    val providers = ArrayList<MenuCallback>()

    fun onMenuItemSelected(item: android.view.MenuItem): Boolean = providers.any { it.onItemSelected(MenuModel(), item) }

    fun onPrepareMenu(menu: MenuModel) = providers.forEach { it.prepareMenu(menu) }
}

open class ToolbarState {
    @JvmField
    var a = ToolbarMenuView()

    @JvmField
    var N = ToolbarMenuHost()

    @JvmField
    var T: ToolbarClickListener? = null

    @JvmField
    var l0: ToolbarMenuCallback? = null
}
