/*
 * Shows a full-screen order type picker over a blurred, transparent window. onCreateView inflates
 * the layout and checks every required child in turn, then builds the binding from the delivery
 * and pickup views plus the title. onViewCreated fills and wires those two cards from the app's
 * order type menus, and onStart sizes and styles the window once the dialog exists. The companion
 * maps an order type string to its translated label and its drawable.
 */
package app.newmenu.ordertype

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.R
import app.base.DialogHostFragment
import app.cart.AppPrefs
import app.ui.ViewUtils
import databinding.OrderTypeDialogBinding as MainBinding
import com.google.android.material.card.MaterialCardView
import com.ixravel.solosdk.api.models.objects.OrderTypeMenus
import androidx.viewbinding.ViewBindings

/**
 * Lets the user pick an order type. The callback receives the chosen menu entry on every tap of a
 * visible card, and the dialog does not dismiss itself; made again by the system (a turned device),
 * it has no callback and closes, and the screen that asks for an order type opens a new one.
 */
class OrderTypeDialog(val callback: ((orderType: OrderTypeMenus) -> Unit)? = null) : DialogHostFragment() {
    /**
     * Set in onCreateView only when every required view is found; because it is lateinit, reading
     * it before then throws.
     */
    lateinit var binding: MainBinding

    /**
     * The window settings are applied here because the dialog's window exists by onStart; nothing
     * happens when there is no dialog.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog

        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // MATCH_PARENT in both directions makes the window fill the screen, and the
            // transparent background leaves only the layout's own card visible.
            dialog.window!!.setLayout(width, height)

            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With the keyboard open, the window pans instead of resizing.
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // Left unresolved, so its data (the status bar colour) stays 0
            val typedValue = TypedValue()

            // FLAG_BLUR_BEHIND blurs whatever lies behind the dialog.
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog.window!!.setStatusBarColor(typedValue.data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching, since the fragment attaches the returned view
        // itself.
        val view = inflater.inflate(com.ixravel.R.layout.order_type_dialog, container, false)

        // Every required child must be present; the first missing one is reported by its ID
        var missingId = com.ixravel.R.id.card
        // Each lookup first records its ID in missingId, and a null result leaves the run block
        // early so the throw below names that view. Because run is inline, reaching the end
        // returns from onCreateView itself.
        run {
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.card) as MaterialCardView?) == null) return@run
            missingId = com.ixravel.R.id.orderTypeContainer
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.orderTypeContainer) as ConstraintLayout?) == null) return@run
            missingId = com.ixravel.R.id.orderTypeHeader
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.orderTypeHeader) as ConstraintLayout?) == null) return@run
            missingId = com.ixravel.R.id.orderTypeContent
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.orderTypeContent) as ConstraintLayout?) == null) return@run
            missingId = com.ixravel.R.id.orderTypeFooter
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.orderTypeFooter) as ConstraintLayout?) == null) return@run
            // The root must itself be a ConstraintLayout, as it becomes the binding's root.
            val layout = view as ConstraintLayout
            missingId = com.ixravel.R.id.orderTypeCards
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.orderTypeCards) as ConstraintLayout?) == null) return@run
            missingId = com.ixravel.R.id.deliveryCard
            val firstCard = ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.deliveryCard) as CardView? ?: return@run
            missingId = com.ixravel.R.id.deliveryLabel
            val firstLabel = ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.deliveryLabel) as TextView? ?: return@run
            missingId = com.ixravel.R.id.dineInCard
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.dineInCard) as CardView?) == null) return@run
            missingId = com.ixravel.R.id.dineInLabel
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.dineInLabel) as TextView?) == null) return@run
            missingId = com.ixravel.R.id.orderTypeGuide
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.orderTypeGuide) as Guideline?) == null) return@run
            missingId = com.ixravel.R.id.deliveryIcon
            val firstIcon = ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.deliveryIcon) as ImageView? ?: return@run
            missingId = com.ixravel.R.id.dineInIcon
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.dineInIcon) as ImageView?) == null) return@run
            missingId = com.ixravel.R.id.pickupIcon
            val secondIcon = ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.pickupIcon) as ImageView? ?: return@run
            missingId = com.ixravel.R.id.driveThruIcon
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.driveThruIcon) as ImageView?) == null) return@run
            missingId = com.ixravel.R.id.pickupCard
            val secondCard = ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.pickupCard) as CardView? ?: return@run
            missingId = com.ixravel.R.id.pickupLabel
            val secondLabel = ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.pickupLabel) as TextView? ?: return@run
            missingId = com.ixravel.R.id.driveThruCard
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.driveThruCard) as CardView?) == null) return@run
            missingId = com.ixravel.R.id.driveThruLabel
            if ((ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.driveThruLabel) as TextView?) == null) return@run
            missingId = com.ixravel.R.id.title
            val titleLabel = ViewBindings.findChildViewById<View>(view, com.ixravel.R.id.title) as TextView? ?: return@run

            // Only eight views are passed, by position: the root, the delivery card, label and
            // icon, the pickup icon, card and label, then the title. The dine-in, drive-thru,
            // container and guide views are checked but not kept.
            binding = MainBinding(
                layout, firstCard, firstLabel, firstIcon,
                secondIcon, secondCard, secondLabel, titleLabel
            )
            // Back presses and outside taps cannot close the dialog, so it closes only through an
            // explicit dismiss.
            isCancelable = false

            return binding.root
        }
        // getResourceName gives the full package:type/entry form of the ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() returns Unit, so this one expression both closes the dialog and ends the
        // method.
        val callback = callback ?: return dismiss()

        // The translated text is lowercased and only its first character raised, so "SELECT ORDER
        // TYPE" becomes "Select order type".
        binding.title.text = ViewUtils.translate("select_order_type", "Select Order Type",
            "getTranslations(...)"
        ).lowercase().replaceFirstChar { it.uppercase() }

        val orderTypeMenus = AppPrefs.getInstance().getApplication().attributes.orderTypeMenus

        // Cards are only ever made visible here, so with an empty list each card keeps the
        // visibility set in the layout.
        if (!orderTypeMenus.isEmpty()) {
            for (orderTypeMenu in orderTypeMenus) {
                // Only "pickup" and "deliver" entries fill a card; other types, such as "dinein",
                // are passed over. A second entry of the same type replaces the first one's label,
                // icon and listener.
                if (orderTypeMenu.type == "pickup") {
                    binding.pickupCard.visibility = View.VISIBLE
                    binding.pickupLabel.text = orderTypeMenu.type?.let { getOrderTypeLabel(it) }
                    binding.pickupIcon.setImageDrawable(orderTypeMenu.type?.let {
                        ContextCompat.getDrawable(
                            requireContext(),
                            getOrderTypeIcon(it)
                        )
                    })
                    // The listener captures this entry, so a tap hands the callback the menu
                    // object itself rather than just its type.
                    binding.pickupCard.setOnClickListener {
                        callback(orderTypeMenu)
                    }
                }  else if (orderTypeMenu.type == "deliver") {
                    binding.deliveryCard.visibility = View.VISIBLE
                    binding.deliveryLabel.text = getOrderTypeLabel(orderTypeMenu.type!!)
                    binding.deliveryIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            getOrderTypeIcon(orderTypeMenu.type!!)
                        )
                    )
                    binding.deliveryCard.setOnClickListener {
                        callback(orderTypeMenu)
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Any type other than the three listed, including unknown ones, gets the elvetro label.
         */
        @JvmStatic
        fun getOrderTypeLabel(type: String): String {
            // Matching is exact and case-sensitive, so "Pickup" falls to the last branch. Each
            // translation is uppercased, e.g. "Delivery" returns as "DELIVERY".
            return when (type) {
                "dinein" -> ViewUtils.translate("dine_in", "DINE IN",
                    "getTranslations(...)"
                ).uppercase()
                "pickup" -> ViewUtils.translate("store_pickup", "STORE PICKUP",
                    "getTranslations(...)"
                ).uppercase()
                "deliver" -> ViewUtils.translate("delivery", "DELIVERY",
                    "getTranslations(...)"
                ).uppercase()
                else -> ViewUtils.translate("elvetro_pickup", "ELVETRO",
                    "getTranslations(...)"
                ).uppercase()
            }
        }

        /**
         * This uses the same type keys as the label mapping, so a type and its icon always fall in
         * matching branches; an unknown type gets the car drawable.
         */
        @JvmStatic
        fun getOrderTypeIcon(type: String): Int {
            return when (type) {
                "dinein" -> {
                    R.drawable.dining
                }
                "pickup" -> R.drawable.shopping_bag
                "deliver" -> R.drawable.delivery
                else -> R.drawable.car
            }
        }
    }
}
