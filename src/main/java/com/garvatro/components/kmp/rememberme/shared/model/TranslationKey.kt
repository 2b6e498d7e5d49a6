/*
 * Enumerates text keys in three groups: the RememberMe prompt, the OTP code screen and the
 * RememberMe modal.
 */
package com.garvatro.components.kmp.rememberme.shared.model

/**
 * Each constant's ordinal follows its declared position, so reordering changes ordinals but not
 * names.
 */
internal enum class TranslationKey {
    // ========== RememberMe ==========
    REMEMBER_ME_USE_SAVED_DETAILS,
    REMEMBER_ME_CONTINUE_WITHOUT_SAVED_DETAILS,
    REMEMBER_ME_CHANGE,
    REMEMBER_ME_MODAL_CTA,

    // ========== OTP ==========
    OTP_CODE,
    OTP_RESEND_COUNTDOWN,
    OTP_RESEND_DESCRIPTION,
    OTP_RESEND_CTA,
    OTP_MAX_RETRIES,
    OTP_MAX_RESENDS,
    OTP_RESEND_EMAIL,
    OTP_RESEND_PHONE,
    /**
     * The EMAIL, PHONE and WHATSAPP suffixes follow HintType's three constant names.
     */
    OTP_CODE_DESCRIPTION_EMAIL,
    OTP_CODE_DESCRIPTION,
    OTP_CODE_ERROR,
    OTP_CODE_EXPIRED,
    OTP_CODE_SEND,
    OTP_CODE_DESCRIPTION_PHONE,
    OTP_CODE_DESCRIPTION_WHATSAPP,
    OTP_CODE_EMAIL,
    OTP_CODE_PHONE,
    OTP_CODE_WHATSAPP,
    OTP_DIFFERENT_METHOD,

    // ========== RememberMe Modal ==========
    REMEMBER_ME_MODAL_LINE1_SUBTITLE,
    REMEMBER_ME_MODAL_LINE1_BODY,
    REMEMBER_ME_MODAL_LINE2_SUBTITLE,
    REMEMBER_ME_MODAL_LINE2_BODY,
    REMEMBER_ME_MODAL_LINE3_SUBTITLE,
    REMEMBER_ME_MODAL_LINE3_BODY,
    REMEMBER_ME_MODAL_CLOSE_CTA,
}
