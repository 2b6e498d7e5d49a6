package serialization

import com.google.gson.Gson

/** The Gson instance that the models and callbacks share. */
object GsonProvider {
    @JvmStatic
    val gson: Gson = Gson()

    @JvmName("gsonInstance")
    fun getGson(): Gson = gson

    @JvmStatic
    fun gson(): Gson = gson
}
