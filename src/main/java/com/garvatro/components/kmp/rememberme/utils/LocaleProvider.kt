package com.garvatro.components.kmp.rememberme.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import com.garvatro.components.kmp.rememberme.shared.model.CheckoutLocale
import java.util.Locale

/**
 * Android implementation: Provides locale-aware string resources
 */
internal object LocaleProvider {
    /**
     * The current default locale as a string
     */
    val current: String
        @Composable
        get() = java.util.Locale.getDefault().toString()

    /**
     * Creates a composition local provider for the Android platform, ensuring strings are retrieved
     * in the appropriate language based on the provided [locale], including its country if present.
     *
     * @param locale The checkout locale to apply
     */
    @Composable
    fun provides(locale: CheckoutLocale): ProvidedValue<*> {
        val configuration = LocalConfiguration.current
        val country = locale.country
        // Country is optional. Without it, the locale is built from the language alone.
        val javaLocale = if (country != null) {
            Locale(locale.language, country)
        } else {
            Locale(locale.language)
        }
        // This mutates the Configuration instance read from LocalConfiguration, and the same
        // object is provided back.
        configuration.setLocale(javaLocale)
        // This changes the JVM-wide default, so formatString and later reads of current also see
        // this locale.
        Locale.setDefault(javaLocale)
        return LocalConfiguration.provides(configuration)
    }
}
