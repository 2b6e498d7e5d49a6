/*
 * Handles a tap on a menu row: it first passes the category and item to onItemClick, then logs a
 * select-item event through ConversionUtils with the row view's context and the price.
 */
package app.glide.visibility;

import android.view.View;

import app.analytics.util.ConversionUtils;
import app.compose.ComposableContent;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

/**
 * Forwards item clicks and logs analytics.
 */
public final class MenuItemClickListener implements View.OnClickListener {

    public final ComposableContent onItemClick;
    public final MenuCategory category;
    public final MenuItem item;
    public final CardItemHolder holder;
    /**
     * Used only for the analytics event; the click callback does not receive it.
     */
    public final double price;

    public MenuItemClickListener(ComposableContent onItemClick, MenuCategory category, MenuItem item, CardItemHolder holder, double price) {
        this.onItemClick = onItemClick;
        this.category = category;
        this.item = item;
        this.holder = holder;
        this.price = price;
    }

    @Override
    public void onClick(View view) {
        onItemClick.invoke(category, item);
        ConversionUtils.logSelectItem(holder.itemView.getContext(), item, category, price);
    }
}
