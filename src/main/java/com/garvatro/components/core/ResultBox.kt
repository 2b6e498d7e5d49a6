package com.garvatro.components.core

/**
 * Boxes the raw value that a suspend function returning Result hands back (its success value or
 * its failure) into a kotlin.Result, whose constructor Java can't call: Result.success keeps the
 * raw value as it is, a failure included.
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
