/*
 * Supplies a primitive state flow repository made by the repository companion's create method.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimitiveStateRepositoryProvider implements Factory {
    public final AddressStyleModule addressStyleModule;

    public PrimitiveStateRepositoryProvider(AddressStyleModule addressStyleModule) {
        this.addressStyleModule = addressStyleModule;
    }

    @Override
    public final Object get() {
        // getClass throws NullPointerException when the module is null, so a missing module fails
        // here.
        this.addressStyleModule.getClass();
        PrimitiveStateFlowRepository create = PrimitiveStateFlowRepository.Companion.create(null);
        // Dagger's check turns a null repository into a NullPointerException.
        Preconditions.checkNotNullFromProvides(create);
        return create;
    }
}
