package app.cart.listeners;

import android.content.Intent;
import android.view.View;

import com.ixravel.R;
import com.ixravel.cart.views.CartMenuItemViewHolder;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.adapters2.CartPresenter;

/**
 * The buttons of a cart row: plus (mode 0) adds one to the item's quantity, delete (mode 1) asks
 * to remove the item, edit (mode 2) opens the item's screen on this cart entry.
 */
public final class CartPresenter2 implements View.OnClickListener {
    public final CartMenuItemViewHolder holder;
    public final int mode;

    public CartPresenter2(CartMenuItemViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        CartPresenter cart = (CartPresenter) holder.cart;
        int position = holder.getAdapterPosition();
        switch (mode) {
            case 0:
                cart.changeQuantity(position, true);
                break;
            case 1:
                cart.removeItem(position, false);
                break;
            default:
                MenuItem item = cart.items.get(position);
                Intent intent = new Intent(holder.activity, NavigationActivity.class);
                intent.putExtra("navigation", R.id.navigation_item);
                intent.putExtra("menu_category_id", item.getAttributes().getCategoryId());
                // No item id: the item screen takes an id before a cart position, and would open the item afresh.
                intent.putExtra("menu_item_id", "");
                intent.putExtra("cart_menu_item_position", position);
                holder.activity.startActivity(intent);
                break;
        }
    }
}
