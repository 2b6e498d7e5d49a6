package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

/** Where the payment comes from: the app to return to after a redirect, and the components' version. */
internal data class SessionMetaData(
    @Json(name = "redirect_context") val redirectContext: RedirectContext? = null,
    @Json(name = "internal_platform") val internalPlatform: InternalPlatform,
)
