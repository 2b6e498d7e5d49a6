/*
 * Converts a ButtonStyle into the Compose values a button is drawn with. Each ARGB Long colour is
 * wrapped in a Compose Color, and the shape enum is switched to a Compose shape. The label and the
 * border container go to the two injected mappers. The class keeps no state of its own, so one
 * instance can map any number of styles.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.Shape
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

/** How a button looks, from its style: colours by state, shape, label and container. */
class ButtonStyleToInternalViewStyleMapper(
    private val textLabelMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
    private val containerMapper: Mapper<ContainerStyle, Modifier>,
) : Mapper<ButtonStyle, InternalButtonViewStyle> {
    /**
     * The border field, a ContainerStyle, becomes the button's modifier. The style's borderRadius
     * is read only for the RoundCorner shape and is ignored for the other two.
     */
    override fun map(from: ButtonStyle): InternalButtonViewStyle = InternalButtonViewStyle(
        containerColor = Color(from.containerColor),
        disabledContainerColor = Color(from.disabledContainerColor),
        successContainerColor = Color(from.successContainerColor),
        contentColor = Color(from.contentColor),
        disabledContentColor = Color(from.disabledContentColor),
        shape = when (from.shape) {
            Shape.Rectangle -> RectangleShape
            // Radius in dp from BorderRadius; the style's default BorderRadius(4) gives 4.dp
            // corners.
            Shape.RoundCorner -> RoundedCornerShape(from.borderRadius.radius.dp)
            Shape.Circle -> CircleShape
        },
        textStyle = textLabelMapper.map(from.textLabelStyle),
        modifier = containerMapper.map(from.border),
    )
}
