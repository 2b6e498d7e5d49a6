/*
 * Routes clicks from many screens through one listener: the integer kind picks the action, and
 * data and owner carry the objects that action casts and uses. Each branch casts data and owner to
 * the types it expects, so a listener built with a mismatched kind throws ClassCastException when
 * clicked. The actions cover calling a driver, showing the loyalty dialog, confirming an address
 * deletion, opening a menu category, reacting to address labels, and opening driving directions.
 * They also cover changing cart quantities, saving the chosen order type, opening a VAT link,
 * applying a coupon and starting a given intent.
 */
package app.menu.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.account.DialogClickListener
import account.view.DeleteAddressClickListener
import app.loyalty.ui.DismissDialogListener
import app.base.PresenterView
import app.cart.AppPrefs
import app.adapters2.CartPresenter
import app.analytics.util.NumberFormatter
import app.loyalty.ui.DismissDialogListener as PromptCancelListener
import app.fenvafen.nav.CouponConfirmClickListener
import app.loyalty.ui.CustomerLoyaltyDialog
import app.location.AddressPresenter2
import app.location.AddressView
import app.menu.MenuPresenter
import app.menu.MenuView
import app.order.ui.CartClearClickListener
import app.sections.AppHelper
import app.util.ViewUtils
import com.google.gson.Gson
import com.ixravel.account.LocationViewHolder
import com.ixravel.addresses.viewholders.AddressViewHolder
import com.ixravel.base.BaseActivity
import com.ixravel.branches.BranchesActivity
import com.ixravel.browser.BrowserActivity
import com.ixravel.cart.views.CartMenuItemViewHolder
import com.ixravel.fenvafen.views.DigitalCouponViewHolder
import com.ixravel.fenvafen.views.FenvaFenFragment
import com.ixravel.history.views.OrderFragment
import com.ixravel.loyalty.LoyaltyActivity
import com.ixravel.menu.viewholders.MenuCategoryViewHolder
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.subscription.branch.PickupBranchActivity
import java.util.Locale

