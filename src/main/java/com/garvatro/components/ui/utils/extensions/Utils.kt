package com.garvatro.components.ui.utils.extensions

import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.Color
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.ui.utils.CountryPickerResourceProvider

object Utils {
    /** An ARGB colour as Compose's. */
    fun toComposeColor(value: Long): Color = Color(value)

    /** Whether the context's layout runs right to left. */
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** A phone's country as the phone field shows it: the country's name, as the picker names it, and its dialling code. */
    fun buildPhoneCountryText(country: Country, config: CountryPickerResourceProvider): String =
        "${config.countryName(country)} (+${country.dialingCode})"
}
