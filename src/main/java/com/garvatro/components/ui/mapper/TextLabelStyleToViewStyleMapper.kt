/*
 * Converts a label's text style to Compose's through toComposeTextStyle and copies its line limit.
 * The modifier keeps TextLabelViewStyle's default.
 */
package com.garvatro.components.ui.mapper

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

class TextLabelStyleToViewStyleMapper : Mapper<TextLabelStyle, TextLabelViewStyle> {
    override fun map(from: TextLabelStyle): TextLabelViewStyle = TextLabelViewStyle(
        textStyle = from.textStyle.toComposeTextStyle(),
        maxLines = from.textStyle.maxLines,
    )
}
