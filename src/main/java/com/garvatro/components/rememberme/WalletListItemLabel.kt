/*
 * Draws a text label on a coloured background with rounded corners, using the style and state from
 * a TextLabelViewItem.
 */
package com.garvatro.components.rememberme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.view.TextLabelView

@Composable
internal fun WalletListItemLabel(color: Color, viewItem: TextLabelViewItem) {
    // The background is set before the padding, so the colour and 4dp rounded shape cover the 8dp
    // horizontal padding as well as the text.
    Box(
        modifier = Modifier
            .background(color = color, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The view item's style and state are handed to TextLabelView unchanged.
        TextLabelView(viewItem.style, viewItem.state)
    }
}
