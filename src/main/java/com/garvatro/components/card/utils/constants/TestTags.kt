/*
 * Holds string tags that identify card form elements, such as inputs, the pay button, scheme views
 * and the bottom sheet, for tests. As const vals they are inlined at compile time wherever they
 * are used.
 */
package com.garvatro.components.card.utils.constants

/**
 * Description: Test tags used for testing purposes
 *
 */
internal object TestTags {

    /**
     * Each value is its constant's name in lower case, and no two values are the same.
     */
    const val INFO_VIEW = "info_view"
    const val INFO_BOTTOM_SHEET = "info_bottom_sheet"
    const val CARD_SCHEME_ITEM_SELECTED = "card_scheme_item_selected"
    const val SCHEME_COMPONENT_BELOW_CARD_NUMBER = "scheme_component_below_card_number"
    const val TRAILING_ICON_SCHEME_COMPONENT = "trailing_icon_scheme_component"
    const val CARD_NUMBER_INPUT = "card_number_input"
    const val CARD_HOLDER_NAME_INPUT = "card_holder_name_input"
    const val EXPIRY_DATE_INPUT = "expiry_date_input"
    const val CVV_INPUT = "cvv_input"
    const val PAY_BUTTON = "pay_button"
    const val SCHEME_CHOICE_VIEW = "scheme_choice_view"
    const val BOTTOM_SHEET_CLOSE_BUTTON = "bottom_sheet_close_button"
    const val ADDRESS_CHECKBOX = "address_checkbox"
}
