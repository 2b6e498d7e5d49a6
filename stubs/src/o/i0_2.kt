// Stand-in for an AppCompat view with a pending state (obfuscated).
package o

import android.content.Context
import android.view.View

open class i0_2(context: Context) : View(context) {
    @JvmField var l: Any? = null

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
    }
}
