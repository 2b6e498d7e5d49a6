/*
 * Holds a user record in which every field may be absent and then stays null.
 */
package com.peldalio.sdk.android.network.model

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val isSuperuser: Boolean? = null,
    val isOrgAdmin: Boolean? = null,
)
