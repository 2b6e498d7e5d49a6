/*
 * Holds the shared current locale and its strings, starting with English.
 */
package com.peldalio.shared.localization

object LocalizationManager {
    private lateinit var currentStrings: Strings
    private var currentLocale: Locale = Locale.En

    /**
     * Runs after currentLocale is initialised, so currentStrings is set before either getter can
     * read it.
     */
    init {
        updateLocale(currentLocale)
    }

    val locale get() = currentLocale

    val strings get() = currentStrings

    fun updateLocale(locale: Locale) {
        currentLocale = locale
        currentStrings = Locale.localizedStrings(locale)
    }
}
