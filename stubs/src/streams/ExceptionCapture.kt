// Stand-in for the image library's exception-catching stream (renamed internal): the exception it caught.
package streams

import java.io.IOException

class ExceptionCapture {
    @JvmField
    var exception: IOException? = null
}
