package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.rememberme.di.StyleModule
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import sb.raw.b_2
import sb.raw.e_2

internal class InputFieldStyleMapperFactory(
    styleModule: StyleModule,
    private val textLabelStyleMapper: e_2
) : b_2 {
    /**
     * Every call builds a new mapper and fetches the label mapper from its provider again.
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
