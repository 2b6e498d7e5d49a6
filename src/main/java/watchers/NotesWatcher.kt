package watchers

import android.text.Editable
import android.text.TextWatcher
import app.cart.AppPrefs
import com.ixravel.solosdk.api.models.objects.MenuItem

/** Keeps a cart item's notes as they are typed; kind 6 is the cart's promotion item, which is stored again. */
class NotesWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val item = target as MenuItem
        item.attributes.notes = editable?.toString() ?: ""
        if (kind == 6) {
            AppPrefs.getInstance().setCampaignPromotionMenuItem(item)
        }
    }
}
