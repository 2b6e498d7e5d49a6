/*
 * Handles the two buttons of the cart confirmation dialog: action 0 only closes the activity's
 * dialogs and this one, while any other action removes items from the cart and then closes the
 * dialog. Removal takes one of two paths, depending on the dialog's cart. A CartContract is
 * treated as a CartPresenter, and its pending item or reward ids are filtered out of its item
 * list. Any other cart has its store cache keys filtered out of the cached cart items in AppPrefs.
 * Both paths save the remaining items to AppPrefs and set upsell2 when the cart ends up empty.
 */
package app.cart.listeners

import android.view.View
import app.adapters2.CartContract
import app.adapters2.CartPresenter
import app.cart.AppPrefs
import app.cart.CartStore
import app.data.OrderDetailsView
import app.databinding.CartLayoutBinding
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartDialogFragment
import com.ixravel.cart.views.CartFragment
import com.ixravel.solosdk.api.models.objects.MenuItem

class CartDialogClickListener(private val dialog: CartDialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (dialog.getActivity() as BaseActivity).dismissDialogs()
                dialog.dismiss()
            }
            else -> {
                val cartPresenter = dialog.cart
                if (cartPresenter != null) {
                    val cartPresenter1: CartPresenter
                    var itemIds: MutableSet<String> =
                        HashSet()
                    var rewardIds: MutableSet<String>? = HashSet()
                    if (cartPresenter is CartContract) {
                        cartPresenter1 = cartPresenter as CartPresenter
                        itemIds = HashSet(cartPresenter1.pendingItems.keys)
                        rewardIds = HashSet(cartPresenter1.pendingRewards.keys)
                        val cacheItems = cartPresenter1.items
                        val items: MutableList<MenuItem?> =
                            ArrayList<MenuItem?>()
                        // Pending item ids take priority, and rewards are filtered only when no
                        // items are pending. For example, with pending items {a} and cached items
                        // a, b and c, the result is b and c, whatever rewards are pending.
                        if (itemIds.size > 0) {
                            for (cacheItem in cacheItems) {
                                if (!itemIds.contains(cacheItem!!.id)) {
                                    items.add(cacheItem)
                                }
                            }
                        } else {
                            for (cacheItem in cacheItems) {
                                if (!rewardIds!!.contains(cacheItem!!.id)) {
                                    items.add(cacheItem)
                                }
                            }
                        }
                        // The loyalty transaction is removed before the new list is saved. The
                        // list is then written both to AppPrefs and back onto the presenter, so
                        // the two hold the same items.
                        cartPresenter1.removeLoyaltyTransaction()
                        AppPrefs.instance.setCartItems(ArrayList(items))
                        cartPresenter1.items = items
                        if (items.size == 0) {
                            AppPrefs.instance.upsell2 = true
                        }
                        val cartFragment: CartFragment = cartPresenter1.view
                        val prefs = CartStore.prefs
                        val quantity = CartStore.cartQuantity
                        val message = AppPrefs.instance.translateOrDefault(
                            "removed_item_cart_successfully",
                            "Item removed from cart"
                        )
                        cartFragment.showMessage(message)
                        val adapter = cartFragment.adapter
                        adapter!!.notifyDataSetChanged()
                        // While CartStore still counts items, the checkout button is clicked in
                        // code, which runs that button's own click listener on the smaller cart;
                        // with no items left, nothing more happens here.
                        if (quantity > 0) {
                            val cartBinding = cartFragment.binding
                            (cartBinding.layout as CartLayoutBinding).checkoutButton.performClick()
                        }
                    } else if (cartPresenter != null) {
                        val cachedStoreDetails = cartPresenter.storeCache
                        itemIds = HashSet(cachedStoreDetails.keys) as MutableSet<String>
                        val preCacheItems = AppPrefs.instance.cachedCartItems
                        val cacheItems: MutableList<MenuItem> = ArrayList()
                        for (cacheItem in preCacheItems) {
                            if (!itemIds.contains(cacheItem.id)) {
                                cacheItems.add(cacheItem)
                            }
                        }
                        cartPresenter.refreshSession()
                        AppPrefs.instance.setCartItems(ArrayList(cacheItems))
                        // Here emptiness is judged by the count AppPrefs reports after the write,
                        // not by the size of the filtered list.
                        if (AppPrefs.instance.cartItemCount == 0) {
                            AppPrefs.instance.upsell2 = true
                        }
                        (cartPresenter.view as OrderDetailsView).showEmptyState()
                    }
                }
                // Runs for every non-zero action, including when the dialog has no cart, so the
                // dialog closes in each of those cases.
                dialog.dismiss()
            }
        }
    }
}
