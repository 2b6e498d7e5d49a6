package com.garvatro.components.rememberme.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The save card screens: the form to save the card, or a web page (the remember-me terms). */
@Serializable
sealed class SaveCardScreen {
    @Serializable
    data object Form : SaveCardScreen()

    @Serializable
    data class WebViewDialog(val url: String) : SaveCardScreen()

    companion object {
        @JvmField
        val cachedSerializer: Lazy<KSerializer<SaveCardScreen>> = lazy { serializer() }
    }
}
