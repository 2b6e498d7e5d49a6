/*
 * Looks up each toolbar view once, when the binding is constructed, using requireViewById. A
 * missing id therefore throws as soon as the binding is made, not when the view is first used. The
 * alias getters read those fields on every call and return the same objects under other names.
 * bind only wraps the given view in a new binding.
 */
package layouts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixravel.R

/** The main screen's toolbar (the included layout toolbar_main), its views looked up once. */
class ToolbarBinding(val root: View) {
    /**
     * Field initializers run in declaration order after root is set. Each lookup searches the
     * whole toolbar hierarchy under root.
     */
    val menuButton: View = root.requireViewById<View>(R.id.toolbar_menu_button)
    val backButton: TextView = root.requireViewById<TextView>(R.id.toolbar_back_button)
    val closeButton: TextView = root.requireViewById<TextView>(R.id.toolbar_close_button)
    val brandLogo: ImageView = root.requireViewById<ImageView>(R.id.toolbar_brand_logo)
    val toolbarTitle: TextView = root.requireViewById<TextView>(R.id.toolbar_title)
    val headerText: TextView = root.requireViewById<TextView>(R.id.toolbar_header_text)
    val viewOnlyLayout: View = root.requireViewById<View>(R.id.toolbar_view_only_layout)
    val viewOnlyLabel: TextView = root.requireViewById<TextView>(R.id.toolbar_view_only_label)
    val searchButton: View = root.requireViewById<View>(R.id.toolbar_search_button)
    val helpButton: View = root.requireViewById<View>(R.id.toolbar_help_button)
    val scheduleButton: View = root.requireViewById<View>(R.id.toolbar_schedule_button)
    val secondaryActionButton: View = root.requireViewById<View>(R.id.toolbar_secondary_action_button)
    val notificationButton: View = root.requireViewById<View>(R.id.toolbar_notification_button)
    val notificationIcon: ImageView = root.requireViewById<ImageView>(R.id.toolbar_notification_icon)
    val notificationBadge: TextView = root.requireViewById<TextView>(R.id.toolbar_notification_badge)
    val cartContainer: View = root.requireViewById<View>(R.id.toolbar_cart_container)
    val cartButton: View = root.requireViewById<View>(R.id.toolbar_cart_button)
    val cartCount: TextView = root.requireViewById<TextView>(R.id.toolbar_cart_count)
    val cartIcon: ImageView = root.requireViewById<ImageView>(R.id.toolbar_cart_icon)
    /** The item screen's cart (NavigationActivity shows it there only, and opens the cart from it): the cart button. */
    val locationButton: View get() = cartButton
    val footerView: View = root.requireViewById<View>(R.id.toolbar_footer_view)

    val bannerView: View = root.requireViewById<View>(R.id.toolbar_banner)

    // The same views under the names that the order screen and the destination listener read them by.
    val titleText: TextView get() = toolbarTitle
    val subtitleText: TextView get() = headerText
    /**
     * badgeText and cartQuantity both return cartCount, so text set through any of the three names
     * shows in the same view.
     */
    val badgeText: TextView get() = cartCount
    val footer: View get() = footerView
    /**
     * The cast runs on each read, so it throws ClassCastException if the secondary action view in
     * the layout is not a TextView.
     */
    val actionButton: TextView get() = secondaryActionButton as TextView
    val logo: ImageView get() = brandLogo
    val cartQuantity: TextView get() = cartCount
    val scheduleLayout: View get() = scheduleButton
    /**
     * This returns the help button view itself, so a click listener set through either name
     * replaces the one set through the other.
     */
    val whatsappButton: View get() = helpButton

    companion object {
        /**
         * Lets Java callers write ToolbarBinding.bind(view) instead of going through Companion.
         */
        @JvmStatic
        fun bind(view: View): ToolbarBinding = ToolbarBinding(view)
    }
}
