/*
 * Builds the input field style mapper for dependency injection by wrapping the text label style
 * mapper that its provider supplies.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.rememberme.di.StyleModule
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import dagger.internal.Factory
import dagger.internal.Provider

internal class InputFieldStyleMapperFactory(
    styleModule: StyleModule,
    private val textLabelStyleMapper: Provider<Any?>
) : Factory<Any?> {
    /**
     * Each call makes a new mapper and reads the provider again, and the provider's value must be
     * a Mapper or the cast throws ClassCastException.
     */
    override fun get(): InputFieldStyleToViewStyleMapper {
        return InputFieldStyleToViewStyleMapper(
            (textLabelStyleMapper.get() as Mapper<*, *>).uncheckedCast()
        )
    }
}

// Provider values are untyped; the cast takes the type the call site expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
