/*
 * Holds the five colours a component is drawn with: border, primary, action, background and
 * success.
 */
package com.garvatro.components.core.ui.model

import androidx.compose.ui.graphics.Color

data class ComponentColors(
    val border: Color,
    val primary: Color,
    val action: Color,
    val background: Color,
    val success: Color
) {
    /**
     * Replaces the generated toString, so any new property must be added here by hand to show up.
     */
    override fun toString(): String = "ComponentColors(border=$border, primary=$primary," +
            " action=$action, background=$background, success=$success)"
}
