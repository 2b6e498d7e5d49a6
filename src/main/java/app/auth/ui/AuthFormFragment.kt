package app.auth.ui

/** The sign-in form tab, as its click listeners and text watchers see it. */
typealias AuthFormFragment = SignInFragment
