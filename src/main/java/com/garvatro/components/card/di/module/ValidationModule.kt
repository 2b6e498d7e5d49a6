/*
 * Supplies the card validator, built from the supported card schemes and the resource provider.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.card.operations.validator.CardValidatorImpl
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedSchemesRepository

class ValidationModule {
    /**
     * Each call returns a new CardValidatorImpl.
     */
    fun provideCardValidator(
        supportedSchemesRepository: SupportedSchemesRepository,
        resourceProvider: ResourceProvider,
    ): CardValidator = CardValidatorImpl(supportedSchemesRepository, resourceProvider)
}
