/*
 * Rebuilds a favourite from the menu's current item and adds it to the cart. onSuccess parses the
 * item, copies the favourite's modifier and ingredient choices onto it, then adds one to the cart,
 * closes the presenter's dialogs and shows a translated message. Any exception goes to onError,
 * which logs, closes dialogs and shows an error message.
 */
package mvp;

import app.cart.AppPrefs;
import app.cart.CartAddTask;
import app.solo.util.ResponseCallback;
import app.util.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.util.handler.ErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import favoritesmvp.FavoritesPresenter;

/**
 * The menu's item behind a favourite that the customer adds to the bag: the favourite's modifiers
 * (with their quantities) and ingredients are chosen on it, one of it goes into the cart, and the
 * favourites screen says so.
 */
public final class ItemCallback implements ResponseCallback {
    public final FavoritesPresenter presenter;
    public final Map<String, Ingredient> ingredients;
    public final Map<String, ModifierItem> modifiers;

    public ItemCallback(FavoritesPresenter presenter, Map<String, Ingredient> ingredients, Map<String, ModifierItem> modifiers) {
        this.presenter = presenter;
        this.ingredients = ingredients;
        this.modifiers = modifiers;
    }

    @Override
    public void onSuccess(Object response) {
        try {
            // Only the first element of data is read; an empty array throws and ends in onError.
            JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
            MenuItem item = serialization.GsonProvider.getGson().fromJson(data.getJSONObject(0).toString(), MenuItem.class);
            for (ModifierGroup group : item.getModifierGroups()) {
                for (ModifierItem modifier : group.getModifierItems()) {
                    ModifierItem chosen = modifiers.get(modifier.getId());
                    // Modifiers missing from the favourite are cleared to quantity 0. Chosen ones
                    // keep their saved quantity but at least 1, so a saved 0 becomes 1 and a saved
                    // 3 stays 3.
                    modifier.getAttributes().setSelected(chosen != null);
                    modifier.getAttributes().setQuantity(chosen == null ? 0 : Math.max(1, chosen.getAttributes().getQuantity()));
                }
            }
            for (Ingredient ingredient : item.getIngredients()) {
                Ingredient chosen = ingredients.get(ingredient.getId());
                // Ingredients not in the favourite keep the selection the menu response gave them.
                if (chosen != null) {
                    ingredient.getAttributes().setSelected(chosen.getAttributes().isSelected());
                }
            }
            // The cart gets one of the item, whatever quantity the response carried.
            item.getAttributes().setQuantity(1);
            new CartAddTask(AppPrefs.getInstance(), item, 0).run();
            if (presenter.activity != null) {
                presenter.activity.dismissDialogs();
            }
            presenter.view.showMessage(AppPrefs.getInstance().translateOrDefault("item_added_to_cart", "Item added to cart"));
        } catch (Exception e) {
            // Only the exception's message is passed on, not the exception itself.
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        if (presenter.activity != null) {
            presenter.activity.dismissDialogs();
        }
        presenter.view.showMessage(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("something_went_wrong"), null));
    }
}
