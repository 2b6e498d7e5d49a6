package com.garvatro.components.interfaces.ui

import android.content.Context
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey

/**
 * Gives the components' texts: the merchant's translation for a string's key where one is set,
 * else the string resource of the current locale.
 */
abstract class ResourceProvider(
    private val context: Context,
    private val translation: Map<ComponentTranslationKey, String>?,
) {
    /** The translation key of a string resource, or null when it has none. */
    abstract fun getTranslationKey(resId: Int): ComponentTranslationKey?

    fun getString(resId: Int, vararg formatArgs: Any): String {
        val translated = getTranslationKey(resId)?.let { translation?.get(it) }
        if (translated != null) {
            return if (formatArgs.isEmpty()) translated else String.format(translated, *formatArgs)
        }
        return if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)
    }
}
