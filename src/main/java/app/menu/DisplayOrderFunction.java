/*
 * Supplies an int sort key. Kind 0 reads a MenuCategory's display order, and any other kind reads
 * an OrderStatus's sequence. The object must be of the matching class or the cast fails.
 */
package app.menu;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;

import java.util.function.ToIntFunction;

public final class DisplayOrderFunction implements ToIntFunction {

    public final int kind;

    public DisplayOrderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MenuCategory) obj).getDisplayOrder();
            default:
                return ((OrderStatus) obj).getSequence();

        }
    }
}
