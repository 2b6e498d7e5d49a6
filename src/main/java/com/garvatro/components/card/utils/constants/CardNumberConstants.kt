/*
 * Holds compile-time numeric constants for the card payment method's bottom sheet, icons and
 * scheme selection. Every value is an Int except ICON_INACTIVE_OPACITY, which is a Float.
 */
package com.garvatro.components.card.utils.constants

/**
 * Description: Constants used in card payment method
 *
 */
internal object CardNumberConstants {
    const val CARD_META_DATA_THRESHOLD = 8
    const val BOTTOM_SHEET_PADDING = 8
    const val BOTTOM_SHEET_RADIUS = 24
    const val CLOSE_ICON_HEIGHT = 14
    const val CLOSE_ICON_WIDTH = 14
    const val CARD_SCHEME_ITEM_PADDING = 2
    const val CARD_SCHEME_ITEM_BORDER_STROKE_WIDTH = 2
    const val SCHEME_SIZE_THREE = 3

    const val CARD_SCHEME_HEIGHT = 34
    const val CARD_SCHEME_WIDTH = 44
    const val ICON_PADDING = 8
    const val MIN_SCHEMES_FOR_SELECTION = 1
    /**
     * This is a Float fraction between 0 and 1, not an Int size like its neighbours.
     */
    const val ICON_INACTIVE_OPACITY = 0.2f
    const val INFO_ROW_CONTENT_SPACING = 4
}
