/*
 * Wraps a 3DS challenge URL in a request whose result handler reports the outcome of that
 * challenge for one payment. The caller supplies the component, payment ID, logging context and
 * callbacks, and the returned ThreeDSRequest later passes a ThreeDSResult and an error stack to
 * the handler. On Success or Failure it sends a PaymentActionCompleted product event tagged with
 * the log detail type, then notifies the component callback and finally calls onChallengeCompleted
 * with true or false.
 */
package com.garvatro.components.core.threedsecure

import com.garvatro.components.core.threedsecure.model.ThreeDSRequest
import com.garvatro.components.core.threedsecure.model.ThreeDSResult
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.insight.ProductEventName
import com.garvatro.components.interfaces.insight.ProductEventProperties

class ThreeDSUtils {

    /**
     * Building the request runs nothing by itself; no event is logged and no callback fires until
     * the request's handler is invoked with a result.
     */
    internal fun buildThreeDSRequest(
        component: PaymentMethodComponent,
        paymentId: String,
        challengeUrl: String,
        logger: Logger,
        logDetails: LogDetails,
        componentCallback: ComponentCallback,
        onChallengeCompleted: (Boolean) -> Unit
    ): ThreeDSRequest {
        // Reports the challenge outcome, notifies the component callbacks and signals completion
        return ThreeDSRequest(challengeUrl) { threeDSResult, errorStack ->
            val type = logDetails.type.value
            when (threeDSResult) {
                is ThreeDSResult.Success -> {
                    logger.sendProductEvent(
                        ProductEventName.PaymentActionCompleted,
                        ProductEventProperties(
                            type,
                            type,
                            "3ds",
                            paymentId = paymentId,
                            status = "succeeded"
                        )
                    )
                    // onSuccess and onError are optional, so when one is null the outcome is still
                    // logged and onChallengeCompleted still fires.
                    componentCallback.onSuccess?.invoke(component, paymentId)
                    onChallengeCompleted(true)
                }

                is ThreeDSResult.Failure -> {
                    logger.sendProductEvent(
                        ProductEventName.PaymentActionCompleted,
                        ProductEventProperties(
                            type,
                            type,
                            "3ds",
                            paymentId = paymentId,
                            status = "failed"
                        )
                    )
                    // The failure is surfaced as a declined payment request, and its message
                    // includes the decline reason only when the result carries one.
                    val checkoutError = CheckoutError.PaymentMethod(
                        error = threeDSResult.buildDeclineMessage(),
                        errorType = CheckoutErrorCode.PAYMENT_REQUEST_DECLINED,
                        details = logDetails.toPaymentMethodErrorDetails()
                    )
                    logger.logError(checkoutError, errorStack)
                    componentCallback.onError?.invoke(component, checkoutError)
                    // onChallengeCompleted is called last in both branches, after the event, the
                    // error log and the component callback.
                    onChallengeCompleted(false)
                }
            }
        }
    }
}
