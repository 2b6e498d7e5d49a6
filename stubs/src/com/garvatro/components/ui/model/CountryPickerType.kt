// Stand-in for the card components' country picker kinds (its original is not in the project).
package com.garvatro.components.ui.model

enum class CountryPickerType { PhoneCode, Country, Address, Phone }
