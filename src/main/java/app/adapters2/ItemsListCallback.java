/*
 * Function that receives a list of cart items and, by kind, sends it either to the presenter's
 * note update (kind 0) or, for any other kind, into the presenter's item list and the cart view.
 */
package app.adapters2;

import com.ixravel.cart.views.CartFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemsListCallback implements Function1 {
    public final int kind;
    public final CartPresenter presenter;

    public ItemsListCallback(CartPresenter cartPresenter, int kind) {
        this.kind = kind;
        this.presenter = cartPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CartPresenter cartPresenter = this.presenter;
        switch (kind) {
            case 0:
                cartPresenter.updateCartNotes((ArrayList) obj);
                return null;
            default:
                ArrayList it = (ArrayList) obj;
                // The list is stored on the presenter before the view refresh, so presenter and
                // view hold the same items. The current reward items are passed alongside it
                // unchanged.
                cartPresenter.items = it;
                CartFragment cartFragment = cartPresenter.view;
                ArrayList arrayList = cartPresenter.rewardItems;
                cartFragment.updateCartContents(it, arrayList, true, true);
                cartFragment.onCartUpdated();
                return null;
        }
    }
}
