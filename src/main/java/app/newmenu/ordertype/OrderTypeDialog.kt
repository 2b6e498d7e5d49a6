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
 * visible card, and the dialog does not dismiss itself.
 */
class OrderTypeDialog(val callback: (orderType: OrderTypeMenus) -> Unit) : DialogHostFragment() {
    lateinit var binding: MainBinding

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog

        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // The window fills the screen and its background is transparent, so only the inflated
            // layout is visible.
            dialog.window!!.setLayout(width, height)

            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // Left unresolved, so its data (the status bar colour) stays 0
            val typedValue = TypedValue()

            // A colour int of 0 is fully transparent, so the blurred content shows under the
            // status bar.
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog.window!!.setStatusBarColor(typedValue.data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558591, container, false)

        // Every required child must be present; the first missing one is reported by its ID
        var missingId = 2131362157
        // Returning from run skips straight to the throw below. Only the path where every view is
        // found returns, so binding is always initialised once onCreateView returns normally.
        run {
            // Some views are only checked for presence and are not kept in the binding.
            if ((ViewBindings.findChildViewById<View>(view, 2131362157) as MaterialCardView?) == null) return@run
            missingId = 2131362333
            if ((ViewBindings.findChildViewById<View>(view, 2131362333) as ConstraintLayout?) == null) return@run
            missingId = 2131362334
            if ((ViewBindings.findChildViewById<View>(view, 2131362334) as ConstraintLayout?) == null) return@run
            missingId = 2131362335
            if ((ViewBindings.findChildViewById<View>(view, 2131362335) as ConstraintLayout?) == null) return@run
            missingId = 2131362336
            if ((ViewBindings.findChildViewById<View>(view, 2131362336) as ConstraintLayout?) == null) return@run
            // The root must be a ConstraintLayout; any other root fails this cast rather than
            // reaching the missing-view error.
            val layout = view as ConstraintLayout
            missingId = 2131362348
            if ((ViewBindings.findChildViewById<View>(view, 2131362348) as ConstraintLayout?) == null) return@run
            missingId = 2131362659
            val firstCard = ViewBindings.findChildViewById<View>(view, 2131362659) as CardView? ?: return@run
            missingId = 2131362660
            val firstLabel = ViewBindings.findChildViewById<View>(view, 2131362660) as TextView? ?: return@run
            missingId = 2131362680
            if ((ViewBindings.findChildViewById<View>(view, 2131362680) as CardView?) == null) return@run
            missingId = 2131362681
            if ((ViewBindings.findChildViewById<View>(view, 2131362681) as TextView?) == null) return@run
            missingId = 2131362740
            if ((ViewBindings.findChildViewById<View>(view, 2131362740) as Guideline?) == null) return@run
            missingId = 2131362902
            val firstIcon = ViewBindings.findChildViewById<View>(view, 2131362902) as ImageView? ?: return@run
            missingId = 2131362903
            if ((ViewBindings.findChildViewById<View>(view, 2131362903) as ImageView?) == null) return@run
            missingId = 2131362914
            val secondIcon = ViewBindings.findChildViewById<View>(view, 2131362914) as ImageView? ?: return@run
            missingId = 2131362917
            if ((ViewBindings.findChildViewById<View>(view, 2131362917) as ImageView?) == null) return@run
            missingId = 2131363672
            val secondCard = ViewBindings.findChildViewById<View>(view, 2131363672) as CardView? ?: return@run
            missingId = 2131363673
            val secondLabel = ViewBindings.findChildViewById<View>(view, 2131363673) as TextView? ?: return@run
            missingId = 2131363911
            if ((ViewBindings.findChildViewById<View>(view, 2131363911) as CardView?) == null) return@run
            missingId = 2131363912
            if ((ViewBindings.findChildViewById<View>(view, 2131363912) as TextView?) == null) return@run
            missingId = 2131363926
            val titleLabel = ViewBindings.findChildViewById<View>(view, 2131363926) as TextView? ?: return@run

            binding = MainBinding(
                layout, firstCard, firstLabel, firstIcon,
                secondIcon, secondCard, secondLabel, titleLabel
            )
            isCancelable = false

            return binding.root
        }
        // The error names the resource rather than the raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The casing is normalised, so "Select Order Type" becomes "Select order type".
        binding.title.text = ViewUtils.translate("select_order_type", "Select Order Type",
            "getTranslations(...)"
        ).lowercase().replaceFirstChar { it.uppercase() }

        // Only "pickup" and "deliver" entries get a card; other types are ignored here. If a type
        // is listed twice, the later entry sets the label and the click target.
        val orderTypeMenus = AppPrefs.getInstance().getApplication().attributes.orderTypeMenus

        if (!orderTypeMenus.isEmpty()) {
            for (orderTypeMenu in orderTypeMenus) {
                if (orderTypeMenu.type == "pickup") {
                    binding.pickupCard.visibility = View.VISIBLE
                    // The type equals "pickup" here, so it is non-null and the let always runs.
                    binding.pickupLabel.text = orderTypeMenu.type?.let { getOrderTypeLabel(it) }
                    binding.pickupIcon.setImageDrawable(orderTypeMenu.type?.let {
                        ContextCompat.getDrawable(
                            requireContext(),
                            getOrderTypeIcon(it)
                        )
                    })
                    binding.pickupCard.setOnClickListener {
                        callback(orderTypeMenu)
                    }
                }  else if (orderTypeMenu.type == "deliver") {
                    binding.deliveryCard.visibility = View.VISIBLE
                    // The type equals "deliver" here, so these !! never throw.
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
