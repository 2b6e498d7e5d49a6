package com.garvatro.components.interfaces.data

/** Values that the components share by key. */
open class PrimitiveStateRepository(private val values: Map<*, *>) {
    operator fun get(key: Any?): Any? = values[key]
}
