/*
 * Maps a shared AuthResponse onto the SDK's AuthenticationData, copying user and token fields one
 * for one.
 */
@file:JvmName("AuthenticationDataKt")

package com.peldalio.sdk.android.network.model

import com.peldalio.shared.datasource.network.model.auth.AuthResponse

internal fun AuthResponse.toAuthData(): AuthenticationData? {
    // A missing data block yields null overall, not an empty AuthenticationData.
    return if (data != null) {
        AuthenticationData(
            user = if (data?.user != null) {
                // User is built only when the response has one, and its fields stay nullable.
                User(
                    isSuperuser = data?.user?.isSuperuser,
                    name = data?.user?.name,
                    id = data?.user?.id,
                    email = data?.user?.email,
                    isOrgAdmin = data?.user?.isOrgAdmin
                )
            } else {
                null
            },
            token = if (data?.token != null) {
                // Token is handled alike, so a response with a user but no token keeps token null.
                AuthToken(
                    access = data?.token?.access,
                    refresh = data?.token?.refresh
                )
            } else {
                null
            }
        )
    } else {
        null
    }
}
