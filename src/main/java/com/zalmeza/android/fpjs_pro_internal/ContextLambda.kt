package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda

class ContextLambda(@JvmField val context: Context) : Function1<Error, Unit>, Lambda<Unit>(1) {
    companion object {

        @JvmField
        val decodeKeyA: ByteArray? = null

        @JvmField
        val decodeKeyB: ByteArray? = null

        @JvmField
        var cursor: Int = 0

        @JvmField
        var cursorNext: Int = 0

        @JvmField
        val charTable: CharArray

        @JvmField
        val seed: Long

        init {
            initDecodeKeyB()
            initDecodeKeyA()
            cursor = 0
            cursorNext = 1

            // Read the packed character table as UTF-16 chars
            val result = CharArray(2156)
            val charSource =
                ""
            ByteBuffer.wrap(charSource.toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(result, 0, result.size)
            charTable = result
            seed = -1536027515310955744L
        }
    }
}
