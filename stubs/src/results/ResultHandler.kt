// Stand-in for the image library's cache key updater under its renamed name: adds an option's value to a cache key.
package results

import java.security.MessageDigest

interface ResultHandler {
    fun updateCacheKey(key: ByteArray, value: Any?, digest: MessageDigest)
}
