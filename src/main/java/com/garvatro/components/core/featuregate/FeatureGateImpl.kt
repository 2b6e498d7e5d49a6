package com.garvatro.components.core.featuregate

import java.util.concurrent.ConcurrentHashMap

/** The features that the payment session turns on, by flag name. */
class FeatureGateImpl : SessionFlagWriter {
    private val flags = ConcurrentHashMap.newKeySet<String>()

    fun isEnabled(flag: String): Boolean = flag in flags

    override fun write(enabledFlags: Collection<String>) {
        flags.addAll(enabledFlags)
    }
}
