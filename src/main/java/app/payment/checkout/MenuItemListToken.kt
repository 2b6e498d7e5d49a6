/*
 * Captures the generic type List<MenuItem?>? so Gson can deserialize JSON arrays of menu items.
 */
package app.payment.checkout

import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.objects.MenuItem

class MenuItemListToken : TypeToken<List<MenuItem?>?>()
