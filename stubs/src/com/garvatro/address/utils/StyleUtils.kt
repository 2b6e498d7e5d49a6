// Stand-in for the address SDK's style helper (the maker's address SDK is not served): the looks of the address button.
package com.garvatro.address.utils

import com.garvatro.components.ui.model.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.style.base.InputFieldBorderStyle
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.base.TextStyle
import com.garvatro.components.ui.utils.CountryPickerStyleUtils
import com.garvatro.components.ui.utils.ScreenHeaderStyleUtils

class StyleUtils(
    val resourceProvider: ResourceProvider,
    private val designTokens: DesignTokens,
    val countryPickerStyleUtils: CountryPickerStyleUtils,
    val screenHeaderStyleUtils: ScreenHeaderStyleUtils,
) {
    /** The button that opens the address form: the address's summary, or a prompt while there is none; framed unless the form stands alone. */
    fun addressButtonStyle(isStandalone: Boolean, isEmpty: Boolean, layoutDirection: LayoutDirection): InputFieldStyle {
        val colors = designTokens.colorTokensMain
        val align = if (layoutDirection == LayoutDirection.Rtl) TextAlign.End else TextAlign.Start
        return InputFieldStyle(
            textStyle = TextStyle(color = colors.text, textAlign = align),
            placeholderText = if (isEmpty) "Add billing address" else "",
            placeholderStyle = TextStyle(color = colors.secondary, textAlign = align),
            borderStyle = if (isStandalone) InputFieldBorderStyle(unfocusedBorderColor = colors.background, focusedBorderColor = colors.background)
            else InputFieldBorderStyle(unfocusedBorderColor = colors.formBorder, focusedBorderColor = colors.outline),
            containerColor = colors.formBackground,
        )
    }
}
