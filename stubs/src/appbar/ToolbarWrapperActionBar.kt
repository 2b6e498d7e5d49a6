// Stand-in for AppCompat's toolbar action bar (renamed internal): the window callback it serves.
package appbar

import android.view.Window

class ToolbarWrapperActionBar(@JvmField val windowCallback: Window.Callback)
