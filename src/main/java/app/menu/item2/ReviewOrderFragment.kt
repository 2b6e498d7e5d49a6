/*
 * Shows the last step of the combo flow: the item's name and description, and a list of the chosen
 * size and each component's selected items. onCreateView binds each required view by hand and
 * fails on the first one that is missing. onViewCreated builds a MultiViewAdapter over the
 * controller's pendingItems, and each onResume refills that list, writes the components back into
 * the current combo and recalculates the price. Without a controller only the translated title is
 * set.
 */
package app.menu.item2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixravel.combo.ComboContentFragment as D_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.ActivityResultHandler
import app.cart.LocaleManager
import app.cart4.AmountViewBinding
import app.menu2.MultiViewAdapter
import app.adapters2.ComposeUtils as MenuItemUtils
import app.modifiers.ModifierEntry as ReviewEntry
import app.modifiers.EntryKind as ReviewEntryType
import app.util.ViewUtils
import androidx.viewbinding.ViewBindings
import com.ixravel.R

public class ReviewOrderFragment : D_2() {
    /**
     * Null until onCreateView succeeds, and that happens only when every required view was found.
     */
    internal var binding: AmountViewBinding? = null
    internal var viewModel: ComboMealController? = null
    private var reviewAdapter: MultiViewAdapter? = null

    /** The controller, under the name that the step builder sets. */
    var presenter: ComboMealController?
        get() = viewModel
        set(value) {
            viewModel = value
        }

    override val isLastStep: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_review_order, null, false)
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.summary_divider
        // The divider is only checked for presence; it is not kept in the binding.
        if (ViewBindings.findChildViewById<View>(view, R.id.summary_divider) != null) {
            id = R.id.review_items
            val items = ViewBindings.findChildViewById<View>(view, R.id.review_items) as RecyclerView?
            if (items != null) {
                id = R.id.review_description
                val tvDescription = ViewBindings.findChildViewById<View>(view, R.id.review_description) as TextView?
                if (tvDescription != null) {
                    id = R.id.review_name
                    val tvName = ViewBindings.findChildViewById<View>(view, R.id.review_name) as TextView?
                    if (tvName != null) {
                        id = R.id.review_info
                        val tvInfo = ViewBindings.findChildViewById<View>(view, R.id.review_info) as TextView?
                        if (tvInfo != null) {
                            id = R.id.review_title
                            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.review_title) as TextView?
                            if (tvTitle != null) {
                                val root = view as ConstraintLayout
                                binding = AmountViewBinding(root, items, tvDescription, tvName, tvInfo, tvTitle, 13)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // The message names the first missing ID, checked in the order divider, items,
        // description, name, info, title.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.let { c ->
            val pending = c.pendingItems
            // The list is cleared and refilled in place, and the adapter built in onViewCreated
            // was given this same list, so the notify call below redraws it; an item whose combo
            // is empty leaves the list empty.
            pending.clear()
            c.currentItem?.takeIf { it.combo.size > 0 }?.let { item ->
                var pos = 0
                // A size row is added only when MenuItemUtils counts more than one modifier item,
                // and only for the first selected size; with no size selected, no row is added.
                if (c.currentItem?.let { MenuItemUtils.modifierItemCount(it) > 1 } == true) {
                    item.sizes.modifierItems.find { it.attributes.isSelected }?.let { size ->
                        pending.add(
                            ReviewEntry(
                                ReviewEntryType.SIZE,
                                size,
                                0,
                                ViewUtils.getTranslation("size_label", "Size", "getTranslations(...)"),
                            )
                        )
                    }
                }
                // Components are taken in the map's value order. pos equals each component's index
                // in this copy because it is set to i + 1 only after that component's entries are
                // added: entries of the first component get 0 and those of the second get 1. The
                // size row also uses 0.
                val components = ArrayList(c.componentsByIndex.values)
                components.forEachIndexed { i, comp ->
                    comp.items.filter { it.selected }.forEach { m ->
                        pending.add(
                            ReviewEntry(
                                ReviewEntryType.MODIFIER,
                                m,
                                pos,
                                comp.name.getValue(LocaleManager.getInstance().getLanguage()),
                            )
                        )
                    }
                    pos = i + 1
                }
                reviewAdapter?.notifyDataSetChanged()
                c.currentItem?.let { i ->
                    i.combo[c.comboIndex].components = components
                    c.calculatePrice(i, -1)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            viewModel?.let { c ->
                c.currentItem?.let { item ->
                    (binding.nameView as TextView).text = item.getName(LocaleManager.getInstance().getLanguage())
                    (binding.descriptionView as TextView).text = item.getDescription(LocaleManager.getInstance().getLanguage())
                }
                // The adapter is given the controller's pendingItems, which onResume fills.
                val ra = MultiViewAdapter(c.pendingItems)
                reviewAdapter = ra
                ra.listener = ActivityResultHandler(c, 21)
                context?.let {
                    val list = binding.recyclerView as RecyclerView
                    list.adapter = reviewAdapter
                    list.layoutManager = LinearLayoutManager(it)
                    list.setHasFixedSize(true)
                    list.isNestedScrollingEnabled = false
                }
                reviewAdapter?.notifyDataSetChanged()
            }
        }
        // The title is set whether or not a controller exists, with REVIEW ORDER as the fallback
        // text.
        binding?.let { binding ->
            ViewUtils.setTranslatedText("review_order_label", "REVIEW ORDER", binding.titleView as TextView)
        }
    }
}
