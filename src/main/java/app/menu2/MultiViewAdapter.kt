/*
 * Serves four kinds of RecyclerView rows from one adapter, chosen by which constructor ran:
 * SizeViewHolder rows from a menu presenter's selected item, TimeLineViewHolder status rows,
 * ModifierItemViewHolder rows for a list of ModifierEntry, and DigitalCouponViewHolder rows for
 * coupons. The type field, set once in the constructor, drives every override through a when, and
 * data and listener are cast to whatever that type expects. getItemCount and onBindViewHolder read
 * the same source for each type, so counts and bound positions line up. Only type 1 varies the
 * view type, marking the first, last, middle or sole timeline row.
 */
package app.menu2

import com.ixravel.R

import app.auth.ui.ActivityResultHandler
import androidx.viewbinding.ViewBindings
import app.cart.AppPrefs
import app.cart4.AmountViewBinding
import app.cart4.CartPagerHelper
import app.click.ActionClickListener
import app.data.StoreSelectionPresenter
import app.favorites.util.MultiActionCallback
import app.menu.MenuContract
import app.menu.MenuPresenter
import app.menu.actions.ActionFunction
import app.menu.items.ModifierItemBinder
import app.menu.items.ModifierItemViewHolder
import app.modifiers.EntryKind
import app.modifiers.ModifierEntry
import app.products.modifierItemAt
import app.products.modifierItemCount
import app.tasks.CallbackDispatcher
import helpers.ViewUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.github.vipulasri.timelineview.TimelineView
import com.ixravel.fenvafen.views.DigitalCouponViewHolder
import com.ixravel.menu.viewholders.SizeViewHolder
import com.ixravel.order.viewholders.TimeLineViewHolder
import com.ixravel.order.views.OrderTrackActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.OrderStatus
import kotlin.jvm.internal.Ref

