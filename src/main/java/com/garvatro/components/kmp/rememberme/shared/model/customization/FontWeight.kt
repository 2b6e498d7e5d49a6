/*
 * Lists six font weights, declared from lightest to heaviest.
 */
package com.garvatro.components.kmp.rememberme.shared.model.customization

enum class FontWeight {
    Light,
    Normal,
    Medium,
    SemiBold,
    Bold,
    ExtraBold,
}
