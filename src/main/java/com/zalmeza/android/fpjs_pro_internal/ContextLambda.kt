/*
 * Rebuilds strings at run time from a packed character table and two small byte keys, all kept in
 * a companion object. fillDecodedChars takes a slice of charTable and passes each char through two
 * static methods found by reflection via MethodCache, which are cached by integer id. A third
 * reflected method moves a shared DecodeState position forward, and the finished String goes into
 * slot 0 of the caller's array. decodeString and fillDecodedBytes build short ISO-8859-1 strings
 * as running sums over decodeKeyB and decodeKeyA, and decodeString supplies the method names given
 * to MethodCache.resolve. The companion initializer sets the keys, the cursors, charTable and seed
 * before any of this runs.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

/**
 * Keeps the Context in a JVM field and, as a Function1<Error, Unit>, takes one argument.
 */
class ContextLambda(@JvmField val context: Context) : Function1<Error, Unit>, Lambda<Unit>(1) {
    companion object {

        @JvmField
        var decodeKeyA: ByteArray? = null

        @JvmField
        var decodeKeyB: ByteArray? = null

        @JvmField
        var cursor: Int = 0

        @JvmField
        var cursorNext: Int = 0

        /**
         * Holds 2156 chars. fillDecodedChars reads indices offset through offset+length-1, so
         * offset+length must not exceed 2156.
         */
        @JvmField
        val charTable: CharArray

        /**
         * Fixed value passed as the third argument to the second reflected call for every
         * position.
         */
        @JvmField
        val seed: Long

        /**
         * Writes the result to decoded[0], so decoded needs at least one slot. A length of 0 skips
         * both loops and stores an empty string.
         */
        @JvmStatic
        fun fillDecodedChars(decoded: Array<Any?>, salt: Char, offset: Int, length: Int) {
            // The same DecodeState goes as both arguments to the reflected step method, which
            // moves its position. Both loops stop only through that step.
            val state = DecodeState()
            // Keeps the full long result for each position until the second pass narrows it.
            val buf = LongArray(length)
            state.position = 0
            // There is no increment here: the method invoked at the end of each step advances state.position.
            while (true) {
                val key = state.position
                if (key >= length) {
                    break
                }
                val tableChar = charTable[offset + key]
                val mixed = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    // Resolves the method only on a cache miss. Later positions reuse the cached
                    // Method.
                    var method: Any? = MethodCache.cached(-31669226)
                    if (method == null) {
                        val row = TextUtils.indexOf("", "") + 52
                        val column = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2123
                        val marker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            row, column, marker, 564618947, false,
                            decodeString(zero, zero.toInt(), zero + 3),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown and
                    // callers see the original exception.
                    throw e.cause ?: e
                }
                val position = key.toLong()
                val currentSeed = seed
                val encoded = try {
                    // The four arguments are the first call's result, the index as a long, seed,
                    // and the salt char's code.
                    val args = arrayOf<Any?>(mixed, position, currentSeed, salt.code)
                    var method: Any? = MethodCache.cached(-897540670)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val row = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 51
                        val column = 2796 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val marker = (32779 - TextUtils.indexOf("", "")).toChar()
                        val zero: Byte = 0
                        // With t equal to zero, decodeString returns a one-character name without
                        // reading decodeKeyB.
                        val name = decodeString(zero, zero.toInt(), zero.toInt())
                        val longType = Long::class.javaPrimitiveType
                        val parameterTypes = arrayOf<Class<*>?>(
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        method = MethodCache.resolve(row, column, marker, 356204311, false, name, parameterTypes)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buf[key] = encoded
                try {
                    // Without this call, state.position would stay the same and the loop would not
                    // end.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.cached(359345605)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val row = 52 -
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        val column = 2175 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val marker = Color.alpha(0).toChar()
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            row, column, marker, -892301552, false,
                            decodeString(zero, zero.toInt(), zero + 1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val charsArray = CharArray(length)
            // Resets the position, because the first pass left it at or past length.
            state.position = 0
            while (true) {
                val key = state.position
                if (key >= length) {
                    break
                }
                // Only the low 16 bits survive. For example, 0x10041L becomes the Int 65601, and
                // toChar keeps 0x0041.
                charsArray[key] = buf[key].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache id as the first loop, so the step method resolved there
                    // is reused.
                    var method: Any? = MethodCache.cached(359345605)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val row = 53 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val column = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2175
                        val marker = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            row, column, marker, -892301552, false,
                            decodeString(zero, zero.toInt(), zero + 1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(charsArray)
            decoded[0] = s
        }

        // Rebuilds a short string from decodeKeyA.
        @JvmStatic
        fun fillDecodedBytes(t: Int, size: Short, bytePos: Short, decoded: Array<Any?>) {
            // Output goes to decoded[0]. Each byte maps to one char under ISO-8859-1.
            var byte = bytePos + 97
            var keyPos = 3 - t * 3
            // A size of 1 gives one byte, written and returned at offset 0. A size of 0 gives four
            // bytes.
            val bytes = ByteArray(4 - size * 3)
            val key = 3 - size * 3
            var offset = 0
            if (decodeKeyA == null) {
                byte = key - keyPos + 6
            }
            while (true) {
                keyPos++
                bytes[offset] = byte.toByte()
                if (offset == key) {
                    decoded[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                offset++
                byte = byte - decodeKeyA!![keyPos] + 6
            }
        }

        // Rebuilds a short string from decodeKeyB.
        @JvmStatic
        fun decodeString(t: Byte, size: Int, bytePos: Int): String {
            val lastIndex = t * 2
            var pos2 = 4 - size * 3
            var pos3 = bytePos + 103
            // Holds 2t+1 bytes, so t=0 yields one character and t=1 yields three.
            val bytes = ByteArray(lastIndex + 2 - 1)
            var offset = 0
            if (decodeKeyB == null) {
                pos3 = pos2 + (0 - lastIndex)
                pos2++
            }
            while (true) {
                bytes[offset] = pos3.toByte()
                if (offset == lastIndex) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each next byte is the previous one minus decodeKeyB[pos2]. With t=1 and size=1,
                // pos2 starts at 1 and reads indices 1 and 2 of the four-byte key.
                pos3 = pos3 + (0 - decodeKeyB!![pos2])
                offset++
                pos2++
            }
        }

        @JvmStatic
        fun initDecodeKeyA() {
            // Its seven entries set the upper bound on the indices used by fillDecodedBytes.
            decodeKeyA = byteArrayOf(
                100,
                102,
                -35,
                107,
                -6,
                5,
                -3
            )
        }

        @JvmStatic
        fun initDecodeKeyB() {
            // Its four entries set the upper bound on pos2 in decodeString.
            decodeKeyB = byteArrayOf(
                27,
                93,
                -102,
                30
            )
        }
    

        init {
            // The keys are set first so that later decodeString or fillDecodedBytes calls can find
            // them.
            initDecodeKeyB()
            initDecodeKeyA()
            cursor = 0
            cursorNext = 1

            // Read the packed character table as UTF-16 chars
            val result = CharArray(2156)
            // Encoding as ISO-8859-1 turns each source char into one byte. asCharBuffer then pairs
            // bytes in big-endian order, so the source must give at least 4312 bytes or get throws
            // BufferUnderflowException.
            val charSource =
                ""
            ByteBuffer.wrap(charSource.toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(result, 0, result.size)
            charTable = result
            // Both vals must be assigned in this block, because they are declared without
            // initializers.
            seed = -1536027515310955744L
        }
    }
}
