package app.nutrition

import app.cart.AppPrefs
import com.ixravel.solosdk.api.models.objects.ModifierGroup

/** The calories of the chosen modifiers of [groups] (each counted as often as it is chosen). */
fun modifierCalories(groups: List<ModifierGroup>): Int {
    var total = 0
    for (group in groups) {
        for (item in group.modifierItems) {
            if (item.attributes.isSelected) {
                total += item.attributes.calorieCount * maxOf(item.attributes.quantity, 1)
            }
        }
    }
    return total
}

/** A calories figure with its translated unit, e.g. "450 cal". */
fun caloriesLabel(calories: String): String = calories + " " + AppPrefs.getInstance().translateOrDefault("cal", "cal")
