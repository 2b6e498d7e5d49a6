package account.ui.listeners;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderStatus;

import java.lang.reflect.Method;
import java.util.Comparator;


/**
 * One comparator serves many element types, chosen by kind. Every element passed must be of the
 * type that kind casts to. Every comparison subtracts, so results are correct only while the
 * difference fits in an int. A larger gap overflows and reverses the order.
 */
public final class DisplayOrderComparator implements Comparator {
    public final int kind;

    int compare(ModifierGroup group1, ModifierGroup group2) {
        // Subtract the second group's display order from the first's
        return group1.getAttributes().getDisplayOrder() - group2.getAttributes().getDisplayOrder();
    }

    /**
     * Ascending by top, so a view at top 40 sorts before one at 120 (40 - 120 = -80).
     */
    public int compareTops(View view1, View view2) {
        // Difference between the top positions of the views
        return view1.getTop() - view2.getTop();
    }

    int compare(Ingredient ingredient1, Ingredient ingredient2) {
        // Difference between the display orders of the ingredients' attributes
        return ingredient1.getAttributes().getDisplayOrder() - ingredient2.getAttributes().getDisplayOrder();
    }

    int compare(ModifierItem item1, ModifierItem item2) {
        // Subtract the second display order from the first to determine ordering
        return item1.getAttributes().getDisplayOrder() - item2.getAttributes().getDisplayOrder();
    }

    int compare(Allergen allergen1, Allergen allergen2) {
        // Difference between the display orders of the allergens' attributes
        return allergen1.getAttributes().getDisplayOrder() - allergen2.getAttributes().getDisplayOrder();
    }

    /**
     * This uses the category's own display order. compareAttributes uses the attributes' display
     * order instead.
     */
    int compare(MenuCategory category1, MenuCategory category2) {
        // Difference between the display order values of the categories
        return category1.getDisplayOrder() - category2.getDisplayOrder();
    }

    int compareAttributes(MenuCategory category1, MenuCategory category2) {
        // Difference between the display orders of the categories' attributes
        return category1.getAttributes().getDisplayOrder() - category2.getAttributes().getDisplayOrder();
    }

    /**
     * This uses the attributes' display order. The MenuItem compare below uses the item's own
     * display order.
     */
    int compareAttributes(MenuItem menuItem1, MenuItem menuItem2) {
        // Difference between the display orders of the menu items' attributes
        return menuItem1.getAttributes().getDisplayOrder() - menuItem2.getAttributes().getDisplayOrder();
    }

    /**
     * Ascending by index.
     */
    int compare(sorting.IndexedEntry entry1, sorting.IndexedEntry entry2) {
        // Difference between the two index values
        return entry1.index - entry2.index;
    }

    int compare(MenuItem nextItem1, MenuItem nextItem2) {
        // Subtract the second display order from the first to determine the comparison result
        return nextItem1.getDisplayOrder() - nextItem2.getDisplayOrder();
    }

    /**
     * Ascending by sequence.
     */
    int compare(OrderStatus status1, OrderStatus status2) {
        // Difference between the sequences to determine ordering
        return status1.getSequence() - status2.getSequence();
    }

    int compareNames(String str, String str2) {
        // Method and named-member kinds both route through here, so the two share one name
        // ordering.
        return str.compareTo(str2);
    }

    int compare(members.NamedMember member1, members.NamedMember member2) {
        // Compare the two names using compareNames()
        return compareNames(member1.getName(), member2.getName());
    }

    int compare(Method a, Method b) {
        // Compare the two method names using compareNames()
        return compareNames(a.getName(), b.getName());
    }

    @Override
    public final int compare(Object a, Object b) {
        // Several kinds share one comparison. 14 orders menu items by attributes and 16 by their
        // own order. 19 orders categories by attributes, while 17, 18, 20 and 21 use their own
        // order. Any unlisted kind, including negatives, compares Ingredients.
        return switch (this.kind) {
            case 0 -> this.compareTops((View) a, (View) b);
            case 1 -> this.compare((Allergen) a, (Allergen) b);
            case 2 -> this.compare((Ingredient) a, (Ingredient) b);
            case 3 -> this.compare((ModifierItem) a, (ModifierItem) b);
            case 4 -> this.compare((ModifierGroup) a, (ModifierGroup) b);
            case 5 -> this.compare((ModifierGroup) a, (ModifierGroup) b);
            case 6 -> this.compare((Allergen) a, (Allergen) b);
            case 7 -> this.compare((Ingredient) a, (Ingredient) b);
            case 8 -> this.compare((ModifierItem) a, (ModifierItem) b);
            case 9 -> this.compare((ModifierGroup) a, (ModifierGroup) b);
            case 10 -> this.compare((ModifierGroup) a, (ModifierGroup) b);
            case 11 -> this.compare((OrderStatus) a, (OrderStatus) b);
            case 12 -> this.compare((Method) a, (Method) b);
            case 13 -> this.compare((members.NamedMember) a, (members.NamedMember) b);
            case 14 -> this.compareAttributes((MenuItem) a, (MenuItem) b);
            case 15 -> this.compare((sorting.IndexedEntry) a, (sorting.IndexedEntry) b);
            case 16 -> this.compare((MenuItem) a, (MenuItem) b);
            case 17 -> this.compare((MenuCategory) a, (MenuCategory) b);
            case 18 -> this.compare((MenuCategory) a, (MenuCategory) b);
            case 19 -> this.compareAttributes((MenuCategory) a, (MenuCategory) b);
            case 20 -> this.compare((MenuCategory) a, (MenuCategory) b);
            case 21 -> this.compare((MenuCategory) a, (MenuCategory) b);
            case 22 -> this.compare((Allergen) a, (Allergen) b);
            case 23 -> this.compare((Ingredient) a, (Ingredient) b);
            case 24 -> this.compare((ModifierItem) a, (ModifierItem) b);
            case 25 -> this.compare((ModifierGroup) a, (ModifierGroup) b);
            case 26 -> this.compare((ModifierItem) a, (ModifierItem) b);
            case 27 -> this.compare((ModifierGroup) a, (ModifierGroup) b);
            case 28 -> this.compare((Allergen) a, (Allergen) b);
            default -> this.compare((Ingredient) a, (Ingredient) b);
        };
    }

    public DisplayOrderComparator(int kind) {
        this.kind = kind;
    }
}
