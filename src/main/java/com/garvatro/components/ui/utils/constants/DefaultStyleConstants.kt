/*
 * Default sizes, paddings and a background colour for form fields, icons and list items, kept in
 * one internal object and read by name.
 */
package com.garvatro.components.ui.utils.constants

internal object DefaultStyleConstants {
    /**
     * The L suffix makes this a Long like the other colour constants; without it the literal would
     * be an Int.
     */
    const val BACKGROUND_COLOR = 0x00000000L
    const val PHONE_CONTAINER_START_PADDING = 4
    const val LINE_HEIGHT = 24
    const val LETTER_SPACING = 0
    const val BORDER_RADIUS = 4
    const val CONTAINER_TOP_PADDING = 10
    const val CONTAINER_PADDING = 16
    const val FONT_SIZE = 16
    const val LABEL_FONT_SIZE = 12
    const val WALLET_LIST_ITEM_CONTAINER_PADDING = 24
    const val FORM_FIELD_GAP = 8
    /**
     * Icons get 10 of padding on each side of their 30 by 16 box.
     */
    const val LEADING_ICON_START_PADDING = 10
    const val LEADING_ICON_END_PADDING = 10
    const val TRAILING_ICON_START_PADDING = 10
    const val TRAILING_ICON_END_PADDING = 10
    const val ICON_WIDTH = 30
    const val ICON_HEIGHT = 16
}
