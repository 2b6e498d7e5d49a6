/*
 * Tracks one card form field's latest state: on creation it registers itself under its type with
 * the configured collector, and each set call forwards the raw value to a weakly held collector
 * and keeps the returned state.
 */
package com.peldalio.shared.securevault.fields

import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.securevault.Weak
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.util.DefaultLogManager

internal class SecureTextFieldVM(private val configuration: SecureTextFieldConfiguration) {

    private var collector: Weak<CardCollector>? = null

    var currentState: CardFieldState? = null
        private set

    init {
        DefaultLogManager.info("Initializing SecureTextFieldVM with configuration type: ${configuration.type}")
        configuration.collector.registerField(configuration.type, this)
    }

    fun set(value: String) {
        DefaultLogManager.debug("Setting value for field: ${configuration.type}")
        // Stays null until setCollector has been called, and again becomes null once the weak
        // reference no longer yields a collector.
        currentState = collector?.get()?.updateField(configuration.type, value)
    }

    fun setCollector(collector: Weak<CardCollector>) {
        DefaultLogManager.info("Setting collector for SecureTextFieldVM")
        this.collector = collector
    }
}
