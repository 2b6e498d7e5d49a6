package app.click

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import app.cart.AppPrefs
import app.constants.CardConstants
import app.newmenu.ordertype.MenuActionHandler
import com.google.android.material.card.MaterialCardView
import com.ixravel.history.views.OrderFragment
import com.ixravel.order.views.OrderTypeDialogFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store

/**
 * One click listener for three places, told apart by mode: 1 opens the order's store in the maps
 * app (first: the store, third: the order details screen), 2 hands a menu item's add button to the
 * menu's handler (first: the handler, second: the category, third: the item), 4 picks the order
 * type of a card in the order type dialog (first: the card, second: the dialog, third: the card's
 * container, tagged with its order type).
 */
class OrderTypeClickListener(private val first: Any?, private val second: Any?, private val third: Any?, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            1 -> {
                val store = first as Store? ?: return
                val fragment = third as OrderFragment
                val lat = store.attributes.lat
                val lng = store.attributes.lng
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng"))
                try {
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> (first as MenuActionHandler).invoke(second as MenuCategory, third as MenuItem)
            4 -> {
                val card = first as MaterialCardView
                val dialog = second as OrderTypeDialogFragment
                val orderType = (third as View).tag as OrderType
                card.strokeColor = Color.parseColor(AppPrefs.getInstance().colorMain)
                if (AppPrefs.getInstance().orderType != orderType) {
                    AppPrefs.getInstance().orderType = orderType
                    CardConstants.refreshOrderType = true
                }
                dialog.dismiss()
            }
        }
    }
}
