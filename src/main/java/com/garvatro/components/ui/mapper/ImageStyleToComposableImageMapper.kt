/*
 * Builds a lazily drawn icon from an ImageStyle. The returned lambda reads the style only when it
 * is composed. It applies padding, then size, then alpha to a single modifier.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.style.base.ImageStyle

/** Turns an icon's style into the composable that draws it; null for a style without an icon. */
class ImageStyleToComposableImageMapper : Mapper<ImageStyle, (@Composable () -> Unit)?> {
    override fun map(from: ImageStyle): (@Composable () -> Unit)? {
        // A style with no drawable id gives null rather than an empty composable.
        val iconId = from.iconId ?: return null
        return {
            var modifier: Modifier = Modifier.padding(
                top = from.padding.top.dp,
                bottom = from.padding.bottom.dp,
                start = from.padding.start.dp,
                end = from.padding.end.dp,
            )
            // Size is applied only when both dimensions are set; a style with just one of them
            // keeps the image's own size.
            if (from.height != null && from.width != null) {
                modifier = modifier.size(width = from.width.dp, height = from.height.dp)
            }
            from.opacity?.let { modifier = modifier.alpha(it) }
            // contentDescription is null, so accessibility services treat the icon as decorative.
            // A null tint draws the drawable in its own colours.
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = modifier,
                colorFilter = from.tinColor?.let { ColorFilter.tint(Color(it)) },
            )
        }
    }
}
