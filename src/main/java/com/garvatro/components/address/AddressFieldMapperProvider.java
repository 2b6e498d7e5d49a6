/*
 * Supplies the mapper that turns an address field into an address field item. On each get it reads
 * a style mapper, a state mapper, a resource provider and design tokens from their providers and
 * hands them to the style module's factory method. Nothing is stored between calls, so every get
 * queries all four sources and calls the module again.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.address.model.AddressFieldItem;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.AddressField;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressFieldMapperProvider implements Factory {
    public final AddressStyleModule addressStyleModule;
    public final InputComponentViewStyleMapperProvider addressStyleMapperFactory;
    public final Provider designTokensFactory;
    public final Provider stateMapperFactory;
    public final Provider resourceProviderFactory;

    /**
     * Argument order differs from field order: the two Provider arguments become the state mapper
     * and resource sources, and the Factory argument becomes the design tokens source.
     */
    public AddressFieldMapperProvider(AddressStyleModule addressStyleModule, InputComponentViewStyleMapperProvider inputComponentViewStyleMapperProvider, Provider flowProvider, Provider flowProvider2, Factory provider) {
        this.addressStyleModule = addressStyleModule;
        this.addressStyleMapperFactory = inputComponentViewStyleMapperProvider;
        this.stateMapperFactory = flowProvider;
        this.resourceProviderFactory = flowProvider2;
        this.designTokensFactory = provider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type the module expects; a provider yielding another
        // type throws ClassCastException.
        Mapper<AddressField, AddressFieldItem> provideAddressFieldMapper = this.addressStyleModule.provideAddressFieldMapper((Mapper) this.addressStyleMapperFactory.get(), (Mapper) this.stateMapperFactory.get(), (ResourceProvider) this.resourceProviderFactory.get(), (DesignTokens) this.designTokensFactory.get());
        // Throws NullPointerException if the module returned null, so callers never receive a null
        // mapper.
        Preconditions.checkNotNullFromProvides(provideAddressFieldMapper);
        return provideAddressFieldMapper;
    }
}
