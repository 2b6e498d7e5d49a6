/*
 * Describes how text is rendered: size, font family, style, weight, ARGB color, alignment and
 * length or line limits, all defaulted.
 */
package com.garvatro.components.ui.model.style.base

import com.garvatro.components.interfaces.uicustomisation.font.FontFamily
import com.garvatro.components.interfaces.uicustomisation.font.FontStyle
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight
import com.garvatro.components.ui.model.TextAlign
import com.garvatro.components.ui.utils.constants.DesignConstants

data class TextStyle(
    val size: Int = 14,
    val fontFamily: FontFamily = DesignConstants.fontFamily,
    val fontStyle: FontStyle = FontStyle.Normal,
    val fontWeight: FontWeight = FontWeight.Normal,
    // Opaque black in ARGB
    val color: Long = 0xFF000000,
    val textAlign: TextAlign = TextAlign.Start,
    val maxLines: Int = Int.MAX_VALUE,
    val maxLength: Int? = null,
    val lineHeight: Int? = null,
    val letterSpacing: Int? = null,
)
