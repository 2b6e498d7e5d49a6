// Stand-ins for the HTTP client's reply body and its reader (renamed internals).
package http

import okio.BufferedSource
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

abstract class HttpBody {
    @JvmField
    var reader: Reader? = null

    abstract fun source(): BufferedSource
    abstract fun contentType(): okhttp3.MediaType?
    abstract fun close()
}

class BodyReader(source: BufferedSource, charset: Charset) : InputStreamReader(source.inputStream(), charset)
