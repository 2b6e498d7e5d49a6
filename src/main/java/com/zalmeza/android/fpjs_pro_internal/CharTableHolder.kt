package com.zalmeza.android.fpjs_pro_internal

import java.nio.ByteBuffer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CharTableHolder(
    @JvmField
    public val scope: CapturedScope
) : Lambda(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        public val charTable: CharArray

        @JvmField
        public val seed: Long

        @JvmField
        public val keyBytes: ByteArray? = null

        @JvmField
        public var pendingIndex: Int

        @JvmField
        public var nextStep: Int

        @JvmField
        public val baseOffset: Int = 0x00

        @JvmField
        public val keyTable: ByteArray? = null

        init {
            initTableI()
            initTableG()
            pendingIndex = 0
            nextStep = 0x01
            // Each char of the table is read from two bytes of the ISO-8859-1 encoded string.
            val charArray: CharArray = CharArray(2156)
            val byteArray: ByteArray = "".toByteArray(charset("ISO-8859-1"))
            ByteBuffer.wrap(byteArray).asCharBuffer().get(charArray, 0, 2156)
            charTable = charArray
            seed = -3093755379613807971L
        }
    }
}
