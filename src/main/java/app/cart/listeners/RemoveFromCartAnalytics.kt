package app.cart.listeners

import android.os.Bundle
import android.os.Parcelable

import app.cart.AppPrefs
import app.cart.LocaleManager
import app.util.CommonUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * Builds a "remove_from_cart" payload for one item. value is itemPrice, stored as a Double.
 * price is the item's raw Double, and items is an array holding a
 * single bundle.
 */
class RemoveFromCartAnalytics(val item: MenuItem, val itemPrice: Double) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        val baseActivity = it as BaseActivity
        val price = CommonUtils.formatCurrencySpanned(
            itemPrice,
            true,
            AppPrefs.getInstance().hasCouponOrCampaign()
        ).toString()
        val eventArr = Bundle()
        val bundleVal = Bundle()
        eventArr.putString("item_id", item.id)
        eventArr.putString("item_name", item.getName(LocaleManager.getInstance().languageCode))
        eventArr.putDouble("price", item.attributes.price)
        eventArr.putLong("quantity", item.attributes.quantity.toLong())
        bundleVal.putString("currency", AppPrefs.getInstance().currency.currencyCode)
        bundleVal.putDouble("value", itemPrice)
        bundleVal.putParcelableArray("items", arrayOf<Parcelable>(eventArr))
        FirebaseAnalytics.getInstance(baseActivity).logEvent("remove_from_cart", bundleVal)
    }
}
