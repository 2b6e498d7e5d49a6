package com.garvatro.components.kmp.rememberme.shared.model

/** The language (and country) of the remember-me texts. */
sealed class CheckoutLocale(val language: String, val country: String? = null) {
    object En : CheckoutLocale("en")
    object Ar : CheckoutLocale("ar")
    class Other(language: String, country: String? = null) : CheckoutLocale(language, country)
}
