/*
 * Wraps one optional cvv string, null when not given.
 */
package com.peldalio.shared.datasource.network.model.common

data class MethodMetaData(
    val cvv: String? = null,
)
