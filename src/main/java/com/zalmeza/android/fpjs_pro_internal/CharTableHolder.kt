/*
 * Holds static key tables and a char table, and turns them into strings in three ways. The
 * companion's initializer fills keyTable, keyBytes and charTable first, so both byte-arithmetic
 * decoders can read their key arrays from the first call on. decodeString and decodeIntoArray
 * build a byte array by repeated subtraction over a key array and widen each byte to a char;
 * decodeIntoArray returns its result through element 0 of the caller's array.
 * resolveStringReflectively maps a run of charTable entries through reflectively loaded methods,
 * builds their lookup arguments partly with decodeString, and also returns through element 0 of an
 * array.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.nio.ByteBuffer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Function object of arity 1 that keeps the captured scope it was built with in a public field;
 * the members below live in the companion and are reached statically.
 */
class CharTableHolder(
    @JvmField
    public val scope: CapturedScope
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        public val charTable: CharArray

        @JvmField
        public val seed: Long

        @JvmField
        public var keyBytes: ByteArray? = null

        @JvmField
        public var pendingIndex: Int

        @JvmField
        public var nextStep: Int

        @JvmField
        public var baseOffset: Int = 0x00

        @JvmField
        public var keyTable: ByteArray? = null

        @JvmStatic
        fun initKeyBytes() {
            val bytes = byteArrayOf(
                10,
                -17,
                -106,
                -61,
                -6,
                5,
                -3
            )
            keyBytes = bytes
            baseOffset = 29 + 30
        }

        @JvmStatic
        fun initKeyTable() {
            val bytes = byteArrayOf(
                9,
                50,
                -90,
                103
            )
            keyTable = bytes
        }

        @JvmStatic
        fun decodeString(x: Byte, indexSeed: Byte, valueSeed: Byte): String {
            var copied = 106 - valueSeed
            var masked = (indexSeed.toInt() * 2) + 4
            val base = (0 - (x.toInt() * 4))
            val source = ByteArray(1 - (x.toInt() * 4))
            val keys = keyTable
            var i = 0
            // Without a key table the start value and read position are shifted before the loop.
            if (keys == null) {
                val next = masked + 1
                copied = -masked + base
                masked = next
            }
            while (true) {
                source[i] = copied.toByte()
                val next = i + 1
                // Comparing the old index against base stops after base + 1 bytes, which fills the
                // array exactly.
                if (i == base) break
                val keyval2 = keys!![masked]
                masked++
                copied = -keyval2 + copied
                i = next
            }
            // Each byte becomes the char with the same low eight bits.
            return String(CharArray(source.size) { (source[it].toInt() and 0xff).toChar() })
        }

        @JvmStatic
        fun decodeIntoArray(x: Short, lengthSeed: Byte, indexSeed: Short, source: Array<Any?>) {
            var key = indexSeed * 4 + 4
            val offset = 99 - x
            val base = (lengthSeed * 3 + 1)
            val target = ByteArray(base)
            val scrammbuff = keyBytes
            var copied: Int
            var scramble: Int
            var i: Int
            // The do-while(false) lets a one-byte result leave through break@decode before any key
            // byte is read.
            decode@ do {
                // With no key array the loop starts from key at index 0, using base as the first
                // subtrahend.
                if (scrammbuff == null) {
                    scramble = base
                    copied = key
                    i = 0
                } else {
                    copied = key
                    key = offset
                    target[0] = key.toByte()
                    i = 1
                    if (i == base) break@decode
                    scramble = scrammbuff[copied].toInt()
                }
                while (true) {
                    key = key - scramble + 6
                    copied++
                    target[i] = key.toByte()
                    i++
                    if (i == base) break
                    scramble = scrammbuff!![copied].toInt()
                }
            } while (false)
            // Each byte becomes the char with the same low eight bits.
            source[0] = String(CharArray(target.size) { (target[it].toInt() and 0xff).toChar() })
        }

        @JvmStatic
        fun resolveStringReflectively(
            interceptorHandler: Array<Any?>,
            baseObject: Char,
            baseOffset: Int,
            maxRounds: Int
        ) {
            val candidateIndex = ArgumentHolder()
            // One mixed value per output position, kept until the second loop narrows them to
            // chars.
            val charBuffer = LongArray(maxRounds)
            val intType = Integer.TYPE

            // The reflectively invoked step method advances candidateIndex.index.
            candidateIndex.index = 0
            while (true) {
                val i = candidateIndex.index
                if (i >= maxRounds) break
                val c = charTable[baseOffset + i]

                val code = try {
                    val codeArgs = arrayOf<Any?>(c.code)
                    // Each method is first looked up by a numeric id; only on a miss is loadMethod
                    // called, with arguments built from constants, platform calls and a
                    // decodeString result.
                    var lastSeen = InterceptorHolder.findCachedMethod(-31669226)
                    if (lastSeen == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        lastSeen = InterceptorHolder.loadMethod(
                            Color.green(0) + 52,
                            2122 - android.os.Process.getGidForName(""),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            564618947,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    (lastSeen as Method).invoke(null, *codeArgs) as Long
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause when there is one, so an exception thrown inside
                    // the invoked method reaches the caller as itself rather than wrapped.
                    throw e.cause ?: e
                }

                val mixed = try {
                    // Slots are filled to match the parameter types long, long, long, int passed
                    // to loadMethod below.
                    val mixArgs = arrayOfNulls<Any>(4)
                    mixArgs[3] = baseObject.code
                    mixArgs[2] = seed
                    mixArgs[1] = i.toLong()
                    mixArgs[0] = code
                    var res = InterceptorHolder.findCachedMethod(-897540670)
                    if (res == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val longType = java.lang.Long.TYPE
                        res = InterceptorHolder.loadMethod(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50,
                            TextUtils.indexOf("", '0', 0, 0) + 2797,
                            (32780 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar(),
                            356204311,
                            false,
                            decodeString(0, 0, 3),
                            arrayOf<Class<*>>(longType, longType, longType, intType)
                        )
                    }
                    (res as Method).invoke(null, *mixArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                charBuffer[i] = mixed

                try {
                    val intervaltags = arrayOfNulls<Any>(2)
                    // The same holder goes in both slots, so the step method reads and updates one
                    // shared index.
                    intervaltags[1] = candidateIndex
                    intervaltags[0] = candidateIndex
                    var res = InterceptorHolder.findCachedMethod(359345605)
                    if (res == null) {
                        res = InterceptorHolder.loadMethod(
                            TextUtils.getOffsetAfter("", 0) + 52,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2175,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            -892301552,
                            false,
                            decodeString(0, 0, 2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (res as Method).invoke(null, *intervaltags)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(maxRounds)
            // Reset so the second pass walks the buffer from position 0 using the same step
            // method.
            candidateIndex.index = 0
            while (true) {
                val pos = candidateIndex.index
                if (pos >= maxRounds) {
                    interceptorHandler[0] = String(chars)
                    return
                }
                // toInt().toChar() keeps only the low 16 bits, so a stored 0x10041 becomes char
                // code 0x41.
                chars[pos] = charBuffer[pos].toInt().toChar()
                try {
                    val intervaltags = arrayOfNulls<Any>(2)
                    intervaltags[1] = candidateIndex
                    intervaltags[0] = candidateIndex
                    var res = InterceptorHolder.findCachedMethod(359345605)
                    if (res == null) {
                        res = InterceptorHolder.loadMethod(
                            52 - TextUtils.indexOf("", "", 0, 0),
                            2175 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            -892301552,
                            false,
                            decodeString(0, 0, 2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (res as Method).invoke(null, *intervaltags)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    

        init {
            // The key arrays must exist before any decode call reads them.
            initKeyTable()
            initKeyBytes()
            pendingIndex = 0
            nextStep = 0x01
            // Each char of the table is read from two bytes of the ISO-8859-1 encoded string.
            val charArray: CharArray = CharArray(2156)
            val byteArray: ByteArray = "".toByteArray(charset("ISO-8859-1"))
            // ByteBuffer defaults to big-endian, so the first byte of each pair becomes the high
            // byte of the char.
            ByteBuffer.wrap(byteArray).asCharBuffer().get(charArray, 0, 2156)
            charTable = charArray
            seed = -3093755379613807971L
        }
    }
}
