/*
 * Builds the decline message for a failed 3DS result, adding the decline reason when one is
 * present.
 */
package com.garvatro.components.core.threedsecure

import com.garvatro.components.core.threedsecure.model.ThreeDSResult

internal fun ThreeDSResult.Failure.buildDeclineMessage(): String {
    val baseMessage = "The payment request was declined"
    return if (declineReason != null) "$baseMessage. Decline reason: $declineReason." else baseMessage
}
