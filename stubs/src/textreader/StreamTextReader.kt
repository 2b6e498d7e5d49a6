// Stand-in for a library's text reader of a stream (renamed internal).
package textreader

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class StreamTextReader(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset)
