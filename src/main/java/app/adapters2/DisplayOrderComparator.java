/*
 * Orders menu model objects by their attributes' display order, ascending. The kind fixed at
 * construction picks the element type: 0 MenuItem, 1 Allergen, 2 Ingredient, 3 ModifierItem, and
 * any other value ModifierGroup.
 */
package app.adapters2;

import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

public final class DisplayOrderComparator implements Comparator {
    /**
     * Must match the type of the elements being compared; a mismatch fails with ClassCastException
     * on the first compare.
     */
    public final int kind;

    public DisplayOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                MenuItem item = (MenuItem) first;
                MenuItem otherItem = (MenuItem) second;
                // The difference is negative when the first element has the lower order. For
                // example, 2 against 5 gives -3, so the first sorts earlier. Equal orders give 0
                // and keep their relative order under a stable sort such as Collections.sort.
                return item.getAttributes().getDisplayOrder() - otherItem.getAttributes().getDisplayOrder();
            case 1:
                Allergen allergen = (Allergen) first;
                Allergen otherAllergen = (Allergen) second;
                return allergen.getAttributes().getDisplayOrder() - otherAllergen.getAttributes().getDisplayOrder();
            case 2:
                Ingredient ingredient = (Ingredient) first;
                Ingredient otherIngredient = (Ingredient) second;
                return ingredient.getAttributes().getDisplayOrder() - otherIngredient.getAttributes().getDisplayOrder();
            case 3:
                ModifierItem modifierItem = (ModifierItem) first;
                ModifierItem otherModifierItem = (ModifierItem) second;
                return modifierItem.getAttributes().getDisplayOrder() - otherModifierItem.getAttributes().getDisplayOrder();
            default:
                ModifierGroup modifierGroup = (ModifierGroup) first;
                ModifierGroup otherModifierGroup = (ModifierGroup) second;
                return modifierGroup.getAttributes().getDisplayOrder() - otherModifierGroup.getAttributes().getDisplayOrder();
        }
    }
}
