// Stand-ins for AppCompat's toolbar menu listeners (renamed internals).
package menuwidget

import menuview.MenuEntry
import menuview.MenuModel

interface ItemClickListener
interface ToolbarClickListener

interface OverflowPresenter {
    fun isOverflowShowing(): Boolean
}

/** Hover over a popup's item: a submenu opens after a delay unless the pointer moves on. */
interface ItemHoverListener {
    fun cancelPendingCallbacks(menu: MenuModel, item: android.view.MenuItem)
    fun scheduleMenuUpdate(menu: MenuModel, preliminaryMenu: MenuEntry)
}
