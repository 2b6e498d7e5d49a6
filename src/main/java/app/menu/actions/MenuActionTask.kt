package app.menu.actions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.cart.LocaleManager
import app.menu.listeners.IngredientListener
import app.menu.listeners.ModifierListener
import app.menu2.ComboAdapter
import app.menu2.MenuItemAdapter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem
import helpers.CartHelper

/**
 * Shows an item on the item screen (kind 1): its picture, name and description, its sizes, its
 * modifier groups, whose choices go through the presenter's rules and move the price, its
 * ingredients, the quantity and the price; and the add button, which takes the item to the cart
 * (and schedules the cart's expiry) once every group has its least number of choices. The screen
 * then counts as loaded.
 */
class MenuActionTask(
    val item: MenuItem,
    val fragment: MenuItemFragment,
    val activity: FragmentActivity,
    val category: MenuCategory?,
    val kind: Int
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) {
            return
        }
        val presenter = fragment.menuPresenter
        val binding = fragment.binding
        val language = LocaleManager.getInstance().getLanguage()
        fragment.currentItem = item
        fragment.category = category
        fragment.itemId = item.id
        if (fragment.itemJson == null) {
            fragment.itemJson = Gson().toJson(item)
        }
        presenter.selectedItem = item
        presenter.menuItem = item
        if (category != null) {
            presenter.selectedCategory = category
        }
        if (item.attributes.quantity < 1) {
            item.attributes.quantity = 1
        }
        binding.itemName.text = item.getName(language)
        binding.itemDescription.text = item.getDescription(language)
        Glide.with(activity).load(item.attributes.image).into(binding.itemImage)
        if (item.sizes != null) {
            fragment.showItemSizes(item)
        }
        val groupsAdapter = ComboAdapter(activity, presenter, HashMap())
        groupsAdapter.listener = object : ModifierListener {
            override fun onModifierSelectionChanged(isChecked: Boolean, position: Int, group: ModifierGroup, groupIndex: Int, modifier: ModifierItem) {
                if (!presenter.applyModifierSelection(isChecked, groupIndex, group, position, modifier)) {
                    Toast.makeText(activity, presenter.maximumMessage(group), Toast.LENGTH_SHORT).show()
                }
                groupsAdapter.notifyDataSetChanged()
                fragment.showTotal(presenter.calculatePrice(item, -1) * item.attributes.quantity)
            }

            override fun onModifierQuantityChanged(increment: Boolean, position: Int, group: ModifierGroup, groupIndex: Int, modifier: ModifierItem) {
                if (!presenter.applyModifierQuantity(increment, groupIndex, group, position, modifier)) {
                    Toast.makeText(activity, presenter.maximumMessage(group), Toast.LENGTH_SHORT).show()
                }
                groupsAdapter.notifyDataSetChanged()
                fragment.showTotal(presenter.calculatePrice(item, -1) * item.attributes.quantity)
            }
        }
        fragment.comboAdapter = groupsAdapter
        binding.modifierGroupsRecyclerView.adapter = groupsAdapter
        if (item.ingredients.isNotEmpty()) {
            binding.ingredientsTitle.visibility = View.VISIBLE
            fragment.itemAdapter = MenuItemAdapter(activity, presenter)
            // The rows' listener (as the first commit's item screen's, AppCallbackHandler, out of the
            // build): the flag is the opposite of the box, then the price and the rows again.
            fragment.itemAdapter!!.category = IngredientListener { isChecked, ingredient ->
                ingredient.attributes.isSelected = !isChecked
                fragment.showTotal(presenter.calculatePrice(item, -1) * item.attributes.quantity)
                fragment.itemAdapter!!.notifyDataSetChanged()
            }
            binding.ingredientsRecyclerView.adapter = fragment.itemAdapter
        }
        fragment.showItemCount(item.attributes.quantity)
        fragment.showTotal(presenter.calculatePrice(item, -1) * item.attributes.quantity)
        binding.addToCartButton.setOnClickListener {
            if (presenter.hasUnmetMinimums()) {
                Toast.makeText(activity, presenter.minimumMessage(), Toast.LENGTH_SHORT).show()
            } else {
                CartHelper.addToCart(activity, item, category, item.attributes.quantity.toDouble(), fragment.position)
                fragment.setCartExpiry()
                fragment.onItemAddedToCart(item)
            }
        }
        // The item is shown: the size buttons take taps from now on.
        fragment.isLoaded = true
        (activity as? com.ixravel.base.BaseActivity)?.dismissDialogs()
    }
}
