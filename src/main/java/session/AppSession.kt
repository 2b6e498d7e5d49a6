package session

/** The app's stored state (AppPrefs) under the name these screens use. */
typealias AppSession = app.cart.AppPrefs
