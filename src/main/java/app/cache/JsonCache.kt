package app.cache

import android.content.Context
import app.cart.AppPrefs

/** The text of key in the app's language, from the translations kept with the settings (the key itself when there is none). */
fun readJsonFromCache(context: Context, key: String): String = AppPrefs.getInstance().translate(key)
