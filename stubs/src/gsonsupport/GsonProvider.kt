// Adapter: the app's Gson under the name these callbacks use (serialization.GsonProvider).
package gsonsupport

import com.google.gson.Gson

object GsonProvider {
    @JvmStatic
    fun get(): Gson = json.GsonProvider.getGson()
}
