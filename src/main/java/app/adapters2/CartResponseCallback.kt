/*
 * Handles the responses of three kinds of request, picked by the mode given at construction: 0 for
 * the campaign list, 1 for the app details, and any other value for the address list. Success
 * parses the result's string form as JSON, stores what it finds in the AppPrefs singleton or in
 * presenter.campaigns, and then drives presenter.view. A parse failure, and an empty campaign
 * list, go back through onError with the same mode. The fromUser flag separates a load the user
 * started from an automatic one, and it decides what the view shows in several branches. The
 * chosen campaign is shared through the AppPrefs fields campaignPromo, campaignPromotion,
 * campaignPromotionMenuItem, campaignToAdd and fenvaFen, which several branches read, store or
 * clear.
 */
package app.adapters2

import app.analytics2.ApiClient
import app.api.MenuItemApi as SubscribedApiService
import app.adapters2.MenuResponseCallback as UpsellItemsCallback
import android.content.SharedPreferences
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.MenuHelper
import app.common.ErrorLogger
import app.config.ApiConfig
import app.json.GsonProvider
import app.solo.util.ResponseCallback
import app.tasks.DelayedActionRunnable

import android.os.Handler
import android.view.View

import com.google.gson.Gson
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.Application
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.Promotion
import com.ixravel.util.handler.ErrorHandler

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * The presenter supplies both the campaigns list and the view that results go to. The mode never
 * changes after construction, so one instance serves one kind of request in both onError and
 * onSuccess.
 */
