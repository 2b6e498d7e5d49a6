/*
 * Dagger factory that builds a new ScreenHeaderStyleUtils on each get call, around the
 * DesignTokens taken from tokensProvider.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenHeaderStyleUtilsFactory implements Factory {
    public final StyleModule module;
    public final Provider tokensProvider;

    public ScreenHeaderStyleUtilsFactory(StyleModule module, Factory tokensProvider) {
        this.module = module;
        this.tokensProvider = tokensProvider;
    }

    @Override
    public final Object get() {
        // The tokens are fetched on every call, so each new instance receives whatever the
        // provider returns at that moment. A value that is not DesignTokens throws
        // ClassCastException.
        return new ScreenHeaderStyleUtils((DesignTokens) tokensProvider.get());
    }
}
