/*
 * Fills one ordered-item row in order history. bindMenuItem sets a name-and-quantity title and
 * shows the item's modifiers, either as a collapsible list with a count when there are two or
 * more, or inline when there is one. It also lists removed ingredients and shows the line total or
 * a translated "free" label. The public context field must be assigned before binding, because the
 * string lookup and the modifier adapter both use it. The view fields are filled by
 * OrderMenuItemViewHolder_ViewBinding, and the CartView methods are empty apart from
 * getLocalizedText, which returns an empty string.
 */
package com.ixravel.history.viewholders;

import com.ixravel.R;
import app.util.CommonUtils;

import app.cart.AppPrefs;

import app.view.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.history.adapters.OrderModifierPriceAdapter;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import app.menu.cart.CartView;

import java.util.ArrayList;
import java.util.List;

public class OrderMenuItemViewHolder extends RecyclerView.ViewHolder implements CartView {

    @BindView
    TextView name;

    @BindView
    TextView quantity;

    @BindView
    TextView price;

    @BindView
    RecyclerView modifierItems;

    @BindView
    TextView ingredients;

    @BindView
    TextView txtAddOn;

    @BindView
    ImageView icModifierItemsDropDown;

    @BindView
    TextView txtAddOnTotal;

    @BindView
    TextView txtModifieritemName;

    @BindView
    TextView txtModifieritemPrice;

    @BindView
    View modifierLineSeparator;


    /**
     * Not assigned by the constructor; the caller sets it. bindMenuItem reads it for the name
     * string and hands it to the modifier adapter.
     */
    public Context context;

    public OrderMenuItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showOrderStore(OrderDetails pOrderDetails, Store store) {

    }

    @Override
    public final void setPresenter(Object pObject) {

    }

