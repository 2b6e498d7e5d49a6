// Adapter: the extension form of the obfuscated view helper a_2.B (content kept clear of the system bars).
package android.support.v4.media.session

import android.view.View

fun View.setupView() = a_2.B(this)
