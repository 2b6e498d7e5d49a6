/*
 * Reports the custom_tabs_enabled flag of a feature gate. Its private constructor means instances
 * come only through fromFeatureGate.
 */
package com.garvatro.components.core.featuregate.guard

import com.garvatro.components.core.featuregate.FeatureGateImpl

/** Whether the payment session's "custom_tabs_enabled" flag is on. */
class CustomTabsEnabledGuard private constructor(private val featureGate: FeatureGateImpl) {
    /**
     * Read from the gate on every access, so flags written later show up.
     */
    val isActive: Boolean
        get() = featureGate.isEnabled(FLAG)

    companion object {
        const val FLAG = "custom_tabs_enabled"

        fun fromFeatureGate(featureGate: FeatureGateImpl): CustomTabsEnabledGuard = CustomTabsEnabledGuard(featureGate)
    }
}
