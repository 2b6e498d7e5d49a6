/*
 * Adapts one object to many callback and provider interfaces. It creates and recycles bitmaps,
 * looks up a KeyFactory, unwraps responses or turns errors into AblyException, reads the wall
 * clock into an Instant2, and logs successes and errors. Several overrides are empty no-ops.
 * getErrorClassification fills a static ErrorClassification instance the first time it is called,
 * using createErrorClassification from the companion object. The companion object also builds
 * ByteString values from hex text, UTF-8 strings or byte-array prefixes, and parses an error JSON
 * "items" array into a map from code to subcodes.
 */
package app.support

import android.graphics.Bitmap
import app.solo.util.ResponseCallback
import config.ConfigSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.ably.lib.types.AblyException
import io.ably.lib.types.ErrorInfo
import clock.InstantProvider
import clock.Instant2
import clock.Instants
import errors.ErrorLogger
import sdkinternal.ErrorClassification
import listener.TaskListener
import logging.Logger2
import http.Response
import http.ResponseHandler
import profiler.ProfilerCallback
import results.ResultHandler
import org.json.JSONObject
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import bytes.ByteString
import bytes.ByteStrings
import hex.HexUtils

class HexCodec : CancelableDialog, ResponseCallback, InstantProvider, TaskListener, ResponseHandler, ProfilerCallback, ResultHandler, ConfigSource {
    /**
     * Left empty, so this object adds nothing to the digest or cache key.
     */
    override fun updateCacheKey(key: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * The non-null assertion throws NullPointerException when preferredConfig is null;
     * createBitmapFallback below does the same.
     */
    override fun obtainBitmap(bitmapWidth: Int, bitmapHeight: Int, preferredConfig: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(bitmapWidth, bitmapHeight, preferredConfig!!)
    }

    /**
     * Despite the interface name, this returns a KeyFactory; the default provider lookup is used
     * when provider is null, and NoSuchAlgorithmException propagates when no provider offers the
     * algorithm.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyPairGenerator(algorithm: String, provider: Provider?): Any {
        return if (provider == null) {
            KeyFactory.getInstance(algorithm)
        } else {
            KeyFactory.getInstance(algorithm, provider)
        }
    }

    override fun releaseBitmap(bitmap: Bitmap) {
        // After recycling, the bitmap's pixels are released and it must not be drawn or read
        // again.
        bitmap.recycle()
    }

    override fun logCompressedDiagnostic() {
    }

    override fun reportResultCode(resultCode: Int, err: Any?) {
    }

    override fun setTimeout(timeout: Int) {
    }

    override fun clear() {
    }

    @Throws(AblyException::class)
    override fun handleResponse(response: Response, err: ErrorInfo?): Any? {
        // An error takes precedence, so the body is returned only when err is null.
        if (err != null) throw AblyException.fromErrorInfo(err)
        return response.body
    }

    override fun now(): Instant2 {
        val currentMS = System.currentTimeMillis()
        // floorDiv and mod round toward negative infinity, so nanos stay in 0..999999999; for
        // example currentMS = -1500 gives seconds -2 and nanos 500000000.
        val seconds = currentMS.floorDiv(1000L)
        val nanos = (currentMS.mod(1000L) * 1000000).toInt()
        // Out-of-range times are clamped to the extreme instants
        if (seconds < -31557014167219200L) return Instant2.MIN
        if (seconds > 31556889864403199L) return Instant2.MAX
        return Instants.ofEpoch(nanos, seconds)
    }

    override fun createBitmapFallback(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun onError(throwable: Any?) {
        ErrorLogger.report(throwable)
    }

    override fun onSuccess(any: Any?) {
        // Throws NullPointerException when called with null.
        Logger2.debug(any!!.toString())
    }
    override fun then(ignored: Void?): Task<Boolean> {
        // Completes at once with true and ignores its argument.
        return Tasks.forResult(true)
    }
    @Synchronized
    fun getErrorClassification(): ErrorClassification {
        // The check-then-set is guarded by the lock of this HexCodec instance, so two separate
        // instances do not exclude each other.
        if (ErrorClassification.instance == null) {
            ErrorClassification.instance = createErrorClassification()
        }
        return ErrorClassification.instance!!
    }

    companion object {
        @JvmStatic
        fun fromHex(hex: String): ByteString {
            // Each byte takes two characters, so odd lengths are rejected before any decoding.
            if (hex.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $hex")

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first digit of each pair is the high nibble; with digits 10 and 5 the byte
                // is 10 shl 4 + 5 = 165, which toByte stores as -91.
                val d1 = HexUtils.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexUtils.decodeHexDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }
        @JvmStatic
        fun String.fromString(): ByteString {
            val byteString = ByteString(this.toByteArray(Charsets.UTF_8))
            // Keeps the source string on the ByteString next to its UTF-8 bytes.
            byteString.quickAndDirtyUTF8 = this;
            return byteString
        }
        @JvmStatic
        fun ByteArray.fromBytes(size: Int = this.size): ByteString {
            // -1234567890 stands for the whole array
            val byteCount = if (size == -1234567890) this.size else size
            ByteStrings.checkOffsetAndCount(this.size, 0, byteCount)
            // copyOfRange copies the prefix, so later writes to the source array do not change the
            // ByteString.
            return ByteString(this.copyOfRange(0, byteCount))
        }

        @JvmStatic
        fun createErrorClassification(): ErrorClassification {
            // The first map holds codes 2, 4, 9, 17 and 341 and the second holds 102, 190 and 412,
            // each mapped to null; the other arguments are null.
            return ErrorClassification(null,
                hashMapOf(2 to null, 4 to null, 9 to null, 17 to null, 341 to null),
                hashMapOf(102 to null, 190 to null, 412 to null), null, null, null)
        }
        @JvmStatic
        fun parseErrorSubcodes(errJson: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = errJson.optJSONArray("items")
            // A missing or empty "items" array yields null rather than an empty map.
            if (items == null || items.length() == 0) {
                return null
            }
            val errorSubcodeMap: HashMap<Int, HashSet<Int>?> = HashMap()
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i)
                if (item != null) {
                    // optInt gives 0 for a missing or non-numeric code, so 0 serves as the skip
                    // marker and such items are dropped.
                    val errorSubcode = item.optInt("code")
                    if (errorSubcode != 0) {
                        // The set stays null when "subcodes" is missing or empty; zero subcodes
                        // are skipped, and a later item with the same code replaces an earlier
                        // one. Example: items [{code:5, subcodes:[1,0,1]}] give {5=[1]}.
                        var subcodesSet: HashSet<Int>? = null
                        val subcodes = item.optJSONArray("subcodes")
                        if (subcodes != null && subcodes.length() > 0) {
                            subcodesSet = HashSet()
                            for (j in 0 until subcodes.length()) {
                                val subcode = subcodes.optInt(j)
                                if (subcode != 0) {
                                    subcodesSet.add(subcode)
                                }
                            }
                        }
                        errorSubcodeMap[errorSubcode] = subcodesSet
                    }
                }
            }
            return errorSubcodeMap
        }
    }
}
