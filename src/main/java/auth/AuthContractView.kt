package auth

/** The auth screen's contract with its presenter: the login view's callbacks. */
typealias AuthContractView = auth.ui.LoginView
