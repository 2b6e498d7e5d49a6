package app.products

import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem

/** How many sizes the item offers (the items of its sizes group). */
fun MenuItem.modifierItemCount(): Int = sizes?.modifierItems?.size ?: 0

/** The item's size at [position] in its sizes group. */
fun MenuItem.modifierItemAt(position: Int): ModifierItem = sizes.modifierItems[position]
