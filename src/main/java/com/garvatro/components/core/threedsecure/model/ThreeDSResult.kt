/*
 * Outcome of a 3DS challenge: success, or failure with an optional decline reason.
 */
package com.garvatro.components.core.threedsecure.model

sealed class ThreeDSResult {
    data object Success : ThreeDSResult()
    data class Failure(val declineReason: String?) : ThreeDSResult()
}
