/*
 * Singleton store for the public key, cross-platform version and card form configuration, each
 * written through a public setter and read within the module through an internal getter.
 */
package com.peldalio.shared.di

import holder.CopyOnWriteValue
import com.peldalio.shared.securevault.models.CardFormConfiguration

object PeldaLioStore {
    /**
     * Stays null until setPublicKey is called, so readers of publicKey must handle null.
     */
    private val _publicKey = CopyOnWriteValue<String?>(null)
    internal val publicKey: String?
        get() = _publicKey.value

    fun setPublicKey(value: String?) {
        _publicKey.set(value)
    }

    private val _crossPlatformVersion = CopyOnWriteValue<String?>(null)
    internal val crossPlatformVersion: String?
        get() = _crossPlatformVersion.value

    fun setCrossPlatformVersion(value: String?) {
        _crossPlatformVersion.set(value)
    }

    /**
     * Starts from a default CardFormConfiguration, so the getter has a non-null value before any
     * setter call.
     */
    private val _cardFormConfiguration = CopyOnWriteValue(CardFormConfiguration())
    internal val cardFormConfiguration: CardFormConfiguration
        get() = _cardFormConfiguration.value

    fun setCardFormConfiguration(value: CardFormConfiguration) {
        _cardFormConfiguration.set(value)
    }
}
