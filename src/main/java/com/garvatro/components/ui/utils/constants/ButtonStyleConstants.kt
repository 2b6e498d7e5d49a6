/*
 * Fixed values for button text, padding and container colours, read by name from one internal
 * object. The hex colour literals exceed Int range, so they are Long values.
 */
package com.garvatro.components.ui.utils.constants

internal object ButtonStyleConstants {
    val COLOR_TRANSPARENT = 0x00000000L
    const val LINE_HEIGHT = 20
    const val LETTER_SPACING = 0
    const val FONT_SIZE = 14
    const val COLOR = 0xFFFFFFFF
    const val CHECK_BOX_START_PADDING = 2
    const val CONTAINER_TOP_PADDING = 20
    const val CONTAINER_BOTTOM_PADDING = 12
    const val ENABLED_CONTAINER_COLOR = 0xFF186AFF
    const val DISABLED_CONTAINER_COLOR = 0xFFB0B0B0
    const val SUCCESS_CONTAINER_COLOR = 0xFF00856A
}
