package com.garvatro.components.core.featuregate

/** Takes the feature flags that the payment session turns on. */
interface SessionFlagWriter {
    fun write(enabledFlags: Collection<String>)
}
