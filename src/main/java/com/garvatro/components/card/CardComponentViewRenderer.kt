package com.garvatro.components.card

import androidx.compose.runtime.Composable

/** Shows a card component's form. */
class CardComponentViewRenderer(val cardComponent: CardComponent) {
    @Composable
    fun Render() = cardComponent.Render()
}
