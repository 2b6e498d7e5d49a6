/*
 * Shows a non-cancelable dialog with one card per order type listed in the app attributes.
 * onCreateView inflates the layout under a theme looked up from the main colour, stores the root,
 * card container and title in binding, and styles the dialog window. onViewCreated then sets the
 * title and appends the cards, so it relies on binding already being set. onStart makes the window
 * full width each time the fragment starts, and onDestroy drops binding.
 */
package com.ixravel.order.views

import com.ixravel.R
import app.base.DialogHostFragment
import app.cart.AppPrefs
import app.cart4.ServiceHolder
import app.click.OrderTypeClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.ixravel.solosdk.api.models.objects.OrderType
import androidx.viewbinding.ViewBindings

class OrderTypeDialogFragment() : DialogHostFragment() {

    /**
     * Holds the root layout as first, the card container as second and the title text view as
     * third; it is null before onCreateView and after onDestroy.
     */
    var binding: ServiceHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val colorMain = AppPrefs.getInstance().colorMain
        val replace = colorMain.replace("#", "")

        // The style name is "T_" plus the main colour without "#", e.g. "#1A2B3C" gives
        // "T_1A2B3C".
        val identifier =
            "T_$replace"
        val contextId =
            requireContext().resources.getIdentifier(identifier, "style", requireContext().packageName)
        val contextThemeWrapper = ContextThemeWrapper(activity, contextId)
        val cloneInContext = inflater.cloneInContext(contextThemeWrapper)
        // attachToRoot is false, so the container only supplies layout params and the dialog
        // attaches the returned view.
        val inflate = cloneInContext.inflate(R.layout.order_type_dialog_layout, container, false)
        val inflateRoot = inflate
        // A missing orderTypeContainer or textView17 throws a NullPointerException naming that
        // resource instead of returning a view.
        val orderTypeContainer = ViewBindings.findChildViewById<View>(inflate, R.id.orderTypeContainer) as LinearLayout?
        if (orderTypeContainer != null) {
            val textView17 = ViewBindings.findChildViewById<View>(inflate, R.id.textView17) as TextView?
            if (textView17 != null) {
                binding = ServiceHolder(inflate as ConstraintLayout, orderTypeContainer, textView17, 12)
                // When the dialog or its window is null, both isCancelable and the window styling
                // are skipped.
                getDialog()?.window?.let { window ->
                    isCancelable = false
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Together with the transparent status bar, this lets the content draw behind
                    // the status bar.
                    window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                    window.statusBarColor = Color.TRANSPARENT
                }
                return (binding ?: throw Error("binding should not be null")).first as ConstraintLayout?
            }
            return run {
                val resourceName = inflateRoot.resources.getResourceName(R.id.textView17)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        return run {
            val resourceName = inflateRoot.resources.getResourceName(R.id.orderTypeContainer)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the width and soft-input mode are reapplied each time the dialog
        // comes back.
        getDialog()?.window?.run {
            //Changing width to match_parent
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((binding ?: throw Error("binding should not be null")).third as TextView).text =
            AppPrefs.getInstance().translateOrDefault("select_order_type", "SELECT ORDER TYPE")

        // Cards are added in the order getOrderTypes returns them; if the activity is null, no
        // card is built for that type.
        AppPrefs.getInstance().application.attributes.getOrderTypes().map {
            getActivity()?.let { it1 ->
                val card = LayoutInflater.from(it1)
                    .inflate(
                        R.layout.order_type_card_layout,
                        (binding ?: throw Error("binding should not be null")).second as LinearLayout?,
                        false
                    )
                // This lookup has no !!, so a missing card view reaches the click listener as
                // null.
                val orderTypeCardView = card.findViewById<MaterialCardView>(R.id.orderTypeCardView)
                val orderTypeCardContainer = card.findViewById<ConstraintLayout>(R.id.orderTypeCardContainer)!!
                // The container's tag keeps the card's OrderType, and the card view and this
                // fragment go to its listener.
                orderTypeCardContainer.tag = it
                orderTypeCardContainer.setOnClickListener(
                    OrderTypeClickListener(orderTypeCardView, this, orderTypeCardContainer, 4)
                )

                val imageView25 = card.findViewById<ImageView>(R.id.imageView25)!!
                val textView32 = card.findViewById<TextView>(R.id.textView32)!!
                // The icon is tinted with the raw main colour, "#" included; an unparsable value
                // makes parseColor throw IllegalArgumentException.
                imageView25.setColorFilter(Color.parseColor(AppPrefs.getInstance().colorMain))

                // Only these four types get an icon and label, and any other type still adds a
                // card with the layout defaults. ELVETRO and DINE_IN fall back to fixed text when
                // untranslated, while DELIVERY and PICKUP use translate with no default.
                if (it.equals(OrderType.DELIVERY)) {
                    imageView25.setImageResource(R.drawable.delivery)
                    textView32.text = AppPrefs.getInstance().translate("delivery")
                } else if (it.equals(OrderType.ELVETRO)) {
                    imageView25.setImageResource(R.drawable.car)
                    textView32.text =
                        AppPrefs.getInstance().translateOrDefault("elvetro_pickup_caps", "ELVETRO")
                } else if (it.equals(OrderType.PICKUP)) {
                    imageView25.setImageResource(R.drawable.local_bag)
                    textView32.text = AppPrefs.getInstance().translate("pickup")
                } else if (it.equals(OrderType.DINE_IN)) {
                    imageView25.setImageResource(R.drawable.dine_in)
                    textView32.text = AppPrefs.getInstance().translateOrDefault("dine_in_tab_label", "Dine In")
                }

                ((binding ?: throw Error("binding should not be null")).second as LinearLayout).addView(card)
            }
        }
    }
}
