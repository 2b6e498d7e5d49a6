/*
 * Gson type token that captures a single MenuItem for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

class MenuItemBackupToken extends TypeToken<MenuItem> {
    public MenuItemBackupToken() {}
}
