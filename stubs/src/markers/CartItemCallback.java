// Adapter: the JSON path's marker of a slot with no key yet (kotlinx.serialization's internal tombstone).
package markers;

public final class CartItemCallback {
    public static final Object MARKER = new Object();

    private CartItemCallback() {
    }
}
