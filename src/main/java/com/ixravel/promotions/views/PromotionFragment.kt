/*
 * Shows one campaign's details. The campaign is parsed from a JSON navigation argument in
 * onCreate, then onViewCreated fills the rules list, the name, the description and a square image
 * sized to the screen width. The redeem button depends on the promo stored in AppPrefs. It is
 * restyled to remove when the ids match, and it gets a click listener only when every rule is met;
 * otherwise it is cleared and, under a BaseActivity, tinted grey. returnWithAction passes the
 * chosen action back and pops the back stack.
 */
package com.ixravel.promotions.views

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.bumptech.glide.a_2
import com.bumptech.glide.h_2
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.PromotionRules
import databinding.FavoritesBinding
import json.GsonProvider
import kotlin.jvm.internal.Ref
import app.glide.visibility.ImageLoadVisibilityListener
import loader.AssetJsonLoader
import app.cart.AppPrefs
import app.promo.PromotionRulesAdapter
import app.menu.actions.ViewActionListener
import screens.CampaignViewModel
import app.sections.AppHelper
import utils.ViewUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale

class PromotionFragment : BaseFragment() {
    //Data Variables
    private val viewModel by navArgs<CampaignViewModel>()
    /**
     * Set once in onCreate and only read through safe calls, so a null campaign leaves the texts
     * null and the image on the default URI.
     */
    private var campaign: Campaign? = null
    /**
     * onViewCreated never leaves this null, so both let blocks below always run.
     */
    private var promotionRules: List<PromotionRules>? = ArrayList()

    //Views
    lateinit var binding: FavoritesBinding
    private val adapter by lazy {
        PromotionRulesAdapter()
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        val campaignJson = viewModel.campaignJson
        // onViewCreated reads the campaign, so this parse has to happen before then.
        campaign = GsonProvider.gson().fromJson(campaignJson, Campaign::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FavoritesBinding.inflate(inflater, container, false).also {
            // Kept for onViewCreated; being lateinit, any access before this point throws.
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            promotionRules = campaign?.promotion?.attributes?.rules
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Turning null into an empty list means zero rules; all on an empty list is true, so such
        // a campaign still gets an active button.
        if (promotionRules == null) promotionRules = ArrayList()
        promotionRules?.let {
            adapter.apply {
                // The adapter gets an array copy of the list, and notifyDataSetChanged redraws
                // every row.
                rules = it.toTypedArray()
                notifyDataSetChanged()
            }
            binding.recyclerView.adapter = adapter
        }
        ViewUtils.applyTextStyle(
            "requirements",
            " Requirements",
            binding.requirements
        )
        ViewUtils.applyButtonStyle("redeem_this_promo_caps", "REDEEM THIS PROMO", binding.redeemButton)
        binding.name.text = campaign?.attributes?.name
        binding.description.text = campaign?.attributes?.description

        // Missing, "null" or placeholder image URIs all fall back to the default image
        val image = campaign?.attributes?.let { campaignAttributes ->
            if (campaignAttributes.imageUri.isNullOrEmpty() || campaignAttributes.imageUri.equals(
                    "null",
                    true
                )
            )
                "https://cdn.platform.example/system/default-image.png"
            else if (campaignAttributes.imageUri!!.lowercase(Locale.getDefault())
                    .contains("default-image.png")
            )
                "https://cdn.platform.example/system/default-image.png"
            else
                campaignAttributes.imageUri
        } ?: "https://cdn.platform.example/system/default-image.png"

        // The width comes from the default display; if reading metrics throws, widthPixels keeps
        // DisplayMetrics' initial 0.
        val detailsWidth = requireActivity().let {
            val metrics = DisplayMetrics()
            try {
                it.windowManager.defaultDisplay
                    .getMetrics(metrics)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            metrics.widthPixels
        }
        binding.image.apply {
            // Both sides take the screen width, so a 1080 px wide display gives a 1080 by 1080
            // image.
            layoutParams.width = detailsWidth
            layoutParams.height = detailsWidth
        }
        // Builds the image request for the URI chosen above, with DiskCacheStrategy.ALL passed in.
        val request = (a_2.c(context).f(this).l(image).s(false) as h_2).e(DiskCacheStrategy.ALL) as h_2
        request.E(ImageLoadVisibilityListener(this))
        request.C(binding.image)
        promotionRules?.let {
            // Set when this campaign is already the selected promo, so the button removes it instead
            val promoToRemove = Ref.BooleanRef()

            // With no stored promo the button keeps its redeem text; only a matching id switches
            // it to remove.
            if (AppPrefs.instance.campaignPromo != null && this.campaign?.id == AppPrefs.instance.campaignPromo?.id) {
                // A reference holder is used so the listener created below reads this same flag.
                promoToRemove.element = true
                ViewUtils.applyButtonStyle("remove_promo_caps", "REMOVE PROMO", binding.redeemButton)
            }
            // One unmet rule is enough to disable the button, e.g. rules [met, unmet] give false.
            if (it.all { rule -> rule.isMet }) {
                binding.redeemButton.setOnClickListener(ViewActionListener(14, promoToRemove, this))
            } else {
                activity?.let {
                    if (it is BaseActivity) {
                        // The grey tint is applied only when the host is a BaseActivity, but the
                        // listener is cleared in every case.
                        binding.redeemButton.backgroundTintList = ContextCompat.getColorStateList(
                            it,
                            R.color.dark_gray
                        )
                    }
                }
                binding.redeemButton.setOnClickListener(null)
            }
        }
    }

    /**
     * Hands "avail" or "delete" under the key "action" to the caller, then leaves this
     * screen.
     */
    fun returnWithAction(action: String) {
        AssetJsonLoader.navigateWithArgs(this, bundleOf("action" to action))
        // NavController returns false here and stays put if there is nothing to pop.
        AppHelper.findNavController(this).popBackStack()
    }
}
