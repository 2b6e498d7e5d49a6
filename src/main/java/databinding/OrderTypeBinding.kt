/*
 * Finds the views of the order type screen by id as soon as an instance is made from a root view,
 * so every field is ready once construction finishes. Each lookup is followed by !!, so a root
 * lacking any listed id makes construction throw NullPointerException instead of leaving a field
 * empty. The shimmer placeholder is wrapped in a small holder class. The empty state is a custom
 * vertical LinearLayout that builds its own icon, title and description. inflate creates the
 * layout, attaches it only on request and passes it to the constructor, and @JvmField and
 * @JvmStatic let Java callers use plain fields and a static method.
 */
package databinding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The views of the order type screen (R.layout.fragment_order_type): the delivery, pickup and
 * dine-in choice, the address lists, the store lists that its presenter fills, the loading shimmer,
 * the empty state shown when no store offers the order type, the continue button and the car pickup
 * (elvetro) views.
 */
class OrderTypeBinding(val root: View) {
    /**
     * Property initializers run in declaration order during construction, so each lookup happens
     * once, against the tree root holds at that moment.
     */
    @JvmField val slidingLayout: SlidingUpPanelLayout = root.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)!!
    @JvmField val contentLayout: View = root.findViewById<View>(R.id.content_layout)!!
    @JvmField val primaryLayout: View = root.findViewById<View>(R.id.primary_layout)!!
    @JvmField val secondaryLayout: View = root.findViewById<View>(R.id.secondary_layout)!!
    @JvmField val tertiaryLayout: View = root.findViewById<View>(R.id.tertiary_layout)!!
    @JvmField val alternateLayout: View = root.findViewById<View>(R.id.alternate_layout)!!
    @JvmField val closeButton: View = root.findViewById<View>(R.id.close_button)!!
    @JvmField val titleText: TextView = root.findViewById<TextView>(R.id.title_text)!!
    @JvmField val deliveryButton: MaterialButton = root.findViewById<MaterialButton>(R.id.delivery_button)!!
    @JvmField val pickupButton: MaterialButton = root.findViewById<MaterialButton>(R.id.pickup_button)!!
    @JvmField val dineInButton: MaterialButton = root.findViewById<MaterialButton>(R.id.dine_in_button)!!
    @JvmField val orderTypeLabel: TextView = root.findViewById<TextView>(R.id.order_type_label)!!
    @JvmField val locationButton: View = root.findViewById<View>(R.id.location_button)!!
    @JvmField val emptyAddresses: View = root.findViewById<View>(R.id.empty_addresses)!!
    @JvmField val addAddressButton: MaterialButton = root.findViewById<MaterialButton>(R.id.add_address_button)!!
    @JvmField val addressRecycler: RecyclerView = root.findViewById<RecyclerView>(R.id.address_recycler)!!
    @JvmField val deliveryAddressRecycler: RecyclerView = root.findViewById<RecyclerView>(R.id.delivery_address_recycler)!!
    @JvmField val nonElvetroLayout: View = root.findViewById<View>(R.id.non_elvetro_layout)!!
    @JvmField val elvetroLayout: View = root.findViewById<View>(R.id.elvetro_layout)!!
    @JvmField val elvetroOption: View = root.findViewById<View>(R.id.elvetro_option)!!
    @JvmField val elvetroContainer: View = root.findViewById<View>(R.id.elvetro_container)!!
    @JvmField val selectedCarLayout: View = root.findViewById<View>(R.id.selected_car_layout)!!
    @JvmField val storeRecycler: RecyclerView = root.findViewById<RecyclerView>(R.id.store_recycler)!!
    @JvmField val storesRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.stores_recycler_view)!!
    @JvmField val overlayView: View = root.findViewById<View>(R.id.overlay_view)!!
    /**
     * Wraps the view found under shimmer_layout instead of exposing it directly; callers reach
     * that view as shimmerContainer.b.
     */
    @JvmField val shimmerContainer: Shimmer = Shimmer(root.findViewById<View>(R.id.shimmer_layout)!!)
    /**
     * The layout must place an OrderTypeBinding.EmptyStateView under this id. The generic lookup
     * is cast at this assignment, so any other view type there throws ClassCastException.
     */
    @JvmField val emptyStateView: EmptyStateView = root.findViewById<EmptyStateView>(R.id.empty_state_view)!!
    @JvmField val actionButton: MaterialButton = root.findViewById<MaterialButton>(R.id.action_button)!!
    @JvmField val continueButton: MaterialButton = root.findViewById<MaterialButton>(R.id.continue_button)!!

    /** The loading placeholder; [b] is its shimmering layout. */
    class Shimmer(val b: View)

    /** An icon, a title and a description, shown when a list has nothing to offer. */
    class EmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
        /**
         * The three children are built in code and added in init in this order. The result is a
         * centred column with the icon on top, the title next and the description last.
         */
        private val icon = ImageView(context)
        private val title = TextView(context)
        private val description = TextView(context)

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            addView(icon)
            addView(title)
            addView(description)
        }

        /**
         * Takes a drawable resource id and hands it to the icon. The title and description setters
         * below replace the text on each call.
         */
        fun setEmptyStateIcon(resource: Int) {
            icon.setImageResource(resource)
        }

        fun setTitle(text: String) {
            title.text = text
        }

        fun setDescription(text: String) {
            description.text = text
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OrderTypeBinding {
            // Inflates without attaching so the returned view is the screen's own root. If
            // attachToParent is true but parent is null, the ?. call skips addView and the view
            // stays detached.
            val root = inflater.inflate(R.layout.fragment_order_type, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return OrderTypeBinding(root)
        }
    }
}
