package com.garvatro.components.ui.utils

import com.garvatro.components.interfaces.model.contact.Country

/** The country picker's texts: its title, search hint, a country's name and what shows when nothing matches. */
open class CountryPickerResourceProvider(
    val title: String = "Country",
    val searchHint: String = "Search",
    val notFound: String = "No country found",
) {
    open fun countryName(country: Country): String = country.displayName()
}
