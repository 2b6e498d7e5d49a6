package app.glide.visibility

import android.view.View

/** Long presses on a menu card: [kind] 0 takes them, so that they start nothing. */
class LongClickHandler(private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = kind == 0
}
