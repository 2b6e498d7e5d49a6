@file:JvmName("ErrorMapperKt")

package com.peldalio.shared.errorhandling

/**
 * Executes [block], catches any thrown [Throwable], maps it through [ErrorMapper.mapThrowable],
 * and rethrows the mapped [MHThrowable].
 */
internal inline fun <T> executeCatching(block: () -> T): T {
    return try {
        block()
    } catch (e: Throwable) {
        // An MHThrowable thrown by block is rethrown as the same instance, not wrapped.
        throw ErrorMapper.mapThrowable(e)
    }
}