class MultiActionClickListener2 : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 10 have their own actions, and any other value
     * falls through to the directions action launched from PickupBranchActivity.
     */
    val kind: Int

    /**
     * Untyped payload whose meaning depends entirely on kind; for example, kind 0 expects data to
     * be an OrderFragment and owner to be an OrderDetails.
     */
    val data: Any?
    val owner: Any?

    constructor(kind: Int, data: Any?, owner: Any?) {
        this.kind = kind
        this.data = data
        this.owner = owner
    }

    /**
     * Fills the same fields as the first constructor, but takes its arguments in a different order
     * and stores the presenter view as owner.
     */
    constructor(
        presenterView: PresenterView?,
        data: Any?, kind: Int
    ) {
        this.kind = kind
        this.data = data
        owner = presenterView
    }

    override fun onClick(view: View) {
        when (kind) {
            // Asks the order fragment to call the driver's mobile number taken from the order
            // details.
            0 -> {
                (data as OrderFragment).callPhone((owner as OrderDetails).driverMobile)
            }

            1 -> {
                // The dialog is stored on the activity before it is shown, so the activity holds
                // the instance it displays; the class name string is used as the fragment tag.
                val activity = owner as LoyaltyActivity
                val title = data as String
                val qrDialog = CustomerLoyaltyDialog()
                qrDialog.title = title
                activity.loyaltyDialog = qrDialog
                qrDialog.isCancelable = true
                activity.loyaltyDialog.show(
                    activity.supportFragmentManager,
                    CustomerLoyaltyDialog::class.java.toString()
                )
            }

            2 -> {
                // Confirms the deletion in a dialog. DeleteAddressClickListener receives this same
                // listener, so it has the same data and owner, and the cancel button uses
                // DismissDialogListener(1).
                val y = owner as LocationViewHolder
                (y.itemView.context as BaseActivity).showAlertDialog(
                    "",
                    AppPrefs.getInstance().translateOrDefault(
                        "are_you_sure_you_want_to_delete_address",
                        "Are you sure you want to delete this address?"
                    ),
                    AppPrefs.getInstance().translate("delete"),
                    DeleteAddressClickListener(this),
                    AppPrefs.getInstance().translate("cancel"),
                    DismissDialogListener(1)
                )
            }

            3 -> {
                // Passes the row's current adapter position, together with the category, to the
                // menu view through the view holder's presenter.
                val defaultCategoryViewHolder = owner as MenuCategoryViewHolder
                ((defaultCategoryViewHolder.presenter as MenuPresenter).view as MenuView)
                    .showCategoryAt(
                        defaultCategoryViewHolder.adapterPosition,
                        data as MenuCategory
                    )
            }

            4 -> {
                val addressViewHolder = owner as AddressViewHolder
                val mView = (addressViewHolder.presenter as AddressPresenter2).view as AddressView
                val address = data as Address
                // The label comparison ignores case, so "HOME" and "home" both take the first
                // branch; each label group also accepts one alternative escaped string.
                val label = address.attributes.label
                if (label.equals("Home", ignoreCase = true) || label.equals(
                        "\u0627\u0644\u0635\u0641\u062d\u0629 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629",
                        ignoreCase = true
                    )
                ) {
                    mView.showErrorResource(addressViewHolder.adapterPosition)
                } else if (label.equals("Work", ignoreCase = true) || label.equals(
                        "\u0639\u0645\u0644",
                        ignoreCase = true
                    )
                ) {
                    mView.showTitleResource(addressViewHolder.adapterPosition)
                } else {
                    // Any other label, including a custom one, takes this branch.
                    mView.showInfoResource(addressViewHolder.adapterPosition)
                }
            }

            5 -> {
                // Builds a Google Maps directions link with driving as the travel mode; the
                // default branch builds the same link.
                val webpage = Uri.Builder().scheme("https").authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("travelmode", "driving")
                val uriBuilder3 = data as Store
                val uriBuilder5 =
                    webpage.appendQueryParameter(
                        "destination",
                        uriBuilder3.attributes.lat.toString() + "," + uriBuilder3.attributes.lng
                    )
                // The origin comes from the saved order coordinates and is added only when
                // NumberFormatter reports a location; otherwise the link carries the store
                // destination alone.
                if (NumberFormatter.isLocationAvailable()) {
                    uriBuilder5.appendQueryParameter(
                        "origin",
                        AppPrefs.getInstance().orderLatitude.toString() + "," + AppPrefs.getInstance().orderLongitude

                    )
                }
                (owner as BranchesActivity).startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        uriBuilder5.build()
                    )
                )
            }

            6 -> {
                val cartMenuItemViewHolder = owner as CartMenuItemViewHolder
                // At quantity 1 the cart row is removed. Any other quantity goes to changeQuantity
                // with the same position and a false flag.
                if ((data as MenuItem).attributes.quantity == 1) {
                    (cartMenuItemViewHolder.cart as CartPresenter).removeItem(
                        cartMenuItemViewHolder.adapterPosition,
                        false
                    )
                } else {
                    (cartMenuItemViewHolder.cart as CartPresenter).changeQuantity(
                        cartMenuItemViewHolder.adapterPosition,
                        false
                    )
                }
            }

            7 -> {
                val activity = data as BaseActivity
                activity.showLoadingDialog()
                // Read before the fragment's type is adjusted below, so this holds the previously
                // saved type that the later checks compare against.
                val orderType = AppPrefs.getInstance().orderType
                val orderTypeFragment = owner as OrderTypeFragment
                // Pickup becomes elvetro when the elvetro section is visible and a car is saved,
                // otherwise dine-in when isDineIn; elvetro wins if both hold.
                if (orderTypeFragment.orderType == OrderType.PICKUP) {
                    if (AppHelper.isVisible(orderTypeFragment.binding.elvetroLayout) && AppPrefs.getInstance().elvetroCar != null) {
                        orderTypeFragment.orderType = OrderType.ELVETRO
                    } else if (orderTypeFragment.isDineIn) {
                        orderTypeFragment.orderType = OrderType.DINE_IN
                    }
                }
                // This case can discard the cart: the fragment needs a refresh, the saved type is
                // delivery, and the new type is pickup. Example: saved DELIVERY, fragment PICKUP,
                // no elvetro car, not dine-in, and two cached items. The user is asked to confirm
                // clearing the cart, and this branch does not save the new type.
                if (orderTypeFragment.needsRefresh && orderType == OrderType.DELIVERY && orderTypeFragment.orderType == OrderType.PICKUP) {
                    if (AppPrefs.getInstance().cachedCartItems.size > 0) {
                        val clearCartClickListener =
                            CartClearClickListener(orderTypeFragment, 0)
                        val dismissDialogListener = DialogClickListener(activity, 1)
                        orderTypeFragment.showConfirmDialog(
                            ViewUtils.getCheckedTranslation("change_pickup_instead_label", "Your current Delivery order will be removed from cart. Would you like to proceed and pick up your order instead?", "getTranslations(...)"),
                            clearCartClickListener,
                            dismissDialogListener
                        )
                    } else {
                        // With an empty cart the switch happens at once: the address is saved as
                        // null, pickup is flagged, and the type is persisted.
                        orderTypeFragment.orderPresenter.saveAddressToDatabase(null)
                        orderTypeFragment.isPickupSet = true
                        AppPrefs.getInstance().setOrderType(orderTypeFragment.orderType)
                    }
                } else {
                    // Every other combination saves the fragment's type first. A move from NONE to
                    // a real type saves a null address, and any other case shows the address
                    // details.
                    AppPrefs.getInstance().setOrderType(orderTypeFragment.orderType)
                    if (orderTypeFragment.orderType != OrderType.NONE) {
                        if (orderType == OrderType.NONE) {
                            orderTypeFragment.orderPresenter.saveAddressToDatabase(null)
                        } else {
                            orderTypeFragment.showAddressDetails(null)
                        }
                    } else {
                        orderTypeFragment.showAddressDetails(null)
                    }
                }
            }

            8 -> {
                val paymentActivity = owner as PaymentActivity
                val vatLink = data as String
                // A link with ".pdf" anywhere in it, for example "invoice.pdf?v=2", goes to an
                // external viewer through a chooser. Other links open in the in-app browser,
                // titled with the translated VAT label.
                if (vatLink.contains(".pdf")) {
                    val vatIntent = Intent("android.intent.action.VIEW")
                    vatIntent.setDataAndType(
                        Uri.parse(vatLink),
                        "application/pdf"
                    )
                    paymentActivity.startActivity(
                        Intent.createChooser(
                            vatIntent,
                            AppPrefs.getInstance().translateOrDefault("vat_no_caps", "VAT NO.")
                        )
                    )
                } else {
                    val intent = Intent(paymentActivity, BrowserActivity::class.java)
                    intent.putExtra(
                        "title",
                        AppPrefs.getInstance().translateOrDefault("vat_no_caps", "VAT NO.")
                    )
                    intent.putExtra("url", vatLink)
                    paymentActivity.startActivity(intent)
                }
            }

            9 -> {
                val presenter1 = (owner as DigitalCouponViewHolder)
                    .presenter
                val campaign = data as Campaign
                val activity = presenter1.target as BaseActivity
                val fenvaFenFragment = presenter1.store as FenvaFenFragment
                // An already saved coupon code means only one discount can apply. The user
                // confirms the replacement through CouponConfirmClickListener, and cancel uses
                // PromptCancelListener(9).
                if (AppPrefs.getInstance().couponCode != null) {
                    activity.showPromptAlertDialog(
                        "",
                        AppPrefs.getInstance().translateOrDefault(
                            "one_discount_only_message",
                            "You can only apply one discount at a time. Currently applied discount will be removed"
                        ),
                        AppPrefs.getInstance().translate("ok").uppercase(Locale.ROOT),
                        CouponConfirmClickListener(
                            activity,
                            fenvaFenFragment,
                            campaign
                        ),
                        AppPrefs.getInstance().translate("cancel").uppercase(Locale.ROOT),
                        PromptCancelListener(9)
                    )
                } else {
                    // With no coupon applied, the campaign is serialized to JSON with Gson and
                    // loaded into the presenter, and then the cart order is submitted, in that
                    // order.
                    activity.showLoadingDialog()
                    fenvaFenFragment.fenvaFenPresenter.loadCoupon(Gson().toJson(campaign))
                    fenvaFenFragment.fenvaFenPresenter.submitCartOrder()
                }
            }

            // Starts the intent passed as owner from the context passed as data. If no activity
            // can handle the intent, the error is logged instead of propagating.
            10 -> try {
                (data as Context).startActivity(owner as Intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e)
            }

            else -> {
                // Reached for any kind not listed above, for example 11. It builds the same
                // directions link as kind 5, but launches it from PickupBranchActivity.
                val dashboardActivity3 = owner as PickupBranchActivity
                val uriBuilder6 = Uri.Builder().scheme("https").authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("travelmode", "driving")
                // data must be a non-null Store; a null value throws at the !! below.
                val store1 = data as Store?
                val uriBuilder9 = uriBuilder6.appendQueryParameter(
                    "destination",
                    store1!!.attributes.lat.toString() + "," + store1.attributes.lng
                )
                if (NumberFormatter.isLocationAvailable()) {
                    uriBuilder9.appendQueryParameter(
                        "origin",
                        AppPrefs.getInstance().orderLatitude.toString() + "," + AppPrefs.getInstance().orderLongitude
                    )
                }
                dashboardActivity3.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        uriBuilder9.build()
                    )
                )
            }
        }
    }
}
