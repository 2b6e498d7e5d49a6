/*
 * Supplies the country picker style helpers. On each get it reads a resource provider, design
 * tokens and screen header helpers from their providers and passes them to the style module's
 * factory method.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.utils.CountryPickerResourceProvider;
import com.garvatro.components.ui.utils.CountryPickerStyleUtils;
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CountryPickerStyleUtilsProvider implements Factory {
    public final AddressStyleModule addressStyleModule;
    public final Provider countryPickerResourceProviderFactory;
    public final Provider designTokensFactory;
    public final Provider screenHeaderStyleUtilsFactory;

    /**
     * The first Provider supplies resources, the Factory supplies design tokens and the last
     * Provider supplies screen header helpers; swapping these arguments would put the wrong object
     * behind each cast in get.
     */
    public CountryPickerStyleUtilsProvider(AddressStyleModule addressStyleModule, Provider flowProvider, Factory provider, Provider flowProvider2) {
        this.addressStyleModule = addressStyleModule;
        this.countryPickerResourceProviderFactory = flowProvider;
        this.designTokensFactory = provider;
        this.screenHeaderStyleUtilsFactory = flowProvider2;
    }

    @Override
    public final Object get() {
        // Casts each provider result to the expected type; a mismatched type throws
        // ClassCastException.
        CountryPickerStyleUtils provideCountryPickerStyleUtils = this.addressStyleModule.provideCountryPickerStyleUtils((CountryPickerResourceProvider) this.countryPickerResourceProviderFactory.get(), (DesignTokens) this.designTokensFactory.get(), (ScreenHeaderStyleUtils) this.screenHeaderStyleUtilsFactory.get());
        // Rejects a null result from the module with NullPointerException.
        Preconditions.checkNotNullFromProvides(provideCountryPickerStyleUtils);
        return provideCountryPickerStyleUtils;
    }
}
