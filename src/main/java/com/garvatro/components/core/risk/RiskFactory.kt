package com.garvatro.components.core.risk

/**
 * Builds the device risk SDK for the payment. The risk SDK is not served here, so none is built,
 * and payments go without a device session.
 */
class RiskFactory {
    /** The risk SDK's device session id for a payment, or null without the SDK. */
    internal suspend fun deviceSessionId(): String? = null

    /** Builds the risk SDK: it fails, as the SDK is not served here. */
    @JvmName("build_IoAF18A\$core_standardRelease")
    internal suspend fun build(): Result<Unit> =
        Result.failure(UnsupportedOperationException("The device risk SDK is not available"))
}
