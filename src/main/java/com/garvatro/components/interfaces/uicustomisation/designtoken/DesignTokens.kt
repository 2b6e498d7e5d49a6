package com.garvatro.components.interfaces.uicustomisation.designtoken

import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontName

/** The merchant's appearance for the components: colours, fonts by role, and corner radii. */
data class DesignTokens(
    val colorTokensMain: ColorTokens = ColorTokens(),
    val fonts: Map<FontName, Font> = emptyMap(),
    val borderButtonRadius: BorderRadius = BorderRadius(4),
    val borderFormRadius: BorderRadius = BorderRadius(4),
)
