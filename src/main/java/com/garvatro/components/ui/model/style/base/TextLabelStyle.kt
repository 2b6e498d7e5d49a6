/*
 * Bundles a label's literal text, an optional numeric text id, a TextStyle and an input-field
 * flag; @JvmOverloads lets Java callers omit trailing defaulted arguments.
 */
package com.garvatro.components.ui.model.style.base

data class TextLabelStyle @JvmOverloads constructor(
    val text: String = "",
    val textId: Int? = null,
    val textStyle: TextStyle = TextStyle(),
    val isLabelPreparingForInputField: Boolean = false
)
