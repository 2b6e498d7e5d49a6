package com.garvatro.components.ui.model.style.base

import com.garvatro.components.ui.model.Padding

/** An icon: its drawable, size in dp, opacity and tint (ARGB), and padding. */
data class ImageStyle @JvmOverloads constructor(
    val iconId: Int? = null,
    val height: Int? = null,
    val width: Int? = null,
    val opacity: Float? = null,
    val tinColor: Long? = null,
    val padding: Padding = Padding(),
)
