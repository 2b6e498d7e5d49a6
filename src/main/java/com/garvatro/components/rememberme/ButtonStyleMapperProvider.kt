/*
 * Supplies ButtonStyleToInternalStateMapper instances through a Dagger factory, using the text
 * label style mapper from its provider.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.di.StyleModule
import com.garvatro.components.ui.mapper.ButtonStyleToInternalStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

internal class ButtonStyleMapperProvider(
    private val styleModule: StyleModule,
    private val textLabelMapperProvider:
        Provider<TextLabelStyleToStateMapper>
): Factory<ButtonStyleToInternalStateMapper> {
    override fun get(): ButtonStyleToInternalStateMapper  {
        // A new mapper is built on every get call, with whatever text label mapper the provider
        // returns at that moment.
        return ButtonStyleToInternalStateMapper(
            textLabelMapperProvider.get()
        )
    }

}
