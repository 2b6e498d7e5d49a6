package app.adapters2;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.Iterator;

public abstract class ComposeUtils {
    public static String currentLocationId() {
        return "";
    }

    public static String currentUserId() {
        return "";
    }

    public static Iterator modifierItemIterator(MenuItem menuItem) {
        return menuItem.getModifierItems().iterator();
    }

    public static int modifierItemCount(MenuItem menuItem) {
        return menuItem.getModifierItems().size();
    }
}
