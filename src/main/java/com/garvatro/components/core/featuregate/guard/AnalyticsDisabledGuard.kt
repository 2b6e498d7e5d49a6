/*
 * Reports the analytics_disabled flag of a feature gate. Its private constructor means instances
 * come only through fromFeatureGate.
 */
package com.garvatro.components.core.featuregate.guard

import com.garvatro.components.core.featuregate.FeatureGateImpl

/** Whether the payment session's "analytics_disabled" flag is on. */
class AnalyticsDisabledGuard private constructor(private val featureGate: FeatureGateImpl) {
    /**
     * Read from the gate on every access, so flags written later show up.
     */
    val isActive: Boolean
        get() = featureGate.isEnabled(FLAG)

    companion object {
        const val FLAG = "analytics_disabled"

        fun fromFeatureGate(featureGate: FeatureGateImpl): AnalyticsDisabledGuard = AnalyticsDisabledGuard(featureGate)
    }
}
