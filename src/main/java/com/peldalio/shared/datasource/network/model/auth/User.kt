package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field may be absent in the payload and then decodes as null.
 */
@Serializable
data class User(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    @SerialName("is_superuser")
    val isSuperuser: Boolean? = null,
    @SerialName("is_org_admin")
    val isOrgAdmin: Boolean? = null,
)
