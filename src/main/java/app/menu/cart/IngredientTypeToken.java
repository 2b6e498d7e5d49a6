/*
 * Captures the Ingredient type so Gson can deserialize JSON into it.
 */
package app.menu.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Ingredient;

class IngredientTypeToken extends TypeToken<Ingredient> {
    public IngredientTypeToken() {
        super();
    }
}
