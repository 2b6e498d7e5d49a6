package sync;

import java.util.ArrayList;

import app.cart.AppPrefs;
import io.reactivex.functions.Action;

/**
 * Stores the given items as the cart (the checkout leaves the promotion entries out before it
 * syncs); run off the main thread, since the cart store saves on its worker.
 */
public final class CartSyncAction implements Action {
    public final ArrayList items;
    public final int mode;

    public CartSyncAction(ArrayList items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    @Override
    public void run() {
        AppPrefs.getInstance().setCartItems(items);
    }
}
