package com.garvatro.components.rememberme.model

import java.net.URLEncoder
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

    /** The route of the screen in the remember-me sheet's navigation. */
    fun toRoute(): String = when (this) {
        Authentication -> "authentication"
        Alternative -> "alternative"
        is WebViewDialog -> "webview?url=${URLEncoder.encode(url, "UTF-8")}"
    }

    companion object {
        @JvmField
        val cachedSerializer: Lazy<KSerializer<RememberMeScreen>> = lazy { serializer() }
    }
}
