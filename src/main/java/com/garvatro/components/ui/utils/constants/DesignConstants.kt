/*
 * Shared design defaults; at present only the default font family.
 */
package com.garvatro.components.ui.utils.constants

import com.garvatro.components.interfaces.uicustomisation.font.FontFamily

internal object DesignConstants {
    val fontFamily: FontFamily = FontFamily.Default
}
