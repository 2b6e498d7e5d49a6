package app.cart

/** The app's stored state and texts (AppPrefs) under the name the sign-in screens use. */
typealias TranslationManager = AppPrefs
