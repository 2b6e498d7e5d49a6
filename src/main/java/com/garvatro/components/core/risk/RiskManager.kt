package com.garvatro.components.core.risk

import com.garvatro.components.interfaces.insight.Logger
import kotlinx.coroutines.CoroutineScope

/** Gives a payment the device session id that the risk SDK publishes for it, when there is one. */
class RiskManager(
    private val logger: Logger,
    private val riskFactory: RiskFactory,
    private val coroutineScope: CoroutineScope,
) {
    /** The device session id for the payment, or null; a failure of the risk SDK is logged and passed over. */
    @JvmName("publishAndHandleRiskResult\$core_standardRelease")
    internal suspend fun publishAndHandleRiskResult(cardBin: String?): String? = try {
        riskFactory.deviceSessionId()
    } catch (e: Exception) {
        logger.logWarning("Risk data could not be published", "risk_publish_failed", e.toString())
        null
    }

    @JvmName("publishRiskData\$core_standardRelease")
    internal suspend fun publishRiskData(cardBin: String?): String? = publishAndHandleRiskResult(cardBin)

    /** Starts the risk SDK for the payment; a failure is logged, and payments go without a device session. */
    @JvmName("performInitialize_IoAF18A\$core_standardRelease")
    internal suspend fun performInitialize(): Result<Unit> = riskFactory.build().onFailure { e ->
        logger.logWarning("Risk SDK could not be started", "risk_init_failed", e.toString())
    }
}
