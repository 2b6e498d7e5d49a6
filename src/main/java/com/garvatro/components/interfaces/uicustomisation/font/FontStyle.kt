/*
 * The slant of a Font, set beside its family and weight.
 */
package com.garvatro.components.interfaces.uicustomisation.font

enum class FontStyle { Normal, Italic }
