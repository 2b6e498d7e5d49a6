/*
 * Dagger factory that gathers design tokens, a country picker resource provider and screen header
 * style utilities from three providers and passes them to StyleModule.countryPickerStyleUtils,
 * returning the non-null CountryPickerStyleUtils it builds.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.utils.CountryPickerResourceProvider;
import com.garvatro.components.ui.utils.CountryPickerStyleUtils;
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils;

public final class CountryPickerStyleProvider implements dagger.internal.Factory {
    public final StyleModule styleModule;
    public final dagger.internal.Provider tokensProvider;
    public final dagger.internal.Provider resourceProvider;
    public final dagger.internal.Provider headerStyleProvider;

    public CountryPickerStyleProvider(StyleModule module,
                                      dagger.internal.Factory tokensProvider,
                                      dagger.internal.Provider resourceProvider,
                                      dagger.internal.Provider headerStyleProvider) {
        this.styleModule = module;
        this.tokensProvider = tokensProvider;
        this.resourceProvider = resourceProvider;
        this.headerStyleProvider = headerStyleProvider;
    }

    @Override
    public final Object get() {
        DesignTokens designTokens = (DesignTokens) tokensProvider.get();
        // The local resourceProvider shadows the field of the same name, so the field is reached
        // through this while the local holds the resolved value, and the local is what goes to the
        // module.
        CountryPickerResourceProvider resourceProvider = (CountryPickerResourceProvider) this.resourceProvider.get();
        ScreenHeaderStyleUtils headerStyleUtils = (ScreenHeaderStyleUtils) headerStyleProvider.get();

        CountryPickerStyleUtils utils =
                styleModule.countryPickerStyleUtils(designTokens, resourceProvider, headerStyleUtils);
        // Throws NullPointerException if the module returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(utils);
        return utils;
    }
}
