package com.garvatro.components.ui.utils.extensions

import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.Color

object Utils {
    /** An ARGB colour as Compose's. */
    fun toComposeColor(value: Long): Color = Color(value)

    /** Whether the context's layout runs right to left. */
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
