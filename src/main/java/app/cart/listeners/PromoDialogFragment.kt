/*
 * Shows the cart's promo choices in a dialog. A CartPromoAdapter lists the campaigns and reports
 * taps back through onCampaignSelected, which works with refreshState to decide which of the skip,
 * add and remove buttons is visible. The buttons depend on the campaign stored in
 * AppPrefs.campaignPromo: a tapped campaign that is already stored offers remove, any other
 * campaign offers add, and no selection offers skip. The host sets items, selectedPosition and
 * hasPromos before the view exists; onCreateView reads them, and later changes arrive through
 * refreshState. Cancelling or dismissing also dismisses the host CartFragment's promoDialog,
 * unless onDismiss finds ignoreDismiss set.
 */
package app.cart.listeners

import com.ixravel.R
import account.ui.listeners.ActionClickListener
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.PresenterView
import app.cart.AppPrefs
import app.cart2.CampaignSelectListener
import app.menu.actions.ViewActionListener
import app.select.UiCallbackHolder
import app.views.ViewUtils
import com.google.android.material.button.MaterialButton
import com.ixravel.cart.adapters.CartPromoAdapter
import com.ixravel.cart.views.CartFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import java.util.Locale

class PromoDialogFragment : DialogFragment(), PresenterView, CampaignSelectListener {
    /**
     * Created on the first onCreateView and then kept, so a recreated view reuses the same adapter
     * and its selection.
     */
    var adapter: CartPromoAdapter? = null
    /**
     * Read only when the adapter is first built; after that, refreshState passes new lists
     * straight to the adapter.
     */
    var items: List<Campaign>? = null
    var selectedPosition: Int = 0
    var hasPromos: Boolean = false
    /**
     * When true, onDismiss leaves the host's promoDialog alone; onCancel does not check this flag.
     */
    var ignoreDismiss: Boolean = false

    /**
     * Its fragment is cast to CartFragment in both dismissal callbacks.
     */
    var host: UiCallbackHolder? = null

    lateinit var recyclerView: RecyclerView
    lateinit var headerText: TextView
    lateinit var emptyView: LinearLayout
    lateinit var container: ConstraintLayout
    lateinit var skipButton: MaterialButton
    lateinit var addButton: MaterialButton
    lateinit var removeButton: MaterialButton