class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects which of the four row kinds this adapter serves
    @JvmField val type : Int
    /**
     * Type 0 and type 1 read this as a presenter, type 2 as the entry list, and type 3 as a
     * CartPagerHelper whose second is a list (the coupons).
     */
    @JvmField var data : Any? = null
    /**
     * Type 0 casts this to CallbackDispatcher, type 1 to StoreSelectionPresenter, type 2 to
     * ActivityResultHandler and type 3 to MultiActionCallback; only the type 3 constructor sets
     * it.
     */
    @JvmField var listener : Any? = null

    /**
     * The activity argument is not stored; the presenter is later cast to MenuPresenter, so it
     * must be one at runtime, and listener stays null unless assigned afterwards.
     */
    constructor(activity: FragmentActivity, presenter: MenuContract) {
        this.type = 0
        this.data = presenter
    }

    /**
     * Sets neither data nor listener, so both must be assigned before rows are created: creation
     * casts data to OrderTrackActivity and counting reads listener.
     */
    constructor() {
        this.type = 1
    }

    /**
     * The list is kept by reference, so changes to it show up on the next count and bind.
     */
    constructor(comboModifierItems: ArrayList<ModifierEntry>) {
        this.type = 2
        this.data = comboModifierItems
    }

    /**
     * The only constructor that sets listener; the coupon list is read from the helper's second on
     * every count and bind.
     */
    constructor(pagerHelper: CartPagerHelper, multiActionCallback: MultiActionCallback) {
        this.type = 3
        this.data = pagerHelper
        this.listener = multiActionCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            0 -> {
                val view = ViewUtils.inflate(parent,R.layout.item_view_size,parent,false)
                return SizeViewHolder(view).also {
                    ButterKnife.bind(it, view)
                    it.helper = listener as CallbackDispatcher?
                }
            }
            1 -> {
                val view = ViewUtils.inflate(parent,R.layout.status_timeline_layout,parent,false)
                // viewType here is the row marker computed in getItemViewType, which the holder
                // receives.
                return TimeLineViewHolder(data as OrderTrackActivity,view,viewType)
            }
            // Each view the binding needs is looked up in order, and missingId records the one
            // being looked up so the exception names the first that is absent.
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.timeline_layout,parent,false)
                // Example: if summary_row_frame is found but summary_row_group is not, missingId
                // is summary_row_group when the throw is reached.
                var missingId = R.id.summary_row_frame
                if ((ViewBindings.findChildViewById<View>(view, R.id.summary_row_frame) as ConstraintLayout?) != null) {
                    missingId = R.id.summary_row_group
                    val group = ViewBindings.findChildViewById<View>(view, R.id.summary_row_group) as Group?
                    if (group != null) {
                        missingId = R.id.summary_row_icon
                        if ((ViewBindings.findChildViewById<View>(view, R.id.summary_row_icon) as ImageView?) != null) {
                            missingId = R.id.summary_row_image
                            val image = ViewBindings.findChildViewById<View>(view, R.id.summary_row_image) as ImageView?
                            if (image != null) {
                                missingId = R.id.summary_divider
                                if (ViewBindings.findChildViewById<View>(view, R.id.summary_divider) != null) {
                                    missingId = R.id.headerDivider
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.headerDivider) as Space?) != null) {
                                        missingId = R.id.summary_row_label
                                        val firstText = ViewBindings.findChildViewById<View>(view, R.id.summary_row_label) as TextView?
                                        if (firstText != null) {
                                            missingId = R.id.summary_row_amount
                                            val secondText = ViewBindings.findChildViewById<View>(view, R.id.summary_row_amount) as TextView?
                                            if (secondText != null) {
                                                val layout = view as ConstraintLayout
                                                // The frame, icon, divider and headerDivider are
                                                // only checked for presence; the group, image and
                                                // two text views are what the binding receives.
                                                val binding = AmountViewBinding(layout, group, image, firstText, secondText, 16)
                                                return ModifierItemViewHolder(binding).also {
                                                    it.fragment = listener as ActivityResultHandler?
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The inflated layout lacks one of the views the binding needs
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Reached for type 3; translations are set once when the holder is created, not on
                // each bind.
                val view = ViewUtils.inflate(parent,R.layout.item_view_discount_code_digital,parent,false)
                return DigitalCouponViewHolder(view).also {
                    ButterKnife.bind(it, view)
                    it.presenter = listener as MultiActionCallback?
                    it.setupTranslations()
                }
            }
        }
    }

    /**
     * Each count must come from the same source onBindViewHolder indexes, or binding would read
     * past the end.
     */
    override fun getItemCount(): Int {
        when(type) {
            0 -> {
                return (data as MenuPresenter).selectedItem.modifierItemCount()
            }
            1 -> {
                // Type 1 counts pending requests held by listener, not anything in data.
                return (listener as StoreSelectionPresenter).pendingRequests.size
            }
            2 -> {
                return (data as ArrayList<ModifierEntry>).size
            }
            else -> {
                return ((data as CartPagerHelper).second as ArrayList<*>).size
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        when(type) {
            0 -> {
                return super.getItemViewType(position)
            }
            1 -> {
                // Example with 4 rows: position 0 gives 1, positions 1 and 2 give 0, position 3
                // gives 2; with a single row every position gives 3.
                val count = itemCount
                TimelineView.F
                val TYPE_MIDDLE = 0
                val TYPE_1st = 1
                val TYPE_END = 2
                val TYPE_END_FIRST = 3
                // The single-row case is tested first so a one-row list is never marked as first.
                return if (count == 1) TYPE_END_FIRST else {
                    if(position == 0) TYPE_1st else {
                        if(position == count-1) TYPE_END else TYPE_MIDDLE
                    }
                }
            }
            2 -> {
                return super.getItemViewType(position)
            }
            else -> {
                return super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(type) {
            0 -> {
                val holder = viewHolder as SizeViewHolder
                val presenter = (data as MenuPresenter)
                // Position indexes through modifierItemAt on the same selected item whose
                // modifierItemCount sets the row count, and the item's sizes are passed alongside.
                holder.bindSize(0,presenter.selectedItem.sizes,position,presenter.selectedItem.modifierItemAt(position))
            }
            1 -> {
                val holder = viewHolder as TimeLineViewHolder
                // Each pending request is cast to OrderStatus, so the list must hold only
                // OrderStatus values.
                holder.bindStatus((listener as StoreSelectionPresenter).pendingRequests[position] as OrderStatus)
            }
            2 -> {
                val holder = viewHolder as ModifierItemViewHolder
                val entry = (data as ArrayList<ModifierEntry>)[position]
                val item =  entry.value
                (holder.binding.group as Group).visibility = View.GONE
                // The group is hidden on every bind before the kind-specific work runs, so each
                // row starts from the same state whichever kind fills it.
                when(entry.kind) {
                    EntryKind.MODIFIER -> {
                        val idRef = Ref.ObjectRef<String>()
                        idRef.element = ""
                        // The binder gets a fresh id holder on every bind so nothing carries over
                        // between rows; a value that is not a ComponentModifierItem is left
                        // unbound.
                        val binder = ModifierItemBinder(
                            idRef,
                            AppPrefs.instance.getColorMain(),
                            holder.binding,
                            entry,
                            holder
                        )
                        (item as? ComponentModifierItem)?.let { binder.invoke(it) }
                    }
                    // SIZE entries need a ModifierItem value; any other value skips this binding.
                    EntryKind.SIZE -> {
                        val action = ActionFunction(
                            holder.binding,
                            5
                        )
                        (item as? ModifierItem)?.let { action.invoke(it) }
                    }
                }
                // The listener captures the position at bind time together with the entry and
                // holder.
                holder.itemView.setOnClickListener(ActionClickListener(
                    position,
                    3,
                    holder,
                    entry))
                // The holder is kept out of recycling, so each row keeps the holder and click
                // listener bound to its own position.
                holder.setIsRecyclable(false)
            }
            else -> {
                val holder = viewHolder as DigitalCouponViewHolder
                // The coupon at this position is cast to Campaign before binding.
                holder.bindCampaign(((data as CartPagerHelper).second as ArrayList<*>)[position] as Campaign)
            }
        }
    }

}
