/*
 * Turns a ContainerStyle into a Compose Modifier chain of an optional fixed width, then a rounded
 * background, then inner padding.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.style.base.ContainerStyle

class ContainerStyleToModifierMapper : Mapper<ContainerStyle, Modifier> {
    override fun map(from: ContainerStyle): Modifier {
        var modifier: Modifier = Modifier
        // Width is added only when it is set; a null width leaves the size to the layout.
        from.width?.let { modifier = modifier.width(it.dp) }
        // Background comes before padding, so the colour fills the whole box and the padding
        // insets the content inside it.
        return modifier
            .background(Color(from.color), RoundedCornerShape(from.borderRadius.dp))
            .padding(
                top = from.padding.top.dp,
                bottom = from.padding.bottom.dp,
                start = from.padding.start.dp,
                end = from.padding.end.dp,
            )
    }
}
