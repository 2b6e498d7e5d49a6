package com.garvatro.components.interfaces.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Events that the components send one another (e.g. the screen to go to); the oldest unread goes when full. */
open class PrimitiveSharedFlowRepository<T> {
    private val events = MutableSharedFlow<T>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val flow: SharedFlow<T> = events.asSharedFlow()

    suspend fun emit(value: T) = events.emit(value)
}
