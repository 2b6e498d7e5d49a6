/*
 * Shows an array of campaigns in a RecyclerView. onCreateViewHolder inflates one row, checks that
 * every required child view exists, and packs the views it keeps into a binding. The view holder
 * carries that binding together with the shared onSelect callback. onBindViewHolder fills the
 * binding for one position: it outlines the card of the campaign stored as the current promo, sets
 * the name, description and click listener, and starts an image request for the campaign image,
 * falling back to a fixed default image. Both campaigns and onSelect must be assigned before the
 * list asks for its first row.
 */
package app.promo

import app.cart.AppPrefs
import app.glide.visibility.ImageLoadVisibilityListener
import app.menu.actions.ViewActionListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.a_2
import com.google.android.material.card.MaterialCardView
import app.promo.CampaignItemBinding as u_2
import com.ixravel.solosdk.api.models.objects.Campaign

import serialization.SwitchFunction

import java.util.Locale

import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.viewbinding.ViewBindings
import com.ixravel.R

class CampaignAdapter(): RecyclerView.Adapter<CampaignViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder, so using the adapter before this is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var campaigns : Array<Campaign>
    /**
     * Passed to each view holder when it is created, so it must be set before the first row
     * exists. A later reassignment reaches only holders created after it.
     */
    lateinit var onSelect: SwitchFunction

    /** onSelect, under the name that the promotions screen sets it by. */
    var onCampaignSelected: SwitchFunction
        get() = onSelect
        set(value) {
            onSelect = value
        }
    /**
     * The divider, cover image, ineligible text and layout, tag layout and tag views are only
     * checked for presence. The binding keeps the root, card, description, image, name and
     * progress bar.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_campaign, parent, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.card
        val card = ViewBindings.findChildViewById<View>(view, R.id.card) as MaterialCardView?
        if (card != null) {
            missingId = R.id.campaign_description
            val description = ViewBindings.findChildViewById<View>(view, R.id.campaign_description) as TextView?
            if (description != null) {
                missingId = R.id.campaign_image
                val image = ViewBindings.findChildViewById<View>(view, R.id.campaign_image) as ImageView?
                if (image != null) {
                    missingId = R.id.campaign_name
                    val name = ViewBindings.findChildViewById<View>(view, R.id.campaign_name) as TextView?
                    if (name != null) {
                        missingId = R.id.campaign_divider
                        if ((ViewBindings.findChildViewById<View>(view, R.id.campaign_divider) as View?) != null) {
                            missingId = R.id.campaign_cover_image
                            if ((ViewBindings.findChildViewById<View>(view, R.id.campaign_cover_image) as ImageView?) != null) {
                                missingId = R.id.campaign_ineligible
                                if ((ViewBindings.findChildViewById<View>(view, R.id.campaign_ineligible) as TextView?) != null) {
                                    missingId = R.id.campaign_ineligible_layout
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.campaign_ineligible_layout) as LinearLayout?) != null) {
                                        missingId = R.id.campaign_progress
                                        val progress = ViewBindings.findChildViewById<View>(view, R.id.campaign_progress) as ProgressBar?
                                        if (progress != null) {
                                            missingId = R.id.campaign_tag_layout
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.campaign_tag_layout) as LinearLayout?) != null) {
                                                missingId = R.id.campaign_tag
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.campaign_tag) as TextView?) != null) {
                                                    val layout = view as ConstraintLayout
                                                    val binding = u_2(0)
                                                    binding.a = layout
                                                    binding.c = card
                                                    binding.d = description
                                                    binding.e = image
                                                    binding.f = name
                                                    binding.b = progress
                                                    return CampaignViewHolder(binding, onSelect)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view. For
        // example, a layout that lacks only the tag view reports campaign_tag.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Rows are recycled, so every branch below sets the stroke width explicitly rather than
     * leaving the previous row's outline in place.
     */
    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        val element = campaigns[position]
        val binding = holder.binding

        if(AppPrefs.getInstance().getCampaignPromo() != null){
            // Ids are compared ignoring case, so an element id "ABC" matches a stored promo id
            // "abc" and gets stroke width 2.
            if (element.id.equals(AppPrefs.getInstance().getCampaignPromo().id, true)) {
                (binding.c as MaterialCardView).strokeWidth = 2
            } else {
                (binding.c as MaterialCardView).strokeWidth = 0
            }
        }else{
            (binding.c as MaterialCardView).strokeWidth = 0
        }

        (binding.c as MaterialCardView).setOnClickListener(
            ViewActionListener(13, holder, element)
        )
        (binding.f as TextView).setText(element.attributes.name)

        (binding.d as TextView).setText(element.attributes.description)



        // Every branch below assigns url, so this starting value is never used.
        var url = ""
        val imageUri = element.attributes.imageUri

        // A null URI, an empty one, or the literal text "null" in any case all fall back to the
        // default image URL.
        if (imageUri != null && !imageUri.equals(
                "null",
                true
            ) && imageUri.isNotEmpty()
        ) {
            // Any URI naming default-image.png in any case, such as "Promo/Default-Image.PNG", is
            // replaced by the one fixed default URL instead of being used as given.
            if (imageUri.lowercase(Locale.getDefault())
                    .contains("default-image.png", false)
            ) {
                url = "https://cdn.app.example/system/default-image.png"
            } else {
                url = imageUri

            }
        } else {
            url = "https://cdn.app.example/system/default-image.png"

        }

        // The request is built from the row's own context with the chosen url and given
        // DiskCacheStrategy.ALL. It then gets an ImageLoadVisibilityListener for this holder, and
        // finally the image view held in binding.e.
        val request = a_2.d(holder.itemView.context)
            .l(
                url
            )
            .s(false).e(
                DiskCacheStrategy.ALL
            )
        request.E(
            ImageLoadVisibilityListener(
                holder,
                6
            )
        )
        request.C(binding.e as ImageView)




    }

    /**
     * Throws if campaigns has not been assigned yet.
     */
    override fun getItemCount(): Int = campaigns.size

}
