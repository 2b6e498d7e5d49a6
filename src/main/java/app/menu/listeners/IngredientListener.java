/*
 * Receives an ingredient together with the checked state it was toggled to.
 */
package app.menu.listeners;

import com.ixravel.solosdk.api.models.objects.Ingredient;

public interface IngredientListener {
    void onIngredientToggled(boolean isChecked, Ingredient ingredient);
}
