package com.garvatro.components.interfaces.localisation

/** The languages the components' texts come in. */
enum class Locale(val code: String) {
    Ar("ar"),
    En("en"),
}
