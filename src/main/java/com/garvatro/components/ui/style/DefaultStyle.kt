/*
 * Holds builders for default styles. textLabelStyle takes the size, line height and letter spacing
 * from ButtonStyleConstants and the family, style and weight from the given Font.
 */
package com.garvatro.components.ui.style

import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.base.TextStyle
import com.garvatro.components.ui.utils.constants.ButtonStyleConstants

/** The components' default styles. */
internal object DefaultStyle {
    /** A label in the given colour and font (the default font when none). */
    fun textLabelStyle(text: String = "", textId: Int? = null, color: Long, fonts: Font? = null): TextLabelStyle {
        // A null Font falls back to Font()'s defaults for family, style and weight.
        val font = fonts ?: Font()
        // textAlign and maxLines are not passed here, so they keep TextStyle's defaults.
        return TextLabelStyle(
            text = text,
            textId = textId,
            textStyle = TextStyle(
                size = ButtonStyleConstants.FONT_SIZE,
                fontFamily = font.fontFamily,
                fontStyle = font.fontStyle,
                fontWeight = font.fontWeight,
                color = color,
                lineHeight = ButtonStyleConstants.LINE_HEIGHT,
                letterSpacing = ButtonStyleConstants.LETTER_SPACING,
            ),
        )
    }
}
