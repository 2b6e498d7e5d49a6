/*
 * Turns design tokens into a ComposeStyle. It reads the main colour set and the Subheading font
 * once, then builds a heading text style, a corner shape and a component colour set from them. The
 * mapper keeps no state, so one instance can map many token sets.
 */
package com.garvatro.components.core.mapper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvatro.components.core.ui.model.ComponentColors
import com.garvatro.components.core.ui.model.ComposeStyle
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import com.garvatro.components.ui.utils.extensions.toComposeFontWeight
import com.garvatro.components.ui.utils.extensions.toFontFamily

/** The flow's own style (method headings, corners and colours) from the merchant's design tokens. */
class DesignTokensToCoreComposeStyleMapper : Mapper<DesignTokens, ComposeStyle> {
    override fun map(from: DesignTokens): ComposeStyle {
        val colors = from.colorTokensMain
        // The Subheading font may be absent from the map; then the family is left unset and the
        // weight falls back to SemiBold.
        val font = from.fonts[FontName.Subheading]
        // The heading size is fixed at 16 sp whatever the tokens hold; only its colour, family and
        // weight follow them.
        return ComposeStyle(
            subHeadingTextStyle = TextStyle(
                color = Color(colors.text),
                fontSize = 16.sp,
                fontFamily = font?.fontFamily?.toFontFamily(),
                fontWeight = font?.fontWeight?.toComposeFontWeight() ?: FontWeight.SemiBold,
            ),
            roundedCornerShape = RoundedCornerShape(from.borderFormRadius.radius.dp),
            componentColors = ComponentColors(
                border = Color(colors.border),
                primary = Color(colors.primary),
                action = Color(colors.action),
                background = Color(colors.background),
                success = Color(colors.success),
            ),
        )
    }
}
