/*
 * Switches a screen's or list item's views between loaded and not-loaded states when a Glide image
 * request finishes. Each listener holds a kind code and a host. Each callback branches on the
 * kind, casts the host to the matching binding, holder or fragment, and sets visibility or a
 * fallback drawable. Both callbacks return false, so Glide still passes the result or failure on
 * to the target itself. The kind and host must match, or the cast throws ClassCastException.
 */
package app.glide.visibility

import android.graphics.drawable.Drawable
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import app.cart4.AmountViewBinding
import app.databinding.ItemAllergenBinding as MultiTask
import app.promo.CampaignViewHolder
import app.rewards.RewardItemFragment
import app.sections.AppHelper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixravel.R
import com.ixravel.cart.views.CartFragment
import com.ixravel.promotions.views.PromotionFragment
import app.databinding.ComboItemBinding
import app.databinding.CartLayoutBinding
import bindings.ComboMealDialogBinding
import app.glide.visibility.CardItemHolder as MenuItemViewHolder

/**
 * Glide listener that toggles the image, placeholder and loading views of [host];
 * [kind] selects which screen or item [host] belongs to.
 */
class ImageLoadVisibilityListener(
    private val kind: Int,
    private val host: Any,
) : RequestListener<Drawable> {

    /** The form that the lists and screens use: the host first, then the kind. */
    constructor(host: Any, kind: Int) : this(kind, host)

    /** The promotion screen's image. */
    constructor(fragment: PromotionFragment) : this(7, fragment)

    /**
     * Runs when the request fails; kinds 0, 6 and 7 use INVISIBLE, so the image keeps its space in
     * the layout while a progress bar or shimmer, where present, takes its place.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Any kind outside 0 to 7, such as 8 or -1, falls to the else branch and is cast to
        // RewardItemFragment.
        when (kind) {
            0 -> (host as MenuItemViewHolder).binding.image.visibility = INVISIBLE
            // Kind 1 uses GONE, so the cart image gives up its space rather than leaving a gap.
            1 -> (((host as CartFragment).binding.layout as CartLayoutBinding).image.imageView as AppCompatImageView).visibility =
                GONE
            // Kinds 2 and 4 keep the image visible and show a fixed drawable instead of the one
            // that failed.
            2 -> with(host as ComboMealDialogBinding) {
                image.visibility = VISIBLE
                image.setImageResource(R.drawable.glide_solid_colored_img)
            }
            3 -> AppHelper.hide((host as MultiTask).icon)
            4 -> with(host as ComboItemBinding) {
                image.visibility = VISIBLE
                image.setImageResource(R.drawable.glide_solid_colored_img)
            }
            // Kind 5 shows the group on both failure and success; only failure changes the image.
            5 -> with(host as AmountViewBinding) {
                (group as Group).visibility = VISIBLE
                (image as ImageView).setImageResource(R.drawable.glide_solid_colored_img)
            }
            6 -> with((host as CampaignViewHolder).binding) {
                (image as ImageView).visibility = INVISIBLE
                (progress as ProgressBar).visibility = VISIBLE
            }
            7 -> with((host as PromotionFragment).binding) {
                (image as ImageView).visibility = INVISIBLE
                (shimmer as ShimmerFrameLayout).visibility = VISIBLE
            }
            else -> (host as RewardItemFragment).binding.image.visibility = GONE
        }
        // Returning false lets Glide go on to its own failure handling for the target.
        return false
    }

    /**
     * Reverses the failure states: images become visible, and the progress bar and shimmer are
     * removed with GONE.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        when (kind) {
            0 -> (host as MenuItemViewHolder).binding.image.visibility = VISIBLE
            1 -> (((host as CartFragment).binding.layout as CartLayoutBinding).image.imageView as AppCompatImageView).visibility =
                VISIBLE
            // Kinds 2 and 4 only make the image visible and do not clear the fallback drawable
            // themselves.
            2 -> with(host as ComboMealDialogBinding) {
                image.visibility = VISIBLE
            }
            3 -> AppHelper.show((host as MultiTask).icon)
            4 -> with(host as ComboItemBinding) {
                image.visibility = VISIBLE
            }
            5 -> with(host as AmountViewBinding) {
                (group as Group).visibility = VISIBLE
            }
            6 -> with((host as CampaignViewHolder).binding) {
                (image as ImageView).visibility = VISIBLE
                (progress as ProgressBar).visibility = GONE
            }
            7 -> with((host as PromotionFragment).binding) {
                (image as ImageView).visibility = VISIBLE
                (shimmer as ShimmerFrameLayout).visibility = GONE
            }
            else -> (host as RewardItemFragment).binding.image.visibility = VISIBLE
        }
        // Returning false leaves it to Glide to put the loaded drawable on the target.
        return false
    }
}
