/*
 * Routes clicks from many screens through one View.OnClickListener: the kind chosen at
 * construction selects a branch of onClick, and target and payload are cast to the two objects
 * that branch needs. Some branches act locally, toggling selections, updating modifier quantities
 * or dismissing promo dialogs. Others send a request through an ApiClient, with headers from
 * ApiConfig, and hand the response to a callback object built around the screen's presenter. Kind
 * 14 hands off to ActionFunction to show the one-discount dialog, tying the two classes together.
 */
package app.menu.actions

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.util.NumberFormatter
import app.analytics2.ApiClient
import app.api.CustomerApi
import app.api.NotificationApi
import app.api.OrderApi
import app.cart.AppPrefs
import app.cart.UserSession
import app.cart.listeners.PromoDialogFragment
import app.cart.listeners.PromoDialogFragment as PromoDialogListener
import app.common.ViewUtils
import app.config.ApiConfig
import app.loyalty.ui.RedeemLoyaltyDialog
import app.menu.cart.OrderDetailsCallback
import app.menu.item2.ComboMealController
import app.modifiers.ModifierGroupAdapter
import app.newmenu.ordertype.MenuCategoryTask
import app.promo.CampaignViewHolder
import app.promotions.NotificationCallback
import app.sheet.ReflectionUtils
import app.ui3.DialogActions
import upsellcontract.UpsellView
import databinding.RedeemLoyaltyBinding as IncludedItemBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.ixravel.base.BaseActivity
import com.ixravel.elvetro.adapter.ColorListAdapter
import com.ixravel.elvetro.adapter.CustomerCarAdapter
import com.ixravel.history.views.OrderFragment
import com.ixravel.loyalty.LoyaltyActivity
import com.ixravel.newmenu.adapter.HomeCategoryAdapter
import com.ixravel.newmenu.adapter.PopularMenuItemAdapter
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.notification.views.NotificationsFragment
import com.ixravel.order.viewholders.AddressViewHolder
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.promotions.views.PromotionFragment
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import com.ixravel.upsell.UpsellFragment
import com.ixravel.upsell.UpsellViewHolder
import app.data.AddressDeleteCallback
import app.data.OrderDetailsView
import app.data.StoreSelectionPresenter
import kotlin.jvm.internal.Ref.BooleanRef as A_2

/**
 * All three values are fixed at construction; a kind paired with the wrong target or payload types
 * throws ClassCastException on the first click.
 */
class ViewActionListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * The third Int is ignored; the adapter becomes the target and the arguments are reordered
     * into the primary constructor.
     */
    constructor(adapter: RecyclerView.Adapter<*>, payload: Any?, unusedFlag: Int, kind: Int) :
        this(kind, adapter, payload)

    /**
     * The clicked view v is used only by kind 7's logging; every other branch works solely from
     * target and payload.
     */
    override fun onClick(v: View) {
        when (kind) {

            0 -> {
                val fragment = target as OrderFragment
                val order = payload as OrderDetails

                // The loading dialog appears only when the host is a BaseActivity, but the status
                // request is sent either way.
                val activity = fragment.activity as? BaseActivity
                activity?.showLoadingDialog()

                val presenter = fragment.presenter
                val orderId = order.getId()
                // The request body is the single property "order-status" set to "customer-arrived"
                // for this order's id; the response goes to OrderDetailsCallback with the order
                // presenter and code 6.
                val status = JsonObject().apply {
                    addProperty("order-status", "customer-arrived")
                }

                val apiClient = ApiClient.orders()
                val api = apiClient.getApi() as OrderApi
                val headers = ApiConfig.headers()

                apiClient.enqueue(api.updateOrderStatus(headers, orderId, status),
                    OrderDetailsCallback(presenter, 6))
            }

            1 -> {
                val binding = target as IncludedItemBinding
                val dialog = payload as RedeemLoyaltyDialog
                val editText = binding.amountInput as TextInputEditText

                // An empty field does nothing. Otherwise the text passes through
                // NumberFormatter.localize before toInt, which throws NumberFormatException if the
                // result is not a whole number that fits an Int.
                if (editText.text.toString().isNotEmpty()) {
                    // A missing listener throws an Error, and a listener that is not a
                    // LoyaltyActivity throws ClassCastException before any points are redeemed.
                    val listener = dialog.listener ?: throw Error("onAction should not be null")
                    val points = NumberFormatter.localize(editText.text.toString()).toInt()

                    val activity = listener as LoyaltyActivity
                    activity.showLoadingDialog()
                    activity.presenter.redeemPoints(points)
                }
            }

            2 -> {
                val fragment = target as UpsellFragment
                val activity = payload as FragmentActivity

                // With skip enabled the screen goes straight to payment; otherwise the presenter's
                // proceed step runs behind a loading dialog.
                if (fragment.skipEnabled) {
                    // The fragment is marked as navigated away and its dialogs are dismissed
                    // before PaymentActivity starts.
                    fragment.hasNavigatedAway = true
                    fragment.dismissDialogs()

                    val intent = Intent(activity, PaymentActivity::class.java).apply {
                        // The scheduled-order extras are added only when editing, carrying the
                        // fragment's chosen date and time.
                        if (fragment.isEdit) {
                            putExtra("isScheduled", true)
                            putExtra("goodSelectedDate", fragment.selectedDate)
                            putExtra("goodDaySelected", fragment.selectedTime)
                        }
                        // The cart's total with the items taken here, which ADD AND CONTINUE has put in the cart.
                        putExtra("totalPrice", fragment.args.totalPrice.toDouble() + fragment.presenter.total())
                        putExtra("fromUpsellPage", true)
                    }
                    fragment.startActivity(intent)
                } else {
                    fragment.showLoadingDialog()
                    fragment.presenter.proceed()
                }
            }

            3 -> {
                val holder = target as UpsellViewHolder
                val item = payload as MenuItem
                val presenter = holder.presenter

                // An item that must be customized and has quantity 0 opens its item screen; if it
                // is already added, its stored selections are cleared and it is removed. Other
                // items simply toggle between add and remove at the holder's position.
                if (item.isMustBeCustomized()) {
                    if (item.getAttributes().getQuantity() == 0) {
                        holder.adapterPosition
                        (presenter.view as UpsellView).navigateToItem(item)
                    } else {
                        presenter.clearItemsFor(item.getId())
                        presenter.removeItem(holder.adapterPosition)
                    }
                } else {
                    if (item.getAttributes().getQuantity() != 0) {
                        presenter.removeItem(holder.adapterPosition)
                    } else {
                        presenter.addItem(holder.adapterPosition, true)
                    }
                }
            }

            4 -> {
                val adapter = target as HomeCategoryAdapter
                val category = payload as MenuCategory
                val fragment = adapter.eventListener as NewMenuHomePageFragment

                // MenuCategoryTask is posted to the UI thread; if the fragment has no activity,
                // the click does nothing.
                fragment.activity?.runOnUiThread(MenuCategoryTask(fragment, category, 0))
            }

            5 -> {
                val adapter = target as PopularMenuItemAdapter
                val item = payload as MenuItem
                adapter.bagController.onItemSelected(item.getId())
            }

            6 -> {
                val dialog = target as AlertDialog
                val fragment = payload as NotificationsFragment

                // The dialog is dismissed before the loading dialog appears. A null presenter
                // throws at the !! before the delete request with id "all" is sent.
                dialog.dismiss()
                fragment.showLoadingDialog()

                val presenter = fragment.presenter!!
                val apiClient = ApiClient.notifications()
                val api = apiClient.getApi() as NotificationApi
                val headers = ApiConfig.headers()

                apiClient.enqueue(api.deleteNotificationsById(headers, "all"),
                    NotificationCallback(presenter, 1))
            }

            7 -> {
                val host = target as View
                val callback = payload as View.OnClickListener?
                val label = (host as Button).text.toString()

                ReflectionUtils.logViewClick("onClick", label, v)
                callback?.onClick(host)
            }

            8 -> {
                val listener = target as PromoDialogListener
                val dismissButton = payload as AppCompatImageButton

                // The flag is cleared before the programmatic click so the dismissal it triggers
                // is not ignored. The cart is cleared only when a campaign promo is stored and the
                // host is a BaseActivity.
                listener.ignoreDismiss = false
                dismissButton.performClick()

                if (AppPrefs.getInstance().getCampaignPromo() != null) {
                    (listener.getHost() as? BaseActivity)?.clearCart()
                }
            }

            9 -> {
                val dialog = target as PromoDialogFragment
                val dismissButton = payload as AppCompatImageButton

                // Same steps as kind 8; both imported names refer to the same PromoDialogFragment
                // class.
                dialog.ignoreDismiss = false
                dismissButton.performClick()

                if (AppPrefs.getInstance().getCampaignPromo() != null) {
                    (dialog.getHost() as? BaseActivity)?.clearCart()
                }
            }

            10 -> {
                val holder = target as AddressViewHolder
                val address = payload as Address
                val presenter = holder.presenter as StoreSelectionPresenter
                val fragment = presenter.view as OrderDetailsView

                fragment.showLoadingDialog()

                // Addresses match by id ignoring case, and only the first match in a list is used.
                val deliveryMatch = presenter.deliveryAddresses.firstOrNull {
                    it.getId().equals(address.getId(), ignoreCase = true)
                }

                // A delivery-list match sends isDelivery true with its index in that list, and a
                // saved-address match sends false with its index in savedAddresses. With no match
                // the index is -1, no request is sent and an error message is shown instead.
                val isDelivery: Boolean
                val index: Int
                val matchedAddress: Address?
                var foundOnRetry = false
                if (deliveryMatch != null) {
                    isDelivery = true
                    index = presenter.deliveryAddresses.indexOf(deliveryMatch)
                    matchedAddress = deliveryMatch
                } else {
                    // The delivery list is searched a second time before the saved addresses
                    val retryMatch = presenter.deliveryAddresses.firstOrNull {
                        it.getId().equals(address.getId(), ignoreCase = true)
                    }
                    if (retryMatch != null) {
                        isDelivery = false
                        index = presenter.deliveryAddresses.indexOf(retryMatch)
                        matchedAddress = retryMatch
                        foundOnRetry = true
                    } else {
                        val savedMatch = presenter.savedAddresses.firstOrNull {
                            it.getId().equals(address.getId(), ignoreCase = true)
                        }
                        if (savedMatch != null) {
                            isDelivery = false
                            index = presenter.savedAddresses.indexOf(savedMatch)
                            matchedAddress = savedMatch
                        } else {
                            matchedAddress = null
                            isDelivery = false
                            index = -1
                        }
                    }
                }

                if (matchedAddress != null) {
                    val apiClient = ApiClient.customers()
                    val api = apiClient.getApi() as CustomerApi
                    val headers = ApiConfig.headers()
                    val token = ViewUtils.authToken()

                    // The callback receives both the matched address and the tapped one, along
                    // with the list flags and index, so it can update the right list after
                    // deletion.
                    apiClient.enqueue(
                        api.deleteCustomerAddress(headers, token, matchedAddress.getId()),
                        AddressDeleteCallback(presenter, isDelivery, index, foundOnRetry, matchedAddress, address)
                    )
                } else {
                    fragment.showCancelError(
                        AppPrefs.getInstance().translate("deleting_address_error")
                    )
                }
            }

            11 -> {
                val fragment = target as OrderTypeFragment
                val orderType = payload as OrderType
                fragment.selectOrderType(orderType)
            }

            12 -> {
                val modifierItem = target as ModifierItem
                val adapter = payload as ModifierGroupAdapter
                val group = adapter.group

                // A quantity above 1 is reduced by one and marked selected: 3 becomes 2 and
                // selected. Quantities of 1 or 0 keep their value and are marked unselected: 1
                // stays 1, 0 stays 0.
                var newQuantity = modifierItem.getAttributes().getQuantity()
                val isSelecting = newQuantity > 1
                if (isSelecting) newQuantity--

                val matchingItem = group.getModifierItems()
                    .firstOrNull { it.getId().equals(modifierItem.getId()) }

                if (matchingItem != null) {
                    val updatedQuantity = if (newQuantity >= 1 || !isSelecting) newQuantity else 1
                    matchingItem.getAttributes().setQuantity(updatedQuantity)
                    matchingItem.getAttributes().setSelected(isSelecting)
                    // After the list is refreshed, the controller recomputes free-modifier state
                    // for the whole group, and only then is the adapter listener notified.
                    adapter.notifyDataSetChanged()
                    (adapter.presenter as ComboMealController).updateFreeModifierState(group)
                    adapter.listener.invoke()
                }
            }

            13 -> {
                val holder = target as CampaignViewHolder
                val campaign = payload as Campaign
                holder.onSelect(campaign)
            }

            14 -> {
                val data = target as A_2
                val fragment = payload as PromotionFragment

                // When the shared flag is false, the offer is availed only if the cart has items;
                // when it is true, all four stored campaign values are cleared and the fragment
                // returns with "delete".
                if (!data.element) {
                    if (AppPrefs.getInstance().getCartItemCount() > 0) {
                        if (AppPrefs.getInstance().getCouponCode() != null) {
                            fragment.activity?.let {
                                (it as? BaseActivity)?.let(ActionFunction(fragment, 6))
                            }
                        } else {
                            fragment.returnWithAction("avail")
                        }
                    } else {
                        val message = ViewUtils.localizedOrDefault(
                            "please_add_items_to_your_cart",
                            "Please add items to your cart to avail this offer",
                            "getTranslations(...)"
                        )
                        // Any exception while showing the empty-cart alert is printed and
                        // swallowed, so the click never crashes.
                        try {
                            fragment.activity?.let {
                                (it as? BaseActivity)?.showAlertDialog("", message, AppPrefs.getInstance().translate("ok"), DialogActions.okListener)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                } else {
                    AppPrefs.getInstance().setCampaignPromo(null)
                    AppPrefs.getInstance().setCampaignPromotion(null)
                    AppPrefs.getInstance().setCampaignPromotionMenuItem(null)
                    AppPrefs.getInstance().setCampaignToAdd(null)
                    fragment.returnWithAction("delete")
                }
            }

            15 -> {
                val adapter = target as ColorListAdapter
                val color = payload as String
                adapter.colorSelectionListener.presenter.selectColor(color)
            }

            else -> {
                val adapter = target as CustomerCarAdapter
                val car = payload as CustomerCar

                // Taps are ignored in edit mode. Selection toggles only while the list is
                // collapsed and the user is logged in.
                if (!adapter.isEditMode) {
                    val fragment = adapter.fragment
                    val carId = car.id
                    val isAlreadySelected = carId.equals(adapter.selectedCarId)

                    if (!fragment.listExpanded && UserSession.instance().isLoggedIn) {
                        // Tapping the car that is already selected clears the selection and
                        // disables confirm; tapping any other car selects it and enables confirm.
                        // A null carAdapter throws at !!.
                        if (isAlreadySelected) {
                            fragment.binding.confirmButton.isEnabled = false
                            fragment.carAdapter!!.selectedCarId = ""
                        } else {
                            fragment.binding.confirmButton.isEnabled = true
                            fragment.carAdapter!!.selectedCarId = car.id
                        }
                        // The whole list is redrawn so the old and new selection highlights both
                        // update.
                        fragment.carAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
