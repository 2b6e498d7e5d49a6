// Adapter: OkHttp's MediaType parsing (String.toMediaTypeOrNull) under the name the feedback form calls.
package http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object MediaTypes {
    @JvmStatic
    fun parse(value: String): MediaType? = value.toMediaTypeOrNull()
}
