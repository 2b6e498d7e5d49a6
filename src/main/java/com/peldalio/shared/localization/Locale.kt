/*
 * Lists the supported locales, and the exhaustive when maps each one to its own Strings
 * implementation.
 */
package com.peldalio.shared.localization

enum class Locale {
    En,
    Ar,
    Fr;

    companion object {
        fun localizedStrings(locale: Locale) : Strings {
            return when(locale) {
                En -> EnStrings()
                Ar -> ArStrings()
                Fr -> FrStrings()
            }
        }
    }
}
