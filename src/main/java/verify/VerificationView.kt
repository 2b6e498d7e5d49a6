package verify

/** A screen that verifies the customer's number and can show why it failed. */
interface VerificationView {
    fun showError(message: String)
}
