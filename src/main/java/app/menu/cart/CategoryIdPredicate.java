/*
 * Predicate whose test depends on kind. Kind 0 matches a MenuCategory whose id equals the stored
 * string via Objects.equals, so a null stored id matches only a category with a null id. Kinds 1,
 * 2 and any other value pass the tested object to the stored function object and return its
 * Boolean result.
 */
package app.menu.cart;

import com.ixravel.solosdk.api.models.objects.MenuCategory;

import app.callbacks2.MenuItemMatcher;
import functions.Invokable2;

import java.util.function.Predicate;

public final class CategoryIdPredicate implements Predicate {
    public final int kind;
    public final Object data;

    /**
     * The argument order is (data, kind); CartItemTask passes a category id with kind 0.
     */
    public CategoryIdPredicate(Object arg, int kind) {
        this.kind = kind;
        this.data = arg;
    }

    @Override
    public final boolean test(Object v) {
        int k = this.kind;
        var d = this.data;
        switch (k) {
            case 0:
                String categoryId = (String) d;
                return java.util.Objects.equals(((MenuCategory) v).getId(), categoryId);
            case 1:
                MenuItemMatcher func1 = (MenuItemMatcher) d;
                return (Boolean) func1.invoke(v);
            case 2:
                Invokable2 func2 = (Invokable2) d;
                return (Boolean) func2.invoke(v);
            default:
                return (Boolean) ((MenuItemMatcher) d).invoke(v);
        }
    }
}
