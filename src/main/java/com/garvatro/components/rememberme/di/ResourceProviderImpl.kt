package com.garvatro.components.rememberme.di

import android.content.Context
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.ui.ResourceProvider

/** The remember-me screens' texts; the merchant's translations, where given, go before the app's own. */
class ResourceProviderImpl(
    context: Context,
    translations: Map<ComponentTranslationKey, String>?,
) : ResourceProvider(context, translations) {
    // The remember-me strings have no translation keys of their own.
    override fun getTranslationKey(resId: Int): ComponentTranslationKey? = null
}
