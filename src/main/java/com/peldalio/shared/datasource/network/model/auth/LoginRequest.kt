/*
 * Holds the email and password sent as a login body.
 */
package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
)
