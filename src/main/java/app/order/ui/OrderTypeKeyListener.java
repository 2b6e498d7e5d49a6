/*
 * Swallows the back key during the first order-type choice while the stored order type is NONE.
 */
package app.order.ui;

import android.view.KeyEvent;
import android.view.View;

import app.cart.AppPrefs;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

public final class OrderTypeKeyListener implements View.OnKeyListener {
    public final OrderTypeFragment fragment;

    public OrderTypeKeyListener(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // True only for action 0 (ACTION_DOWN) with keyCode 4 (KEYCODE_BACK); a null event or any
        // other key is left unhandled.
        return (keyEvent != null ? Integer.valueOf(keyEvent.getAction()) : null) == Integer.valueOf(0) && keyCode == 4
                && this.fragment.initialSelection && AppPrefs.getInstance().getOrderType() == OrderType.NONE;
    }
}
