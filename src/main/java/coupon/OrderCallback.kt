/*
 * Parses the coupons screen's replies and hands the result to the screen, which it reaches by
 * casting presenter.first to CartContract. A failed parse and a failed call both end in onError,
 * which shows a translated message as an error.
 */
package coupon

import app.cart.AppPrefs
import app.cart4.CartPagerHelper
import app.solo.util.ResponseCallback
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Promotion
import com.ixravel.util.handler.ErrorHandler
import com.google.gson.reflect.TypeToken
import json.GsonProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * The coupons screen's replies, for its presenter: kind 0 the coupons the guest may use (each
 * with the promotion that "included" names), kind 1 the check of the cart against the chosen
 * coupon's campaign.
 */
class OrderCallback(@JvmField val presenter: CartPagerHelper, @JvmField val kind: Int) : ResponseCallback {
    private val contract: CartContract
        get() = presenter.first as CartContract

    override fun onSuccess(response: Any?) {
        try {
            when (kind) {
                0 -> {
                    // A null response becomes the text "null", which JSONObject rejects with a
                    // JSONException. A reply without a "data" array fails at getJSONArray the same
                    // way, and both reach onError through the catch.
                    val json = JSONObject(response.toString())
                    val gson = GsonProvider.gson()
                    val coupons: ArrayList<Campaign> = gson.fromJson(
                        json.getJSONArray("data").toString(), object : TypeToken<ArrayList<Campaign>>() {}.type
                    )
                    val included = json.optJSONArray("included")
                    if (included != null) {
                        val promotions: ArrayList<Promotion> = gson.fromJson(
                            included.toString(), object : TypeToken<ArrayList<Promotion>>() {}.type
                        )
                        // With duplicate ids the last promotion wins, and a coupon whose
                        // promotionId matches none gets a null promotion.
                        val byId = promotions.associateBy { it.id }
                        for (coupon in coupons) {
                            coupon.setPromotion(byId[coupon.attributes.promotionId])
                        }
                    }
                    contract.showCoupons(coupons)
                }
                else -> {
                    // The cart qualifies: the coupon's campaign is kept for the order.
                    val campaign = presenter.third as Campaign
                    // The campaign held in presenter.third and its promotion are stored before the
                    // screen is told.
                    AppPrefs.getInstance().setCampaignPromo(campaign)
                    AppPrefs.getInstance().setCampaignPromotion(campaign.promotion)
                    contract.onCouponApplied(campaign)
                }
            }
        } catch (e: JSONException) {
            onError(e.message ?: "")
        }
    }

    override fun onError(error: Any?) {
        // The translation of coupon_default_error is passed along with the error to build the
        // shown text.
        val message = ErrorHandler.getErrorMessage(
            error, AppPrefs.getInstance().getTranslation("coupon_default_error"), null
        )
        contract.showMessage(message, true)
    }
}
