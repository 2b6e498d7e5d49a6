package com.garvatro.components.ui.model.style.base

import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.ui.model.Shape

/** A button: its colours in each state (ARGB), shape, container and label. */
data class ButtonStyle @JvmOverloads constructor(
    val containerColor: Long,
    val disabledContainerColor: Long,
    val successContainerColor: Long,
    val contentColor: Long,
    val disabledContentColor: Long,
    val shape: Shape = Shape.RoundCorner,
    val border: ContainerStyle = ContainerStyle(),
    val borderRadius: BorderRadius = BorderRadius(4),
    val textLabelStyle: TextLabelStyle = TextLabelStyle(),
)
