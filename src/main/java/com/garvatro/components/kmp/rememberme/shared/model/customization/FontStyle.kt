/*
 * Lists the two font styles, normal and italic.
 */
package com.garvatro.components.kmp.rememberme.shared.model.customization

enum class FontStyle {
    Normal,
    Italic
}