    /**
     * Cancelling dismisses the host fragment's promoDialog whether or not ignoreDismiss is set,
     * and any exception from that dismissal is only printed.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        if (host != null) {
            val dashboardFragment = host!!.fragment as CartFragment
            if (dashboardFragment.promoDialog != null) {
                try {
                    dashboardFragment.promoDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        if (!ignoreDismiss && host != null) {
            val dashboardFragment = host!!.fragment as CartFragment
            if (dashboardFragment.promoDialog != null) {
                try {
                    dashboardFragment.promoDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        var closeButton: AppCompatImageButton
        var title: TextView
        var emptyTitle: TextView
        var emptyMessage: TextView
        // The title feature is removed from the dialog before its content view is inflated.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflate = layoutInflater.inflate(R.layout.cart_coupon_dialog, viewGroup, false)
        closeButton = inflate.requireViewById<AppCompatImageButton>(R.id.closeCouponDialogButton)
        title = inflate.requireViewById<TextView>(R.id.cartTitle)
        container = inflate.requireViewById<ConstraintLayout>(R.id.couponLayout)
        // This visibility follows the current hasPromos value; refreshState sets it again at the
        // end of this method.
        container.setVisibility(if (!hasPromos) View.GONE else View.VISIBLE)
        emptyView = inflate.requireViewById<LinearLayout>(R.id.emptyView)
        emptyTitle = inflate.requireViewById<TextView>(R.id.itemNameLabel)
        emptyMessage = inflate.requireViewById<TextView>(R.id.itemDescriptionLabel)
        headerText = inflate.requireViewById<TextView>(R.id.headerText)
        skipButton = inflate.requireViewById<MaterialButton>(R.id.skipPromo)
        addButton = inflate.requireViewById<MaterialButton>(R.id.addPromo)
        removeButton = inflate.requireViewById<MaterialButton>(R.id.removePromo)
        title.setText(AppPrefs.instance.translateOrDefault("promos", "PROMOS").uppercase(Locale.getDefault()))
        ViewUtils.applyTranslation(
            "skip",
            "SKIP",
            skipButton
        )
        ViewUtils.applyTranslation(
            "add_to_bag",
            "ADD TO BAG",
            addButton
        )
        removeButton.setText(
            AppPrefs.instance.translateOrDefault(
                "remove_promo_caps",
                "REMOVE PROMO"
            )
        )
        emptyTitle.setText(
            AppPrefs.instance.translateOrDefault(
                "no_promo_is_available",
                "No promo is available"
            )
        )
        emptyMessage.setText(
            AppPrefs.instance.translateOrDefault(
                "no_promo_available_message",
                "Sorry, there is no promo available right now, try checking next time."
            )
        )
        headerText.setText(
            AppPrefs.instance.translateOrDefault(
                "promo_header",
                "You can choose one of the following items at a discounted price"
            )
        )
        recyclerView = inflate.requireViewById<RecyclerView>(R.id.couponList)
        // The first pass gives the adapter the host's items and selected position, and later
        // passes keep whatever the adapter already holds.
        if (adapter == null) {
            adapter = CartPromoAdapter(
                activity, items, this
            )
            adapter!!.selectedPosition = selectedPosition
        }
        recyclerView.setAdapter(adapter)
        closeButton.setOnClickListener(PromoClickListener(this, 0))
        skipButton.setOnClickListener(ViewActionListener(9, this, closeButton))
        addButton.setOnClickListener(PromoClickListener(this, 1))
        removeButton.setOnClickListener(ActionClickListener(this, 14))
        // The adapter update is skipped here because the adapter was just given these values or
        // already holds its own. Only the buttons and the empty state are set.
        refreshState(hasPromos, true, selectedPosition, items)
        return inflate
    }

    override fun setupViews() {
    }

    override fun setupFonts() {
    }

    override fun setupTranslations() {
    }

    override fun setPresenter(o: Any?) {
    }

    override fun onCampaignSelected(data: Campaign, position: Int) {
        // Tapping the selected row again clears the selection to -1 and offers only skip.
        if (adapter!!.selectedPosition == position) {
            adapter!!.selectedPosition = -1
            skipButton.setVisibility(View.VISIBLE)
            addButton.setVisibility(View.GONE)
            removeButton.setVisibility(View.GONE)
        } else {
            skipButton.setVisibility(View.GONE)
            // Campaign ids are compared ignoring case, so a stored id ABC and a tapped id abc
            // count as the same campaign and offer remove.
            if (AppPrefs.instance.campaignPromo == null || !AppPrefs.instance.campaignPromo.id
                    .equals(data.id, ignoreCase = true)
            ) {
                addButton.setVisibility(View.VISIBLE)
                removeButton.setVisibility(View.GONE)
            } else {
                addButton.setVisibility(View.GONE)
                removeButton.setVisibility(View.VISIBLE)
            }
            adapter!!.selectedPosition = position
        }
        // The adapter is redrawn on every tap so that the row highlight follows selectedPosition.
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Uses the lateinit views, so it must not run before onCreateView has assigned them.
     */
    fun refreshState(
        hasPromos: Boolean,
        skipAdapterUpdate: Boolean,
        selectedPosition: Int,
        items: List<Campaign>?
    ) {
        val selected = AppPrefs.instance.campaignPromo
        // The button state first follows the stored promo, whatever row is selected in the
        // adapter.
        if (selected == null) {
            skipButton.setVisibility(View.VISIBLE)
            addButton.setVisibility(View.GONE)
            removeButton.setVisibility(View.GONE)
        } else {
            skipButton.setVisibility(View.GONE)
            addButton.setVisibility(View.GONE)
            removeButton.setVisibility(View.VISIBLE)
        }
        // An empty list then overrides that state with the empty view and only the skip button. A
        // null list counts as not empty and keeps the list visible.
        if (items != null && items.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE)
            headerText.setVisibility(View.GONE)
            recyclerView.setVisibility(View.GONE)
            skipButton.setVisibility(View.VISIBLE)
            addButton.setVisibility(View.GONE)
            removeButton.setVisibility(View.GONE)
        } else {
            emptyView.setVisibility(View.GONE)
            headerText.setVisibility(View.VISIBLE)
            recyclerView.setVisibility(View.VISIBLE)
        }
        // When skipAdapterUpdate is false, the new position and list replace the adapter's own;
        // this is how the items change after the view exists.
        if (!skipAdapterUpdate) {
            adapter!!.selectedPosition = selectedPosition
            adapter!!.campaigns = items
            adapter!!.notifyDataSetChanged()
        }
        // hasPromos is stored so that a later onCreateView uses the latest value.
        this.hasPromos = hasPromos
        container.setVisibility(if (!hasPromos) View.GONE else View.VISIBLE)
    }

    override fun onStart() {
        super.onStart()
        // The window layout, background, soft-input mode and flags are applied here, once the
        // dialog has a window, and skipped if getDialog returns null.
        val dialog = getDialog()
        if (dialog != null) {
            ViewUtils.setWindowLayout(
                dialog,
                -1,
                -2
            ).setBackgroundDrawable(
                ColorDrawable(0)
            )
            dialog.getWindow()!!.setSoftInputMode(32)
            val typedValue = TypedValue()
            ViewUtils.addWindowFlags(
                dialog,
                Int.MIN_VALUE
            ).setStatusBarColor(typedValue.data)
        }
    }

    // The screen contract's cart expiry and event hooks go to the host activity.
    override fun setCartExpiry() {
        (activity as? com.ixravel.base.BaseActivity)?.setCartExpiry()
    }

    override fun logEvent(eventName: String?, params: java.util.HashMap<String, String>?, eventMethod: String?, eventValue: Double) {
        (activity as? com.ixravel.base.BaseActivity)?.logEvent(eventName, params, eventMethod, eventValue)
    }
}
