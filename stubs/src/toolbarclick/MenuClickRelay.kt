// Stand-in for AppCompat's toolbar menu click relay (renamed internal): the toolbar it belongs to.
package toolbarclick

class MenuClickRelay(@JvmField val toolbar: Any) : menuwidget.ItemClickListener
