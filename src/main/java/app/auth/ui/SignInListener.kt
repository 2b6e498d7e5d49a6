package app.auth.ui

/** The screen that hosts the sign-in tab (the auth screen). */
typealias SignInListener = authviews.AuthScreenListener
