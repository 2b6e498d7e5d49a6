// Stand-in for AppCompat's toolbar action bar click relay (renamed internal): the action bar it hands clicks to.
package actionbarclick

class ActionBarClickRelay(@JvmField val actionBar: Any) : menuwidget.ToolbarClickListener
