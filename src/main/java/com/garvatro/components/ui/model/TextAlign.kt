/*
 * Text alignments, each mapped one to one onto Compose's TextAlign.
 */
package com.garvatro.components.ui.model

enum class TextAlign { Start, End, Center, Justify }
