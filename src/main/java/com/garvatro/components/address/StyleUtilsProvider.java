/*
 * Supplies the address style helpers. On each get it gathers a resource provider, design tokens,
 * country picker style helpers and screen header style helpers from their providers and passes
 * them to the style module.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.address.utils.StyleUtils;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.utils.CountryPickerStyleUtils;
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StyleUtilsProvider implements Factory {
    public final AddressStyleModule addressStyleModule;
    public final Provider designTokensFactory;
    public final Provider countryPickerStyleUtilsFactory;
    public final Provider resourceProviderFactory;
    public final Provider screenHeaderStyleUtilsFactory;

    /**
     * Arguments map in order to resources, design tokens (the Factory), country picker helpers and
     * screen header helpers; the fields are declared in a different order.
     */
    public StyleUtilsProvider(AddressStyleModule addressStyleModule, Provider flowProvider, Factory provider, Provider flowProvider2, Provider flowProvider3) {
        this.addressStyleModule = addressStyleModule;
        this.resourceProviderFactory = flowProvider;
        this.designTokensFactory = provider;
        this.countryPickerStyleUtilsFactory = flowProvider2;
        this.screenHeaderStyleUtilsFactory = flowProvider3;
    }

    @Override
    public final Object get() {
        // Every provider result is cast to its expected type; a mismatch throws
        // ClassCastException.
        StyleUtils provideStyleUtils = this.addressStyleModule.provideStyleUtils((ResourceProvider) this.resourceProviderFactory.get(), (DesignTokens) this.designTokensFactory.get(), (CountryPickerStyleUtils) this.countryPickerStyleUtilsFactory.get(), (ScreenHeaderStyleUtils) this.screenHeaderStyleUtilsFactory.get());
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideStyleUtils);
        return provideStyleUtils;
    }
}
