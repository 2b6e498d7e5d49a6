package menu;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.util.Collections;
import java.util.Iterator;

/** A menu item's sizes and the visibility of its modifier groups. */
public final class MenuItemUtils {
    private MenuItemUtils() {
    }

    /** The size at index in the item's sizes group. */
    public static ModifierItem getSizeItem(MenuItem item, int index) {
        return item.getSizes().getModifierItems().get(index);
    }

    /** The item's sizes, none when it has no sizes group. */
    public static Iterator<ModifierItem> sizeItemsIterator(MenuItem item) {
        ModifierGroup sizes = item.getSizes();
        if (sizes == null || sizes.getModifierItems() == null) {
            return Collections.emptyIterator();
        }
        return sizes.getModifierItems().iterator();
    }

    /** Sets whether the group starts shown ("") or hidden ("hidden"). */
    public static void setInitialVisibility(ModifierGroup group, String initialValue) {
        VisibilityConfig config = group.getAttributes().getVisibilityConfig();
        if (config == null) {
            config = new VisibilityConfig();
            group.getAttributes().setVisibilityConfig(config);
        }
        config.setInitialValue(initialValue);
    }
}
