/*
 * Draws a Material 3 text label when viewState is visible, taking its text from viewState and its
 * text style, line limit and modifier from viewStyle; while hidden, it adds nothing to the layout.
 */
package com.garvatro.components.ui.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

/** A text label; shows nothing while its state is not visible. */
@Composable
fun TextLabelView(viewStyle: TextLabelViewStyle, viewState: TextLabelState) {
    if (viewState.isVisible.value) {
        Text(
            text = viewState.text.value,
            style = viewStyle.textStyle,
            maxLines = viewStyle.maxLines,
            modifier = viewStyle.modifier,
        )
    }
}
