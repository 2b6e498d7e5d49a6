package com.garvatro.components.ui.model.style.base

import com.garvatro.components.ui.model.Padding

/** The box around a component: background colour (ARGB), padding, and corner radius in dp. */
data class ContainerStyle @JvmOverloads constructor(
    val color: Long = 0x00000000,
    val padding: Padding = Padding(),
    val borderRadius: Int = 0,
    val width: Int? = null,
)
