/*
 * Border styling values; the hex colours exceed Int range, so Kotlin types them as Long.
 */
package com.garvatro.components.ui.utils.constants

internal object BorderConstants {
    const val UNFOCUSED_BORDER_COLOR = 0xFF949494
    const val FOCUSED_BORDER_COLOR = 0xFF186AFF
    const val RADIUS = 4
    const val DISABLED_BORDER_COLOR = 0xFFB0B0B0
    const val ERROR_BORDER_COLOR = 0xFFAD283E
}
