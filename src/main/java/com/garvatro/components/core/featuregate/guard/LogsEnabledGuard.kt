/*
 * Reads one feature flag from a FeatureGateImpl each time isActive is read; the private
 * constructor leaves fromFeatureGate as the only way to build one.
 */
package com.garvatro.components.core.featuregate.guard

import com.garvatro.components.core.featuregate.FeatureGateImpl

/** Whether the payment session's "logs_enabled" flag is on. */
class LogsEnabledGuard private constructor(private val featureGate: FeatureGateImpl) {
    /**
     * Nothing is cached, so a flag change shows on the next read.
     */
    val isActive: Boolean
        get() = featureGate.isEnabled(FLAG)

    companion object {
        const val FLAG = "logs_enabled"

        fun fromFeatureGate(featureGate: FeatureGateImpl): LogsEnabledGuard = LogsEnabledGuard(featureGate)
    }
}