class CartResponseCallback(
    val presenter: CartPresenter,
    val fromUser: Boolean,
    val mode: Int
) : ResponseCallback {
    /**
     * Modes 0 and other values log t first, but mode 1 does not log at all. Mode 0 also receives
     * the empty string from onSuccess, both for an empty campaign list and for a JSON failure.
     */
    override fun onError(t: Any?) {
        when (mode) {
            // campaigns
            0 -> {
                ErrorLogger.log(t)

                // Clearing these four fields drops any applied campaign, so later reads see none.
                // fenvaFen is not touched on this path.
                AppPrefs.getInstance().campaignPromo = null
                AppPrefs.getInstance().campaignPromotion = null
                AppPrefs.getInstance().campaignPromotionMenuItem = null
                AppPrefs.getInstance().campaignToAdd = null
                presenter.view.showCampaign(null)
                // Index -1 is the same value the id searches in onSuccess keep when nothing
                // matches. With no campaigns and no user action, the view's list is left alone.
                if (fromUser || presenter.campaigns.size > 0)
                    presenter.view.updateCampaigns(-1, presenter.campaigns, false)
            }

            // app details
            1 -> {
                // Mode 1 ends in this same call on success, on parse failure and on error, so only
                // fromUser decides the outcome.
                if (!fromUser) presenter.view.showEmptyCart() else presenter.view.showRetryMessage()
            }

            else -> {
                ErrorLogger.log(t)
                presenter.view.showError(
                    ErrorHandler.getErrorMessage(
                        t,
                        AppPrefs.getInstance().translate("an_error_occurred"), null
                    )
                )
            }
        }
    }

    override fun onSuccess(t: Any?) {
        when (mode) {
            // campaigns
            0 -> {
                // The flag is set only in the branch for more than one campaign, when no campaign
                // is stored and at least one is auto-applicable. It then skips the fallback block
                // further down, so that path stores no fenvaFen snapshot.
                var autoApplyCoupon = false
                try {
                    val dataObj = JSONObject(t.toString())
                    // The old list object is emptied before the reference is replaced. Any other
                    // holder of that list sees it empty, even if the parse below fails.
                    presenter.campaigns.clear()
                    // A missing "data" array throws JSONException, which ends in onError("").
                    presenter.campaigns = GsonProvider.getGson().fromJson(
                        dataObj.getJSONArray("data").toString(),
                        CampaignListToken().type
                    )

                    // Promotions from "included" are indexed by id, and if ids repeat the last one
                    // wins. A campaign whose promotionId has no match gets a null promotion.
                    if (dataObj.has("included")) {
                        var promos: ArrayList<Promotion> = GsonProvider.getGson().fromJson(
                            dataObj.getJSONArray("included").toString(),
                            PromotionListToken().type
                        )
                        var promosLookup: MutableMap<String, Promotion?> = mutableMapOf()
                        for (obj in promos) {
                            promosLookup[obj.id] = obj
                        }

                        for (i in presenter.campaigns) {
                            i.promotion = promosLookup[i.attributes.promotionId]
                        }
                    }

                    // The snapshot is taken after promotions are attached, so the stored
                    // fenvaFen carry them.
                    var json = Gson().toJson(presenter.campaigns)
                    // There are three cases: an empty list goes to onError, exactly one campaign
                    // depends on whether its promotion auto-applies, and more than one campaign is
                    // matched against the stored campaignPromo.
                    if (presenter.campaigns.size > 0) {
                        if (presenter.campaigns.size == 1) {
                            // A single campaign whose promotion auto-applies. When none is stored
                            // yet, an eligible campaign is applied at once on an automatic load,
                            // or shown preselected at index 0 when the user asked.
                            if (presenter.campaigns[0].promotion != null && presenter.campaigns[0].promotion!!.attributes.autoApply == true) {
                                if (AppPrefs.getInstance().campaignPromo == null) {
                                    if (presenter.campaigns[0].attributes.isEligible) {
                                        if (fromUser)
                                            presenter.view.updateCampaigns(
                                                0,
                                                presenter.campaigns,
                                                false
                                            )
                                        else
                                            presenter.applyCampaign(0, )
                                    } else if (AppPrefs.getInstance().campaignPromo == null) {
                                        // An ineligible single campaign is listed with nothing
                                        // selected. The snapshot is still stored below.
                                        presenter.view.updateCampaigns(
                                            -1,
                                            presenter.campaigns,
                                            false
                                        )
                                    }

                                    AppPrefs.getInstance().fenvaFen = json
                                } else {
                                    // The value of CartStore.getQuantity(), held as
                                    // selectedCampaign, decides the outcome. A positive value
                                    // restores the stored campaign in the list; zero or less
                                    // clears all campaign state.
                                    var selectedCampaign = CartStore.getQuantity()
                                    if (selectedCampaign > 0) {
                                        var selectedIndex = -1
                                        // The id match ignores case and stops at the first hit.
                                        // selectedIndex stays -1 when no campaign is stored or
                                        // none matches.
                                        if (AppPrefs.getInstance().campaignPromo != null) {
                                            for (i in 0 until presenter.campaigns.size) {
                                                if (presenter.campaigns[i].id.equals(
                                                        AppPrefs.getInstance().campaignPromo.id,
                                                        true
                                                    )
                                                ) {
                                                    selectedIndex = i
                                                    break
                                                }
                                            }
                                        }

                                        presenter.view.updateCampaigns(
                                            selectedIndex,
                                            presenter.campaigns,
                                            false
                                        )

                                        if (AppPrefs.getInstance().campaignPromo != null)
                                            // The stored campaign is quoted again through
                                            // quoteCampaign(false, ...), and then shown.
                                            // showCampaign receives null when none is stored.
                                            presenter.quoteCampaign(
                                                false,
                                                AppPrefs.getInstance().campaignPromo
                                            )

                                        AppPrefs.getInstance().fenvaFen = json
                                        presenter.view.showCampaign(AppPrefs.getInstance().campaignPromo)
                                    } else {
                                        // On this path the snapshot is cleared to "" together with
                                        // the four campaign fields.
                                        AppPrefs.getInstance().fenvaFen = ""
                                        AppPrefs.getInstance().campaignPromo = null
                                        AppPrefs.getInstance().campaignPromotion = null
                                        AppPrefs.getInstance().campaignPromotionMenuItem = null
                                        AppPrefs.getInstance().campaignToAdd = null
                                        presenter.view.showCampaign(null)
                                    }
                                }
                            } else {

                                // This is the same restore-or-clear sequence as above, for a
                                // single campaign whose promotion is missing or does not
                                // auto-apply.
                                var selectedCampaign = CartStore.getQuantity()
                                if (selectedCampaign > 0) {
                                    var selectedIndex = -1
                                    if (AppPrefs.getInstance().campaignPromo != null) {
                                        for (i in 0 until presenter.campaigns.size) {
                                            if (presenter.campaigns[i].id.equals(
                                                    AppPrefs.getInstance().campaignPromo.id,
                                                    true
                                                )
                                            ) {
                                                selectedIndex = i
                                                break
                                            }
                                        }
                                    }

                                    presenter.view.updateCampaigns(
                                        selectedIndex,
                                        presenter.campaigns,
                                        false
                                    )

                                    if (AppPrefs.getInstance().campaignPromo != null)
                                        presenter.quoteCampaign(
                                            false,
                                            AppPrefs.getInstance().campaignPromo
                                        )

                                    AppPrefs.getInstance().fenvaFen = json
                                    presenter.view.showCampaign(AppPrefs.getInstance().campaignPromo)
                                } else {
                                    AppPrefs.getInstance().fenvaFen = ""
                                    AppPrefs.getInstance().campaignPromo = null
                                    AppPrefs.getInstance().campaignPromotion = null
                                    AppPrefs.getInstance().campaignPromotionMenuItem = null
                                    AppPrefs.getInstance().campaignToAdd = null
                                    presenter.view.showCampaign(null)
                                }
                            }
                        } else {
                            // With several campaigns, a stored campaign is located by id. Without
                            // one, the auto-applicable and eligible campaigns are counted instead.
                            var selectedIndex = -1
                            if (AppPrefs.getInstance().campaignPromo != null) {
                                for (i in 0 until presenter.campaigns.size) {
                                    if (presenter.campaigns[i].id.equals(
                                            AppPrefs.getInstance().campaignPromo.id,
                                            true
                                        )
                                    ) {
                                        selectedIndex = i
                                        break
                                    }
                                }
                            } else {
                                var eligibleCampaigns =
                                    ArrayList<Campaign>()
                                var eligibleCampaignSelected = -1
                                var eligibleCampaignCount = 0
                                // eligibleCampaignSelected ends on the last qualifying index. For
                                // example, if indices 1 and 3 qualify, the count is 2 and the
                                // selected index is 3.
                                for (i in 0 until presenter.campaigns.size) {
                                    if (presenter.campaigns[i].promotion != null && presenter.campaigns[i].promotion!!.attributes.autoApply == true && presenter.campaigns[i].attributes.isEligible) {
                                        eligibleCampaigns.add(presenter.campaigns[i])
                                        eligibleCampaignSelected = i
                                        eligibleCampaignCount++
                                    }
                                }

                                // With exactly one qualifying campaign, it is applied directly on
                                // an automatic load, or preselected when the user asked. With two
                                // or more, the last one is only preselected and none is applied.
                                if (eligibleCampaignCount >= 1) {
                                    autoApplyCoupon = true
                                    if (eligibleCampaignCount == 1) {
                                        if (fromUser)
                                            presenter.view.updateCampaigns(
                                                eligibleCampaignSelected,
                                                presenter.campaigns,
                                                false
                                            )
                                        else
                                            presenter.applyCampaign(eligibleCampaignSelected, )
                                    } else {
                                        presenter.view.updateCampaigns(
                                            eligibleCampaignSelected,
                                            presenter.campaigns,
                                            false
                                        )
                                    }
                                }
                            }

                            // This runs when a campaign was stored or none auto-applied.
                            // selectedIndex is the matched index, or -1 if the search found
                            // nothing.
                            if (!autoApplyCoupon) {
                                var selectedCampaign = CartStore.getQuantity()
                                if (selectedCampaign > 0) {
                                    if (fromUser || presenter.campaigns.size > 0)
                                        presenter.view.updateCampaigns(
                                            selectedIndex,
                                            presenter.campaigns,
                                            false
                                        )

                                    if (AppPrefs.getInstance().campaignPromo != null)
                                        presenter.quoteCampaign(
                                            false,
                                            AppPrefs.getInstance().campaignPromo
                                        )

                                    AppPrefs.getInstance().fenvaFen = json

                                    presenter.view.showCampaign(AppPrefs.getInstance().campaignPromo)
                                } else {
                                    // Unlike the other clearing branches, this one leaves
                                    // fenvaFen unchanged.
                                    AppPrefs.getInstance().campaignPromo = null
                                    AppPrefs.getInstance().campaignPromotion = null
                                    AppPrefs.getInstance().campaignPromotionMenuItem = null
                                    AppPrefs.getInstance().campaignToAdd = null
                                    presenter.view.showCampaign(null)
                                }
                            }
                        }
                    } else {
                        // A snapshot of the empty list is stored first. onError then clears the
                        // campaign fields, and it refreshes the list only when fromUser is true,
                        // since campaigns is empty.
                        AppPrefs.getInstance().fenvaFen = json
                        onError("")
                    }
                } catch (er: JSONException) {
                    // If the failure comes after the clear above, presenter.campaigns stays empty.
                    er.printStackTrace()
                    onError("")
                }

                // This check runs after every mode-0 success path, including those that end in
                // onError.
                if (presenter.view.cartPresenter.items.size > 0)
                    presenter.view.binding.layout.cartList.visibility = View.VISIBLE
            }

            // app details
            1 -> {
                try {
                    // The "data" object becomes the stored Application. Its theme primary colour,
                    // slider id and default menu id are copied into prefs, the two ids as strings.
                    val dataObject = JSONObject(t.toString())
                    val jsonObject: JSONObject = dataObject.getJSONObject("data")

                    val app = GsonProvider.getGson()
                        .fromJson<Application>(jsonObject.toString(), ApplicationToken().type)

                    AppPrefs.getInstance().application = app
                    AppPrefs.getInstance().colorMainString = app.attributes.theme.primaryColor
                    AppPrefs.getInstance().sliderId = app.attributes.sliderId.toString()
                    AppPrefs.getInstance().menuId =
                        app.attributes.defaultMenuId.toString()

                    // Entries are matched on "type" while ignoring case. A concept is parsed into
                    // Concept, a popup is passed raw to setPopup, and other types are skipped. A
                    // later concept replaces an earlier one.
                    if (dataObject.has("included") && !dataObject.isNull("included")) {
                        val included = dataObject.getJSONArray("included")

                        if (included.length() > 0) {
                            for (i in 0 until included.length()) {
                                if (included.getJSONObject(i).optString("type")
                                        .equals("concept", true)
                                ) {
                                    AppPrefs.getInstance().concept = Concept().parse(
                                        included.getJSONObject(i)
                                    )
                                } else if (included.getJSONObject(i).optString("type")
                                        .equals("popup", true)
                                ) {
                                    AppPrefs.getInstance().setPopup(included.getJSONObject(i))
                                }
                            }
                        }
                    }


                    // Prefs may already be partly updated when a later step throws, yet the view
                    // outcome is the same as on success.
                    if (!fromUser) presenter.view.showEmptyCart() else presenter.view.showRetryMessage()
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    if (!fromUser) presenter.view.showEmptyCart() else presenter.view.showRetryMessage()
                }
            }

            else -> {
                try {
                    // Every entry of the "data" array is parsed into an Address before any choice
                    // is made.
                    val dataObject = JSONObject(t.toString())
                    val addressArray = dataObject.getJSONArray("data")

                    val addresses: ArrayList<Address> = ArrayList()
                    for (i in 0 until addressArray.length()) {
                        val address = addressArray.getJSONObject(i)
                        addresses.add(Address.parseAddress(address))
                    }
                    // On an automatic load, the first address whose lat and longt equal the stored
                    // OrderDeliveryLatitude and OrderDeliveryLongitude strings becomes
                    // orderAddress. With no match, orderAddress is left unchanged.
                    if (!fromUser) {
                        for (add in addresses) {
                            if (add.attributes.lat.equals(
                                    (AppPrefs.getInstance().prefs as SharedPreferences).getString(
                                        "OrderDeliveryLatitude",
                                        null
                                    )
                                ) && add.attributes.longt.equals(
                                    (AppPrefs.getInstance().prefs as SharedPreferences).getString(
                                        "OrderDeliveryLongitude",
                                        null
                                    )
                                )
                            ) {
                                AppPrefs.getInstance().orderAddress = add
                                break
                            }
                        }

                        // The runnable is posted through a Handler on the calling thread's looper,
                        // 1500 ms later. The return skips the upsell step below.
                        Handler().postDelayed(DelayedActionRunnable(this, 16), 1500)
                        return
                    }
                    // When the user asked, the first address is taken as is. Then the "Upsell"
                    // flag (true when unset) picks between an upsell request for
                    // MenuHelper.getMenuId(), handled by UpsellItemsCallback in mode 0, and
                    // loadRewards(false).
                    if (addresses.size > 0) {
                        val mAddress = addresses[0]
                        AppPrefs.getInstance().orderAddress = mAddress
                        if ((AppPrefs.getInstance().prefs as SharedPreferences).getBoolean(
                                "Upsell",
                                true
                            )
                        ) {
                            var upsellSku: String = MenuHelper.getMenuId()
                            val apiClient = ApiClient.getInstance()
                            var upsellItemsCallback: UpsellItemsCallback =
                                UpsellItemsCallback(presenter, 0)
                            apiClient.execute(
                                (apiClient.service as SubscribedApiService)
                                    .getUpsellItems(ApiConfig.current.getValue(), upsellSku), upsellItemsCallback
                            )
                        } else
                            presenter.loadRewards(false)
                    } else {
                        presenter.view.showError(AppPrefs.getInstance().translate("an_error_occurred"))
                    }
                } catch (er: JSONException) {
                    // In this mode onError logs the exception message and shows the generic
                    // translated error.
                    er.printStackTrace()
                    onError(er.message)
                }
            }
        }
    }


}
