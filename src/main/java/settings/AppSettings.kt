package settings

/** The app's stored state (AppPrefs) under the name the address screens use. */
typealias AppSettings = app.cart.AppPrefs
