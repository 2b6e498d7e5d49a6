package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** Adapter: the obfuscated name of Moshi in the generated factories; hands on to a Moshi instance. */
class JsonSerializer(val moshi: Moshi) {
    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)
}
