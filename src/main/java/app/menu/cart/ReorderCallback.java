/*
 * Checks a past order's response before its items are put back into the cart. It walks the
 * included entries, collects combos on the presenter, and marks the reorder invalid when an item
 * is inactive or uses a disabled modifier, or when a modifier group, modifier or ingredient is
 * disabled. Only a fully valid response calls presenter.addItemsToCart; otherwise onError shows an
 * error text followed by the names of the unavailable items. The two id sets and the message
 * builder come from the caller and are filled as the array is walked.
 */
package app.menu.cart;

import app.cart.AppPrefs;

import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;
import com.ixravel.util.handler.ErrorHandler;

import app.solo.util.ResponseCallback;
import logging.ErrorLogger;
import serialization.GsonProvider;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReorderCallback implements ResponseCallback {
    public final OrdersPresenter presenter;
    /**
     * Holds the ids of disabled modifiers, including modifiers whose group is disabled, and each
     * order item is checked against it at the moment the item is reached.
     */
    public final HashSet disabledModifierIds;

    public final HashSet disabledGroupIds;
    /**
     * Collects the names of unavailable items, each preceded by a newline, for onError.
     */
    public final StringBuilder messageBuilder;

    public ReorderCallback(OrdersPresenter presenter, HashSet disabledModifierIds, StringBuilder messageBuilder, HashSet disabledGroupIds) {
        this.presenter = presenter;
        this.disabledModifierIds = disabledModifierIds;
        this.messageBuilder = messageBuilder;
        this.disabledGroupIds = disabledGroupIds;
    }

    @Override
    public void onSuccess(Object response) {
        try {
            boolean valid = true;
            JSONObject jsonObject = (JSONObject) response;
            JSONArray included = jsonObject.getJSONArray("included");
            // The location id is stored on the presenter before any validation, so it is set even
            // when the reorder fails.
            presenter.locationId = jsonObject.getJSONObject("data").getJSONObject("attributes").getString("location-id");
            // Combos are rebuilt from this response only.
            presenter.combos.clear();

            // Any inactive or disabled entry makes the reorder fail; unavailable item names are collected for the message.
            for (int i = 0; i < included.length(); i++) {
                JSONObject object = included.getJSONObject(i);
                String type = object.getString("type");

                if (type.equalsIgnoreCase("order-item")) {
                    MenuItem orderItem = GsonProvider.getGson().fromJson(object.toString(), new MenuItemTypeToken().getType());
                    boolean validateOrderItem = false;

                    if (!orderItem.getAttributes().isActive()) {
                        validateOrderItem = true;
                    } else if (orderItem.getRelationships() != null && orderItem.getRelationships().getModifiers() != null && orderItem.getRelationships().getModifiers().getModifierItems() != null && !orderItem.getRelationships().getModifiers().getModifierItems().isEmpty() && !disabledModifierIds.isEmpty()) {
                        List<ModifierItem> orderModifierIds = orderItem.getRelationships().getModifiers().getModifierItems();
                        for (ModifierItem orderModifier : orderModifierIds) {
                            if (disabledModifierIds.contains(orderModifier.getId())) {
                                validateOrderItem = true;
                            }
                        }
                    }
                    if (validateOrderItem) {
                        valid = false;
                        // Example: inactive items "Burger" and then "Fries" leave the builder
                        // holding a newline, Burger, a newline and Fries.
                        messageBuilder.append("\n");
                        messageBuilder.append(orderItem.getAttributes().getName());
                    }

                } else if (type.equalsIgnoreCase("modifier-group")) {
                    ModifierGroup modifierGroup = GsonProvider.getGson().fromJson(object.toString(), new ModifierGroupTypeToken().getType());
                    if (modifierGroup.getAttributes().getEnabled() == 0) {
                        disabledGroupIds.add(modifierGroup.getId());
                        valid = false;
                    }
                } else if (type.equalsIgnoreCase("modifier")) {
                    ModifierItem modifier = GsonProvider.getGson().fromJson(object.toString(), new ModifierItemTypeToken().getType());
                    if (modifier.getAttributes().getEnabled() == 0) {
                        disabledModifierIds.add(modifier.getId());
                        valid = false;
                    }
                    // A modifier of a disabled group is added to the set only if that group
                    // appeared earlier in included, and this step does not clear valid on its own.
                    if (!disabledGroupIds.isEmpty() && modifier.getAttributes().getModifierGroup() != null && disabledGroupIds.contains(modifier.getAttributes().getModifierGroup().getId())) {
                        disabledModifierIds.add(modifier.getId());
                    }
                } else if (type.equalsIgnoreCase("item-ingredient")) {
                    Ingredient ingredient = GsonProvider.getGson().fromJson(object.toString(), new IngredientTypeToken().getType());
                    if (ingredient.getAttributes().getEnabled() == 0) {
                        valid = false;
                    }
                } else if (type.equalsIgnoreCase("combo")) {
                    try {
                        ComboItemMain comboItem = GsonProvider.getGson().fromJson(object.toString(), new ComboItemMainTypeToken().getType());
                        presenter.combos.add(comboItem);
                    } catch (Exception e) {
                        // A combo that fails to parse is skipped, and valid is left unchanged.
                        e.printStackTrace();
                    }
                }
            }
            if (!valid) {
                // Goes through onError so that the collected item names are shown.
                onError("");
                return;
            }

            presenter.addItemsToCart();
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing included, data or location-id field ends the walk here, and any names
            // collected so far still appear in the message.
            onError("");
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error.toString());
        String errorMessage = ErrorHandler.getErrorMessage(error, "", AppPrefs.getInstance().translateOrDefault("reorder_error", "Some items are no longer available in this order."));
        if (!messageBuilder.toString().isEmpty()) {
            // Example: if the builder holds a newline and Burger, the text becomes the base
            // message, a newline, then that newline and Burger, so a blank line comes before the
            // names.
            errorMessage = errorMessage + "\n" + messageBuilder;
        }
        ((CartView) presenter.view).showError(errorMessage);
    }
}
