package com.garvatro.components.ui.model

/** Padding in dp. */
data class Padding(val top: Int = 0, val bottom: Int = 0, val start: Int = 0, val end: Int = 0)
