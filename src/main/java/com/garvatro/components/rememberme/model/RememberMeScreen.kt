package com.garvatro.components.rememberme.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The remember-me screens the customer moves between: authenticate, pick another way, or a web page. */
@Serializable
sealed class RememberMeScreen {
    @Serializable
    data object Authentication : RememberMeScreen()

    @Serializable
    data object Alternative : RememberMeScreen()

    @Serializable
    data class WebViewDialog(val url: String) : RememberMeScreen()

    companion object {
        @JvmField
        val cachedSerializer: Lazy<KSerializer<RememberMeScreen>> = lazy { serializer() }
    }
}
