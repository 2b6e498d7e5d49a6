package app.json

import com.google.gson.Gson
import serialization.GsonProvider

/** The app's shared Gson, under the name that the combo sheet reads menu rows with. */
object Json {
    @JvmStatic
    fun json(): Gson = GsonProvider.getGson()
}
