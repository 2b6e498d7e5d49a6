package forgotpassword

/** The forgot-password screen: the outcome of the reset request. */
interface ForgotPasswordView {
    fun showSuccess(message: String)
    fun showError(message: String)
}
