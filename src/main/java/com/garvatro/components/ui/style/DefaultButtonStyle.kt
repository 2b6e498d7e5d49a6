/*
 * Builds the default solid ButtonStyle. Each colour, radius and font argument may be left null,
 * and a null one falls back to a fixed default. The shape is always a round corner, and padding
 * feeds the border's ContainerStyle. The label gets its style from DefaultStyle.textLabelStyle,
 * tinted with the same content colour.
 */
package com.garvatro.components.ui.style

import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.ui.model.Padding
import com.garvatro.components.ui.model.Shape
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.utils.constants.ButtonStyleConstants

internal object DefaultButtonStyle {
    /**
     * Java callers get overloads that drop trailing arguments, such as solid(text) or solid(text,
     * textId). The label colour repeats the contentColor fallback instead of reading it from the
     * built style, so the two defaults must change together.
     */
    @JvmOverloads
    fun solid(
        text: String = "",
        textId: Int? = null,
        contentColor: Long? = null,
        containerColor: Long? = null,
        disabledContentColor: Long? = null,
        disabledContainerColor: Long? = null,
        successContainerColor: Long? = null,
        borderRadius: BorderRadius? = null,
        buttonFont: Font? = null,
        padding: Padding = Padding(20, 12, 16, 16)
    ) = ButtonStyle(
        containerColor = containerColor ?: 0xFF186AFFL,
        disabledContainerColor = disabledContainerColor ?: 0xFFB0B0B0L,
        successContainerColor = successContainerColor ?: 0xFF00856AL,
        contentColor = contentColor ?: 0xFFFFFFFFL,
        disabledContentColor = disabledContentColor ?: ButtonStyleConstants.COLOR_TRANSPARENT,
        shape = Shape.RoundCorner,
        border = ContainerStyle(
            padding = padding
        ),
        borderRadius = borderRadius ?: BorderRadius(4),
        textLabelStyle = DefaultStyle.textLabelStyle(
            text = text,
            textId = textId,
            color = contentColor ?: 0xFFFFFFFFL,
            fonts = buttonFont
        )
    )
}
