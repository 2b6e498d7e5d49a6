/*
 * Offers Google Pay as a payment method that reports whether the device can pay, and on submit
 * asks Google Pay for payment data. A GooglePayMediator is given its repository and mapper once,
 * at construction, and makes the Google Pay calls on the component's main-thread scope. A token
 * goes to payWithToken together with this component. Any failure becomes a string that
 * handlePaymentAttemptError logs and passes to the callback's onError.
 */
package com.garvatro.components.wallet

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.wallet.common.GooglePayMapper
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The Google Pay component: available when Google Pay can pay on the device; paying hands Google
 * Pay's token to payWithToken (the session's payment), and a failure goes to the callback's onError.
 */
class WalletComponent(
    publicKey: String,
    val componentCallback: ComponentCallback,
    @JvmField val dependencies: Dependencies,
    payWithToken: suspend (WalletComponent, String) -> Unit,
) : PaymentMethodComponent {
    /** What the component logs with. */
    class Dependencies(val logger: Logger, val logDetails: LogDetails)

    override val name: ComponentName = ComponentName.GooglePay
    /**
     * SupervisorJob keeps one failed payment coroutine from cancelling the whole scope, and
     * Main.immediate runs the work at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @get:JvmName("getMediator\$wallet_standardRelease")
    internal val mediator = GooglePayMediator(
        scope,
        publicKey,
        onToken = { token -> payWithToken(this, token) },
        onError = { error -> scope.launch { handlePaymentAttemptError(this@WalletComponent, dependencies.logger, dependencies.logDetails, componentCallback.onError, error) } },
    ).apply {
        // The mediator's repository and mapper are lateinit, so both are set here before any call
        // can reach them; without them, isGooglePayReady or payByGooglePay would throw.
        GooglePayMediator_MembersInjector.injectRepository(this, GooglePayRepositoryImpl())
        GooglePayMediator_MembersInjector.injectMapper(this, GooglePayMapper())
    }

    /**
     * There is no input to check, so the component counts as valid exactly when Google Pay is
     * available.
     */
    override suspend fun isValid(): Boolean = isAvailable()

    override suspend fun isAvailable(): Boolean = mediator.isGooglePayReady()

    override fun submit() {
        // Returns at once; the outcome arrives later through payWithToken or through
        // componentCallback.onError.
        mediator.payByGooglePay()
    }

    companion object {
        /** A Google Pay attempt that failed: logged, and told to the merchant's onError. */
        @JvmName("handlePaymentAttemptError\$wallet_standardRelease")
        internal fun handlePaymentAttemptError(
            component: WalletComponent,
            logger: Logger,
            logDetails: LogDetails,
            onError: ((PaymentMethodComponent, CheckoutError) -> Unit)?,
            error: String,
        ) {
            logger.logWarning("Google Pay payment failed", "google_pay_failed", error)
            // With no onError set, the failure is only logged. The exception's message, or its
            // toString when it has no message, becomes the CheckoutError's message.
            onError?.invoke(component, CheckoutError.PaymentMethod(error, CheckoutErrorCode.PAYMENT_REQUEST_FAILED))
        }
    }
}
