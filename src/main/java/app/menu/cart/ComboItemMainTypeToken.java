/*
 * Captures the ComboItemMain type so Gson can deserialize JSON into it.
 */
package app.menu.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;

class ComboItemMainTypeToken extends TypeToken<ComboItemMain> {
    public ComboItemMainTypeToken() {
        super();
    }
}
