/*
 * Collects key=value strings in call order; addParam returns the builder for chaining.
 */
package com.garvatro.components.core

internal class ParameterBuilder {

    val entries = mutableListOf<String>()

    fun addParam(key: String, value: Any): ParameterBuilder =
        apply { entries.add("$key=$value") }
}
