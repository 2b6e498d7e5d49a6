/*
 * Supplies the CardValidator by asking ValidationModule for one built from a
 * SupportedSchemesRepository and a ResourceProvider. The two dependencies arrive as raw Providers
 * and are resolved and cast on each get() call. They then pass through the static provide method,
 * which rejects a null validator.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.api.CardValidator;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.data.SupportedSchemesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidationModule_ProvideCardValidatorFactory implements Factory {
    private final ValidationModule module;

    private final Provider supportedSchemesRepositoryProvider;

    private final Provider resourceProviderProvider;

    // Both provider parameters have the type Provider, so swapping them at a call site still
    // compiles. The mix-up shows only as a ClassCastException when get() runs.
    public ValidationModule_ProvideCardValidatorFactory(ValidationModule module,
        Provider supportedSchemesRepositoryProvider,
        Provider resourceProviderProvider) {
        this.module = module;
        this.supportedSchemesRepositoryProvider = supportedSchemesRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public CardValidator get() {
        // The supported-schemes provider is called before the resource provider. Nothing here
        // caches the validator, so every get() asks the module for one again.
        return provideCardValidator(module, (SupportedSchemesRepository) supportedSchemesRepositoryProvider.get(), (ResourceProvider) resourceProviderProvider.get());
    }

    public static ValidationModule_ProvideCardValidatorFactory create(ValidationModule module,
        Provider supportedSchemesRepositoryProvider,
        Provider resourceProviderProvider) {
        return new ValidationModule_ProvideCardValidatorFactory(module, supportedSchemesRepositoryProvider, resourceProviderProvider);
    }

    public static CardValidator provideCardValidator(ValidationModule instance,
        SupportedSchemesRepository supportedSchemesRepository,
        ResourceProvider resourceProvider) {
        CardValidator validator = instance.provideCardValidator(supportedSchemesRepository, resourceProvider);
        // A null from provideCardValidator throws a NullPointerException here, so a CardValidator
        // returned from this class is never null.
        Preconditions.checkNotNull(validator);
        return validator;
    }
}
