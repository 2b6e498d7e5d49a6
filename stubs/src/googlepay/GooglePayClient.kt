package googlepay

/**
 * Stand-in for the Google Pay client (play-services-wallet), which is not served: the device can't
 * pay with Google Pay here, so it is never ready to pay and gives no payment data (unpaid).
 */
class GooglePayClient {
    /** Whether the customer can pay with Google Pay on this device: never here. */
    suspend fun isReadyToPay(request: String): Boolean = false

    /** The customer's payment data (JSON) for the request; here always a failure: Google Pay is not available. */
    suspend fun loadPaymentData(request: String): Result<String> =
        Result.failure(IllegalStateException("Google Pay is not available on this device"))
}
