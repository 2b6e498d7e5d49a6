/*
 * Builds the mappers and style objects that the remember-me screens' looks come from. Most
 * parameters are star-typed mappers, which the class-wide suppression lets it cast to concrete
 * types. Erasure means these casts check nothing, so a mapper of the wrong types fails with a
 * ClassCastException only when it is used. The results of inputComponentStateMapper and
 * inputComponentViewStyleMapper match the types of styleProvider's inputStateMapper and
 * inputViewStyleMapper parameters.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.mapper.ButtonStyleToInternalViewStyleMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import com.garvatro.components.ui.utils.CountryPickerResourceProvider
import com.garvatro.components.ui.utils.CountryPickerStyleUtils
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils

/** The remember-me screens' style mappers and looks. */
@Suppress("UNCHECKED_CAST")
class StyleModule {
    /**
     * textLabelMapper must map TextLabelStyle to TextLabelViewStyle, and containerMapper must map
     * ContainerStyle to a Modifier.
     */
    fun buttonStyleToInternalStyleMapper(textLabelMapper: Mapper<*, *>, containerMapper: Mapper<*, *>) =
        ButtonStyleToInternalViewStyleMapper(textLabelMapper as Mapper<com.garvatro.components.ui.model.style.base.TextLabelStyle, TextLabelViewStyle>, containerMapper as Mapper<com.garvatro.components.ui.model.style.base.ContainerStyle, androidx.compose.ui.Modifier>)

    /**
     * Passes its three inputs straight to CountryPickerStyleUtils, with no casts.
     */
    fun countryPickerStyleUtils(
        designTokens: DesignTokens,
        resourceProvider: CountryPickerResourceProvider,
        headerStyleUtils: ScreenHeaderStyleUtils,
    ) = CountryPickerStyleUtils(designTokens, resourceProvider, headerStyleUtils)

    /**
     * Each mapped style gets its field state from inputFieldStateMapper, and a style with no title
     * gets an empty TextLabelState() instead of null, so the title state is always set.
     */
    fun inputComponentStateMapper(
        textLabelStateMapper: TextLabelStyleToStateMapper,
        inputFieldStateMapper: InputFieldStyleToInputFieldStateMapper,
    ): Mapper<InputComponentStyle, InputComponentState> = Mapper { style ->
        InputComponentState(
            inputFieldState = inputFieldStateMapper.map(style.inputFieldStyle),
            titleState = style.titleStyle?.let(textLabelStateMapper::map) ?: TextLabelState(),
        )
    }

    /** The input component's looks: its title, field and error label mapped with the given mappers, the container's modifier. */
    fun inputComponentViewStyleMapper(
        textLabelMapper: Mapper<*, *>,
        inputFieldMapper: Mapper<*, *>,
        containerMapper: Mapper<*, *>,
    ): Mapper<InputComponentStyle, InputComponentViewStyle> =
        com.garvatro.components.card.di.module.StyleMapperModule().provideInputComponentStyleMapper(
            textLabelMapper as Mapper<com.garvatro.components.ui.model.style.base.TextLabelStyle, TextLabelViewStyle>,
            inputFieldMapper as Mapper<com.garvatro.components.ui.model.style.base.InputFieldStyle, com.garvatro.components.ui.model.style.view.InputFieldViewStyle>,
            containerMapper as Mapper<com.garvatro.components.ui.model.style.base.ContainerStyle, androidx.compose.ui.Modifier>,
        )

    /**
     * The three star-typed mappers are cast to DefaultStyleProvider's parameter types in its
     * order: button style to internal button view style, input style to input view style, and
     * input style to input state.
     */
    fun styleProvider(
        resourceProvider: ResourceProvider,
        buttonViewStyleMapper: Mapper<*, *>,
        inputViewStyleMapper: Mapper<*, *>,
        inputStateMapper: Mapper<*, *>,
        textLabelStateMapper: TextLabelStyleToStateMapper,
        designTokens: DesignTokens,
    ) = DefaultStyleProvider(
        resourceProvider,
        buttonViewStyleMapper as Mapper<com.garvatro.components.ui.model.style.base.ButtonStyle, com.garvatro.components.ui.model.style.view.InternalButtonViewStyle>,
        inputViewStyleMapper as Mapper<InputComponentStyle, InputComponentViewStyle>,
        inputStateMapper as Mapper<InputComponentStyle, InputComponentState>,
        textLabelStateMapper,
        designTokens,
    )
}
