package text.watchers

import android.text.Editable
import android.text.TextWatcher
import app.cart.AppPrefs
import com.ixravel.cart.views.CartMenuItemViewHolder
import kotlinx.coroutines.channels.ProducerScope

/**
 * One text watcher for several fields, told apart by mode: 0 sends each new text into a flow of
 * text changes (target: its producer), 8 keeps a cart item's notes as they are typed (target: the
 * item's row). The sign-in, guest and favourites screens' modes (1, 2, 11) belong to those screens.
 */
class MultiTextWatcher(private val target: Any?, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            (target as ProducerScope<CharSequence>).trySend(s?.toString() ?: "")
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (mode == 8) {
            val holder = target as CartMenuItemViewHolder
            val position = holder.bindingAdapterPosition
            val items = AppPrefs.getInstance().cartItems
            if (position in items.indices) {
                items[position].attributes.notes = s?.toString() ?: ""
                AppPrefs.getInstance().setCartItems(items)
            }
        }
    }
}
