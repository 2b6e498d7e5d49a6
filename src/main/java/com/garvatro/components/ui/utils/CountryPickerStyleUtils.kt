/*
 * Builds the country picker's label styles from the design tokens and the resource provider. The
 * header is delegated to ScreenHeaderStyleUtils, using the provider's title.
 */
package com.garvatro.components.ui.utils

import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.base.TextStyle
import com.garvatro.components.ui.utils.constants.DefaultStyleConstants

/** The country picker's looks: its header, and each country's row (name, or name and dialling code for a phone). */
class CountryPickerStyleUtils(
    private val designTokens: DesignTokens,
    val resourceProvider: CountryPickerResourceProvider,
    private val headerStyleUtils: ScreenHeaderStyleUtils,
) {
    fun headerStyle(): TextLabelStyle = headerStyleUtils.headerStyle(resourceProvider.title)

    /**
     * With withDialingCode set, a country that the provider names "France" with dialling code 33
     * reads "France (+33)"; without it the text is just the name. The text colour comes from the
     * main text token.
     */
    fun countryItemStyle(country: Country, withDialingCode: Boolean): TextLabelStyle = TextLabelStyle(
        text = resourceProvider.countryName(country) + if (withDialingCode) " (+${country.dialingCode})" else "",
        textStyle = TextStyle(size = DefaultStyleConstants.FONT_SIZE, color = designTokens.colorTokensMain.text),
    )
}
