/*
 * Bundles a label's text, integer icon and category; equality compares all three fields.
 */
package com.ixravel.fulladdress.model

data class AddressLabel(
    val label: String,
    val icon: Int,
    val type: AddressLabelType
)
