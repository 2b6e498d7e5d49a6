// Stand-in for the address SDK's style module (the maker's address SDK is not served): builds its mappers and looks from the card components' own.
package com.garvatro.address.di

import com.garvatro.address.model.AddressFieldItem
import com.garvatro.address.utils.StyleUtils
import com.garvatro.components.card.di.module.StyleMapperModule
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.base.TextStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.utils.CountryPickerResourceProvider
import com.garvatro.components.ui.utils.CountryPickerStyleUtils
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils

@Suppress("UNCHECKED_CAST")
class AddressStyleModule {
    fun provideStyleMapper(
        textLabelMapper: TextLabelStyleToViewStyleMapper,
        containerMapper: ContainerStyleToModifierMapper,
    ): Mapper<InputComponentStyle, InputComponentViewStyle> =
        StyleMapperModule().provideInputComponentStyleMapper(textLabelMapper, InputFieldStyleToViewStyleMapper(), containerMapper)

    fun provideStateMapper(
        textLabelMapper: TextLabelStyleToStateMapper,
        inputFieldMapper: Mapper<*, *>,
    ): Mapper<InputComponentStyle, InputComponentState> = Mapper { style ->
        InputComponentState(
            inputFieldState = (inputFieldMapper as Mapper<InputFieldStyle, InputFieldState>).map(style.inputFieldStyle),
            titleState = style.titleStyle?.let(textLabelMapper::map) ?: TextLabelState(),
        )
    }

    /** Each field of the form: its title (the field's name, marked when optional) over an input in the merchant's colours. */
    fun provideAddressFieldMapper(
        viewStyleMapper: Mapper<*, *>,
        stateMapper: Mapper<*, *>,
        resourceProvider: ResourceProvider,
        designTokens: DesignTokens,
    ): Mapper<AddressField, AddressFieldItem> = Mapper { field ->
        val views = viewStyleMapper as Mapper<InputComponentStyle, InputComponentViewStyle>
        val states = stateMapper as Mapper<InputComponentStyle, InputComponentState>
        val text = TextStyle(color = designTokens.colorTokensMain.text)
        fun style(title: String) = InputComponentStyle(
            titleStyle = TextLabelStyle(text = title, textStyle = text),
            inputFieldStyle = InputFieldStyle(textStyle = text, containerColor = designTokens.colorTokensMain.formBackground),
            errorMessageStyle = TextLabelStyle(textStyle = text.copy(color = designTokens.colorTokensMain.error)),
            isInputFieldOptional = field.isOptional,
        )
        val title = field.name.name.replace(Regex("(?<=[a-z])(?=[A-Z0-9])"), " ") + if (field.isOptional) " (optional)" else ""
        if (field.name == AddressField.Companion.Name.Phone) {
            AddressFieldItem.Phone(field, states.map(style("Country code")), states.map(style(title)), views.map(style(title)))
        } else {
            AddressFieldItem.Text(field, states.map(style(title)), views.map(style(title)))
        }
    }

    fun provideCountryPickerStyleUtils(
        resourceProvider: CountryPickerResourceProvider,
        designTokens: DesignTokens,
        headerStyleUtils: ScreenHeaderStyleUtils,
    ) = CountryPickerStyleUtils(designTokens, resourceProvider, headerStyleUtils)

    fun provideStyleUtils(
        resourceProvider: ResourceProvider,
        designTokens: DesignTokens,
        countryPickerStyleUtils: CountryPickerStyleUtils,
        headerStyleUtils: ScreenHeaderStyleUtils,
    ) = StyleUtils(resourceProvider, designTokens, countryPickerStyleUtils, headerStyleUtils)
}
