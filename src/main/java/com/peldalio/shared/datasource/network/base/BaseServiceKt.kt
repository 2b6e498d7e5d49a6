/*
 * Turns a JsonElement into T by printing it as JSON text and decoding that with
 * jsonWithIgnoredUnknownKeys.
 */
@file:JvmName("BaseServiceKt")

package com.peldalio.shared.datasource.network.base

import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import kotlinx.serialization.json.JsonElement

inline fun <reified T> JsonElement.convert(): T =
    jsonWithIgnoredUnknownKeys.decodeFromString(toString())
