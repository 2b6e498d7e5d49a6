/*
 * Binds one component modifier into an amount row. It builds a coloured HTML price suffix and
 * shows it after the currency label. It then joins the modifier's localized name with its selected
 * sub-items and loads a circle-cropped icon or a bundled placeholder. The suffix is written into a
 * shared reference, so the caller can read the last formatted value after the call. It is
 * overwritten only when a nonzero price is found, so a zero-price item leaves the reference
 * holding whatever it held before.
 */
package app.menu.items

import app.util.CommonUtils
import app.cart.AppPrefs
import app.cart.AppSession
import app.glide.visibility.ImageLoadVisibilityListener
import app.analytics.util.NumberFormatter
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import kotlin.jvm.internal.Ref
import app.cart4.AmountViewBinding
import com.ixravel.R
import app.modifiers.ModifierEntry as CurrencyFormat

class ModifierItemBinder(
    private val priceRef: Ref.ObjectRef<String>,
    private val color: String,
    private val binding: AmountViewBinding,
    private val currency: CurrencyFormat,
    private val holder: ModifierViewHolder
) : (Any) -> Unit {
    /**
     * Expects a ComponentModifierItem; any other argument throws ClassCastException at the cast.
     */
    override fun invoke(it:Any) {
        val componentModifierItem: ComponentModifierItem = it as ComponentModifierItem
        if (componentModifierItem.price != 0.0) {
            priceRef.element = "(<font color='" + color + "'>+" + CommonUtils.formatCurrencySimple(
                componentModifierItem.price, true
            ) + "</font>)"
        }
        // Checked after the plain price, so a nonzero price for the store's coupon code wins. For
        // example, a price of 2.0 and an attribute price of 1.5 leave the suffix built from 1.5.
        if (componentModifierItem.attributes.getPrice(AppPrefs.getCouponCodeForStore()) != 0.0) {
            priceRef.element = "(<font color='" + color + "'>+" + CommonUtils.formatCurrencySimple(
                componentModifierItem.attributes.getPrice(AppPrefs.getCouponCodeForStore()), true
            ) + "</font>)"
        }
        (binding.amount as TextView).setText(
            Html.fromHtml(currency.label + " " + priceRef.element),
            TextView.BufferType.SPANNABLE
        )

        val holder = this.holder
        val binding = this.binding

        with(binding) {
            val modifiersItemNames = StringBuilder()
            modifiersItemNames.append(
                componentModifierItem.name.getValue(
                    AppSession.getInstance().getLanguage()
                )
            )
            // Only selected sub-items are appended, each after a comma with no space, and they use
            // their name as is rather than the language lookup applied to the parent name.
            for (modifierGroup in componentModifierItem.modifierGroups) {
                for (modifierItem in modifierGroup.modifierItems.filter { it.selected }) {
                    modifiersItemNames.append(",").append(modifierItem.name)
                }
            }
            (label as TextView).text = modifiersItemNames.toString()

            val image = componentModifierItem.image
            // Items with no image, or whose path contains the default placeholder filename, get
            // the bundled drawable instead of a network load.
            if (image != null && !image.contains("default-image.png")) {
                // The URL passes through NumberFormatter.imageUrl, memory and disk caching are
                // both enabled, and animation is turned off before the circle crop is applied.
                val request = Glide.with((holder.binding.rootView as ConstraintLayout).context)
                    .load(NumberFormatter.imageUrl(componentModifierItem.image))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .dontAnimate()
                request.listener(ImageLoadVisibilityListener(binding, 5))
                request.into(icon as ImageView)
            } else {
                (icon as ImageView).setImageResource(R.drawable.default_image)
            }
        }
    }
}
