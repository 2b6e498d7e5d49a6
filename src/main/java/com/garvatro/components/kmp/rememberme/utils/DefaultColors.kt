package com.garvatro.components.kmp.rememberme.utils

/**
 * Colors are packed 0xAARRGGBB Longs. Every value here starts with 0xFF, so all of them are fully
 * opaque.
 */
internal object DefaultColors {
    // Surface colors
    const val PRIMARY = 0xFF000000L
    const val BACKGROUND = 0xFFFFFFFFL
    const val SCROLLED_CONTAINER = 0xFFE8E6E6L

    // Text & outline
    const val SECONDARY = 0xFF727272L
    const val OUTLINE = 0xFF91B2EEL
    const val BORDER = 0xFFDDDDDDL
    const val DISABLED = 0xFFB0B0B0L
    const val INVERSE = 0xFFFFFFFFL

    // Actions
    const val ACTION = 0xFF186AFFL

    /** Opaque form-field background */
    const val FORM_BACKGROUND = 0xFFFFFFFFL

    /** Grey used for form field borders */
    const val FORM_BORDER = 0xFF949494L

    // Feedback
    const val ERROR = 0xFFAD283EL
    const val SUCCESS = 0xFF00856AL
}
