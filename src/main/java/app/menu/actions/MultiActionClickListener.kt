/*
 * Handles clicks for four cases chosen by an integer code set at construction. Codes 0 and 1 open
 * a WhatsApp chat with a phone number, and codes 2 and 3 change a menu item's favourite state or
 * open its promotion. The three untyped fields hold different kinds of object for each code and
 * are cast only in onClick. If a code is built with the wrong objects, the click throws
 * ClassCastException, except in branches 0 and 1, whose try blocks catch it.
 */
package app.menu.actions

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import app.analytics.util.ConversionUtils
import app.cart.AppPrefs
import app.cart.MenuHelper
import app.menu.MenuPresenter
import app.menu.MenuView
import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuItem
import java.io.Serializable

class MultiActionClickListener :
    View.OnClickListener {
    /**
     * Picks the onClick branch; the favourites constructor always sets 3, which goes to the else
     * branch.
     */
    private val literalCode: Int
    private val context: Any
    private val data: Any?
    private val any: Any?

    constructor(t: BaseActivity, s: Serializable?, v: Any?, c: Int) : super() {
        // Code 0 expects t to be a MainActivity, code 1 a NavigationActivity, and both expect s to
        // be the phone string and v an OrderFragment. Code 2 expects s to be a MenuItem and v a
        // MenuItemFragment.
        literalCode = c
        context = t
        data = s
        any = v
    }

    constructor(
        context: MenuFavoriteViewHolder,
        favorite: Favorite,
        it: MenuItem,
    ) {
        // The fields are filled in a different order here: context holds the Favorite, data holds
        // the MenuItem and any holds the view holder, to match the casts in the else branch.
        literalCode = 3
        this.context = favorite
        data = it
        any = context
    }

    override fun onClick(v: View?) {
        when (literalCode) {
            0 -> {
                val fragment = any as OrderFragment
                try {
                    // The package manager is used only to check whether any installed app can
                    // handle the chat intent.
                    val pm = (context as MainActivity).packageManager
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    val url =
                        (data as String).trim { it <= ' ' }
                    // The number, trimmed of leading and trailing characters at or below space, is
                    // added to the chat link, and the intent is limited to the WhatsApp package.
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.data = Uri.parse("https://api.whatsapp.com/send?phone=$url")

                    // When WhatsApp can open the link, the chat starts; otherwise the store
                    // listing opens. Each path returns so the fallback below does not run a second
                    // time.
                    if (sendIntent.resolveActivity(pm) != null) {
                        fragment.startActivity(sendIntent)
                        return
                    }
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.whatsapp")
                        )
                    )
                    return
                } catch (e: java.lang.Exception) {
                    // Any exception, including a failed cast, falls through to the store link
                    // below. That call has its own try, so its failure is only logged.
                    e.printStackTrace()
                }
                // Reached only after the block above threw, for example from a bad cast or a
                // failed startActivity.
                try {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.whatsapp")
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Same steps as code 0, except that context is cast to NavigationActivity.
            1 -> {
                val fragment = any as OrderFragment
                try {
                    val pm = (context as NavigationActivity).packageManager
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    val url =
                        (data as String).trim { it <= ' ' }
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.data = Uri.parse("https://api.whatsapp.com/send?phone=$url")

                    if (sendIntent.resolveActivity(pm) != null) {
                        fragment.startActivity(sendIntent)
                        return
                    }
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.whatsapp")
                        )
                    )
                    return
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                try {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.whatsapp")
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val itemFragment = any as MenuItemFragment
                (context as BaseActivity).showLoadingDialog()
                // The icon colour is set from the state before the toggle. An item already in
                // favourites turns grey, and one not yet in them turns red.
                if (AppPrefs.instance.favorites.contains((data as MenuItem).id)) {
                    itemFragment.binding.favoriteIcon.setColorFilter(Color.parseColor("#DEDEDE"))
                } else {
                    itemFragment.binding.favoriteIcon.setColorFilter(Color.parseColor("#F22424"))
                }

                // The presenter is called after the icon has already been recoloured and the
                // loading dialog shown.
                itemFragment.menuPresenter.toggleFavorite(false)
            }

            else -> {

                val holder = any as MenuFavoriteViewHolder
                val favorite = context as Favorite
                // The Favorite is converted to a MenuItem to get the item id; the promotion is
                // then looked up by the favourite's category id and that id.
                val item = MenuHelper.favoriteToMenuItem(favorite)
                val menuPresenter = holder.presenter as MenuPresenter
                (menuPresenter.view as MenuView).showPromotion(favorite.categoryId, item.id)
                // The logged item is the MenuItem passed to the constructor, not the converted
                // one, and the price comes from the favourite's attributes.
                ConversionUtils.logSelectItem(
                    holder.context,
                    data as MenuItem,
                    null,
                    favorite.attributes.price
                )
            }
        }
    }

}
