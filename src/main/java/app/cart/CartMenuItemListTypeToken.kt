/*
 * Gson type token for reading or writing a cart list of MenuItem objects.
 */
package app.cart

import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.objects.MenuItem

class CartMenuItemListTypeToken : TypeToken<ArrayList<MenuItem>>()
