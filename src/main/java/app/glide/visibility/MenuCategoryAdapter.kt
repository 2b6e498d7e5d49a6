package app.glide.visibility

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.LocaleManager
import app.newmenu.ordertype.MenuActionHandler
import app.newmenu.ordertype.MenuImageBinder
import app.ui.ViewActionFunction3
import com.ixravel.R
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * The sections of the new menu: one per category, its name over a row of its items. Selecting an
 * item, toggling a favourite and adding to the bag go to the three callbacks.
 */
class MenuCategoryAdapter(
    categories: Array<MenuCategory>,
    val onSelect: MenuActionHandler,
    val onAddRemoveFavorite: ViewActionFunction3,
    val onAddToCart: MenuImageBinder
) : RecyclerView.Adapter<MenuCategoryAdapter.SectionHolder>() {

    /** The categories shown, in order. */
    var items: ArrayList<MenuCategory> = ArrayList(categories.asList())

    /** The positions of the sections picked out by the tabs. */
    val selection = HashSet<Int>()

    /** Each shown section's item adapter, by position. */
    val viewRefs = HashMap<Int, RecyclerView.Adapter<*>>()

    /** Whether the header above is open; sections lay out the same either way. */
    var expanded = true

    var menuCategories: Array<MenuCategory>
        get() = items.toTypedArray()
        set(value) {
            items.clear()
            items.addAll(value)
        }

    /** The new menu's sections, reading the categories that the fragment holds. */
    constructor(fragment: NewMenuFragment) : this(
        arrayOf<MenuCategory>(),
        MenuActionHandler(fragment, 1),
        ViewActionFunction3(fragment, 4),
        MenuImageBinder(fragment, 0)
    ) {
        items = fragment.menuCategories
    }

    class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.section_title)!!
        val list: RecyclerView = view.findViewById<RecyclerView>(R.id.section_items)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        val holder = SectionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_section, parent, false))
        holder.list.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return holder
    }

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val category = items[position]
        holder.title.text = category.getName(LocaleManager.getInstance().getLanguage())
        val menuItems = (category.menuItems ?: emptyList<MenuItem>()).toTypedArray()
        val adapter = MenuItemAdapter(category, menuItems, onSelect, onAddRemoveFavorite, onAddToCart)
        viewRefs[position] = adapter
        holder.list.adapter = adapter
    }
}
