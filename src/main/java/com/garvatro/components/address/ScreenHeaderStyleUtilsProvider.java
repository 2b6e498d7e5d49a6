/*
 * Supplies new screen header style helpers on each get, built from design tokens read from the
 * stored provider.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenHeaderStyleUtilsProvider implements Factory {
    public final Provider designTokensFactory;

    public ScreenHeaderStyleUtilsProvider(AddressStyleModule addressStyleModule, Factory provider) {
        this.designTokensFactory = provider;
    }

    @Override
    public final Object get() {
        // Design tokens are fetched on every call, so each helper gets whatever the provider
        // returns at that moment.
        final ScreenHeaderStyleUtils screenHeaderStyleUtils = new ScreenHeaderStyleUtils((DesignTokens) this.designTokensFactory.get());
        return screenHeaderStyleUtils;
    }
}
