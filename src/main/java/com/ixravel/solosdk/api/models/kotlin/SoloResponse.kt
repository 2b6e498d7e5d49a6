/*
 * Wraps a payload of any type T under one data field.
 */
package com.ixravel.solosdk.api.models.kotlin

data class SoloResponse<T>(
    val data: T
)
