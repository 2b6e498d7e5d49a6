/*
 * Both modifier iterators share one private helper, so a missing drinks or fries group yields an
 * empty iterator, never null. The flag write is asynchronous.
 */
package app.utils;

import android.content.SharedPreferences;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Collections;
import java.util.Iterator;

/** Helpers of the cart's item matching: a menu item's drink and fries choices, and a flag write. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Iterator<ModifierItem> drinksModifierIterator(MenuItem menuItem) {
        return modifierItems(menuItem.getDrinks());
    }

    public static Iterator<ModifierItem> friesModifierIterator(MenuItem menuItem) {
        return modifierItems(menuItem.getFries());
    }

    /**
     * Because || short-circuits, getModifierItems is never called on a null group.
     */
    private static Iterator<ModifierItem> modifierItems(ModifierGroup group) {
        return group == null || group.getModifierItems() == null ? Collections.<ModifierItem>emptyIterator() : group.getModifierItems().iterator();
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // with no success result.
        preferences.edit().putBoolean(key, value).apply();
    }
}
