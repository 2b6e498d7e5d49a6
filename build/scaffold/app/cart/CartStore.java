package app.cart;

import android.content.SharedPreferences;

import java.util.List;

public final class CartStore {
    public CartStore(Object... args) {
    }

    public static SharedPreferences prefs;
    public static java.util.ArrayList cachedItems;
    public static Object scope;

    public static int getCartQuantity() {
        return 0;
    }

    public static int countQuantity(List items) {
        return 0;
    }
}
