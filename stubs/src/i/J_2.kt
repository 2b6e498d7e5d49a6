// Stand-in for AppCompat's toolbar action bar (obfuscated): its window callback and menu.
package i

import android.view.Menu
import android.view.Window

abstract class J_2(@JvmField val b: Window.Callback) {
    abstract fun y(): Menu
}