    /**
     * Every view this row uses is set in both branches, so a recycled row does not keep visibility
     * left over from the previous item.
     */
    public final void bindMenuItem(final MenuItem item) {
        // A one-element array gives the click listener and this method the same mutable flag. It
        // is created false on each bind, so the list always starts collapsed after a rebind.
        Boolean[] isExpanded = {false};

        String colorMain = AppPrefs.getInstance().getColorMain().replace("#", "");
        name.setText(context.getString(R.string.name_and_quantity, item.getAttributes().getName(), String.valueOf(item.getAttributes().getQuantity())));
        // Stays 0 unless the item is a promotion; otherwise it collects the price times quantity
        // of every modifier.
        double modifierPrice = 0;

        double itemPrice = item.getAttributes().getPrice(null);

        int orderModifierItems = item.getOrderModifierItems().size();

        // Two or more modifiers get the collapsible form. For example, 3 modifiers show the
        // translated "Add-ons" label with "3" beside it, and the inline name and price are hidden.
        if (orderModifierItems > 1) {
            ViewUtils.setTranslatedText("add_ons_caps", "Add-ons",txtAddOn);
            txtAddOn.setVisibility(View.VISIBLE);
            txtAddOnTotal.setVisibility(View.VISIBLE);
            txtAddOnTotal.setText(String.valueOf(orderModifierItems));
            txtModifieritemName.setVisibility(View.GONE);
            txtModifieritemPrice.setVisibility(View.GONE);

            icModifierItemsDropDown.setVisibility(View.VISIBLE);
            modifierLineSeparator.setVisibility(View.VISIBLE);
            // The listener receives this holder and the shared isExpanded array, so any toggle it
            // makes is visible through the same array.
            icModifierItemsDropDown.setOnClickListener(new OrderActionClickListener(this, isExpanded, 0));

            List<OrderModifierItem> orderModifierItems1 = item.getOrderModifierItems();
            // A new adapter is built on every bind and holds only this item's modifier list and
            // the context.
            OrderModifierPriceAdapter adapter = new OrderModifierPriceAdapter();
            adapter.context = context;
            adapter.items = orderModifierItems1;

            // isExpanded is still false at this point, so the list is hidden until the drop-down
            // is used.
            modifierItems.setVisibility(isExpanded[0] ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();

            modifierItems.setAdapter(adapter);

            boolean first = true;
            // Example for a promotion: modifiers priced 1.50 × 2 and 0.75 × 1 add 3.00 + 0.75 =
            // 3.75 to modifierPrice.
            for (OrderModifierItem modifierItem : item.getOrderModifierItems()) {
                // promotions add their modifier prices to the item price
                if (item.getAttributes().getIsPromotion()) {
                    modifierPrice += (modifierItem.getAttributes().getPrice() * modifierItem.getAttributes().getQuantity());
                }

                if (first) {
                    first = false;
                }
            }
        } else {
            // Zero or one modifier: all list controls are hidden. The inline name and price stay
            // hidden unless a modifier with a non-empty name is found below.
            txtAddOn.setVisibility(View.GONE);
            txtAddOnTotal.setVisibility(View.GONE);
            icModifierItemsDropDown.setVisibility(View.GONE);
            modifierLineSeparator.setVisibility(View.GONE);
            modifierItems.setVisibility(View.GONE);
            txtModifieritemName.setVisibility(View.GONE);
            txtModifieritemPrice.setVisibility(View.GONE);
            for (OrderModifierItem modifierItem : item.getOrderModifierItems()) {
                String modifierName = modifierItem.getAttributes().getName();
                // promotions add their modifier prices to the item price
                if (item.getAttributes().getIsPromotion()) {
                    modifierPrice += (modifierItem.getAttributes().getPrice() * modifierItem.getAttributes().getQuantity());
                }

                // Only a single modifier can reach this loop, so the inline text is written at
                // most once. The price is the raw double as text, not currency-formatted.
                if (!modifierName.isEmpty()) {
                    txtModifieritemName.setVisibility(View.VISIBLE);
                    txtModifieritemPrice.setVisibility(View.VISIBLE);
                    txtModifieritemName.setText(modifierItem.getAttributes().getName());
                    txtModifieritemPrice.setText(String.valueOf(modifierItem.getAttributes().getPrice()));
                }

            }
        }

        // Builds the translated "remove" word with any colon stripped, then the ingredient names
        // joined by ", ". For example, Onion and Tomato give "<remove> Onion, Tomato".
        boolean first = true;
        StringBuilder builder = new StringBuilder();
        if (item.getOrderIngredients().size() > 0) {
            builder.append(AppPrefs.getInstance().translate("remove").replace(":", "")).append(" ");
            for (OrderIngredient ingredient : item.getOrderIngredients()) {
                if (!first) {
                    builder.append(", ");
                } else {
                    first = false;
                }
                builder.append(ingredient.getAttributes().getName());
            }
        }

        // The builder is empty only when there are no removed ingredients, and then the
        // ingredients line is hidden.
        if (builder.length() > 0) {
            ingredients.setText(builder.toString());
            ingredients.setVisibility(View.VISIBLE);
        } else {
            ingredients.setVisibility(View.GONE);
        }

        // Only promotions add the modifier sum to the unit price; for other items modifierPrice is
        // 0 anyway.
        if (item.getAttributes().getIsPromotion()) {
            itemPrice += modifierPrice;
        }

        // Example: a unit price of 4.00 plus 3.75 in modifiers at quantity 2 gives 15.50, which is
        // formatted as currency. A product of zero or less shows the translated "free" text
        // instead.
        if ((itemPrice * item.getAttributes().getQuantity() <= 0)) {
            ViewUtils.setTranslation(price,"free");
        } else {
            price.setText(CommonUtils.formatCurrencySimple(
                itemPrice * item.getAttributes().getQuantity(), true));
        }
    }


    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showOrderHistory(OrderHistory pOrderHistory) {

    }

    @Override
    public final void showLocation(LatLng pLatLng, String pS) {

    }

    @Override
    public final void showRoute(LatLng pLatLng, LatLng pLatLng1) {

    }

    @Override
    public final void showCategories(ArrayList categories, boolean b) {

    }

    @Override
    public final void onItemsReady() {

    }

    @Override
    public final void updateOrderStatus(OrderDetails pOrderDetails, OrderStatus pOrderStatus) {

    }

    @Override
    public final void setItemCount(int i) {

    }

    @Override
    public final void showTitle(String pS) {

    }

    @Override
    public final void setMenuItems(ArrayList pMenuItems, boolean pB) {

    }

    @Override
    public final void showStatusItems(OrderStatus pOrderStatus, ArrayList pMenuItems) {

    }

    @Override
    public final void showOrderItems(OrderDetails pOrderDetails, ArrayList pMenuItems) {

    }

    @Override
    public final void showError(final String pS) {

    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showMessage(String pS) {

    }

    @Override
    public final void cancel() {

    }

    /**
     * Returns an empty string whatever key is passed.
     */
    @Override
    public final String getLocalizedText(String s) {
        return "";
    }

    /** A row has no screen events of its own to log. */
    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
    }
}
