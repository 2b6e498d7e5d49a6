/*
 * Shows a picker's empty-result message as two text labels, a title over a subtitle, centred in
 * all the space the parent gives. Each label is drawn from the style and state held in its
 * TextLabelViewItem.
 */
package com.garvatro.components.ui.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.view.TextLabelView

@Composable
fun PickerItemNotFoundView(
    title: TextLabelViewItem,
    subtitle: TextLabelViewItem
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        modifier = Modifier
            .fillMaxSize()
    ) {
        TextLabelView(
            viewStyle = title.style,
            viewState = title.state
        )
        TextLabelView(
            viewStyle = subtitle.style,
            viewState = subtitle.state
        )
    }
}
