package jobs;

import android.content.SharedPreferences;

import app.cart.CartStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The coroutine that clearCart launches on the cart's scope (kind 2): it drops the stored cart and
 * its count, so a restart finds the cart empty even before the background save has run.
 */
public final class CartClearJob {
    public final int kind;
    public final Object state;

    public CartClearJob(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    public Object invoke(Continuation<? super Unit> continuation) {
        SharedPreferences.Editor editor = CartStore.sharedPrefs.edit();
        editor.remove("CartMenuItems");
        editor.remove("CartQuantity");
        editor.apply();
        return Unit.INSTANCE;
    }
}
