// Stand-ins for a list's row callback and a hosted fragment type (renamed internals).
package fragments

import com.ixravel.solosdk.api.models.objects.Ingredient

/** A row's callback: an ingredient was ticked or unticked. */
interface FragmentCallback {
    fun onIngredientToggled(isSelected: Boolean, ingredient: Ingredient)
}

interface HostedFragment
