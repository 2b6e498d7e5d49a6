package com.garvatro.components.kmp.rememberme.utils

import com.garvatro.components.kmp.rememberme.shared.model.TranslationKey

/** The remember-me texts: the merchant's translation of a text where given, else the SDK's own. */
internal class ResourceProvider(private val translations: Map<TranslationKey, String>?) {
    fun getString(key: TranslationKey, default: String): String = translations?.get(key) ?: default
}
