/*
 * Assigns each view field of OrderMenuItemViewHolder from the row's view by resource id. Every
 * lookup uses ButterKnife's required-view helpers, so a missing id or a view of the wrong type
 * throws an error naming the field. unbind does nothing, so the holder keeps its view references.
 */
package com.ixravel.history.viewholders;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class OrderMenuItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Writes straight into the holder's package-private fields. The quantity field is bound to the
     * modifier_item_qty_txt id, not a plain quantity id.
     */
    public OrderMenuItemViewHolder_ViewBinding(OrderMenuItemViewHolder __ca, View __source) {
        __ca.name = Utils.findRequiredViewAsType(__source, R.id.name, "field 'name'", TextView.class);
        __ca.quantity = Utils.castView(Utils.findRequiredView(__source, R.id.modifier_item_qty_txt, "field 'quantity'"), R.id.modifier_item_qty_txt, "field 'quantity'", TextView.class);
        __ca.price = Utils.castView(Utils.findRequiredView(__source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        __ca.modifierItems = Utils.castView(Utils.findRequiredView(__source, R.id.rv_modifier_items, "field 'modifierItems'"), R.id.rv_modifier_items, "field 'modifierItems'", RecyclerView.class);
        __ca.ingredients = Utils.castView(Utils.findRequiredView(__source, R.id.ingredients, "field 'ingredients'"), R.id.ingredients, "field 'ingredients'", TextView.class);
        __ca.txtAddOn = Utils.castView(Utils.findRequiredView(__source, R.id.txt_add_on, "field 'txtAddOn'"), R.id.txt_add_on, "field 'txtAddOn'", TextView.class);
        __ca.icModifierItemsDropDown = Utils.castView(Utils.findRequiredView(__source, R.id.ic_modifier_items_drop_down, "field 'icModifierItemsDropDown'"), R.id.ic_modifier_items_drop_down, "field 'icModifierItemsDropDown'", ImageView.class);
        __ca.txtAddOnTotal = Utils.castView(Utils.findRequiredView(__source, R.id.txtAddOnTotal, "field 'txtAddOnTotal'"), R.id.txtAddOnTotal, "field 'txtAddOnTotal'", TextView.class);
        __ca.txtModifieritemName = Utils.castView(Utils.findRequiredView(__source, R.id.txt_modifier_item_name, "field 'txtModifieritemName'"), R.id.txt_modifier_item_name, "field 'txtModifieritemName'", TextView.class);
        __ca.txtModifieritemPrice = Utils.castView(Utils.findRequiredView(__source, R.id.txt_modifier_item_price, "field 'txtModifieritemPrice'"), R.id.txt_modifier_item_price, "field 'txtModifieritemPrice'", TextView.class);
        // The separator is kept as a plain View with no cast, because only its visibility is
        // changed.
        __ca.modifierLineSeparator = Utils.findRequiredView(__source, R.id.modifier_line_separator, "field 'modifierLineSeparator'");
    }

    /**
     * Empty: nothing is cleared, so the holder's fields still point to their views afterwards.
     */
    @Override
    public void unbind() {

    }
}
