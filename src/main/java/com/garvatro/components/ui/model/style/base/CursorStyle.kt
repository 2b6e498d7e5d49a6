/*
 * A field's cursor colours as ARGB, for normal input and for error.
 */
package com.garvatro.components.ui.model.style.base

data class CursorStyle(val cursorColor: Long, val errorCursorColor: Long)
