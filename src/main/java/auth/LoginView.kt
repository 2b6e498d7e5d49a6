package auth

/** The sign-in screen's contract with its presenter: the login view's callbacks. */
typealias LoginView = auth.ui.LoginView
