// Stand-in for AppCompat's toolbar menu callback (renamed internal).
package menuhost

interface ToolbarMenuCallback {
    fun prepareMenu(menu: menuview.MenuModel)
}
