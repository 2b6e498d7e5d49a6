package com.garvatro.components.kmp.rememberme.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale

/** The remember-me screens' locale, as Compose state, so that the screens recompose when it changes. */
class LocaleStateRepository(initial: Locale) {
    var locale: Locale by mutableStateOf(initial)
}
