package app.glide.visibility

import androidx.lifecycle.Observer

/** Observes a value (the item the menu should open) and hands each change to [onChange]. */
class VisibilityObserver(private val onChange: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) {
            onChange(value)
        }
    }
}
