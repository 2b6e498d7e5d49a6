/*
 * Gson type token describing an ArrayList of MenuItem for cart JSON.
 */
package app.cart

import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.objects.MenuItem

class CartMenuItemsTypeToken : TypeToken<ArrayList<MenuItem>>()
