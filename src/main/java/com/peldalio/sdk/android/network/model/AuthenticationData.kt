/*
 * Serializable bundle of a user and its auth token, both optional.
 */
package com.peldalio.sdk.android.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthenticationData(
    val user: User? = null,
    val token: AuthToken? = null
)
