/*
 * Builds three lookup arrays, one each for ComponentTranslationKey, FontStyle and FontWeight. Each
 * array turns an enum constant's ordinal into a small branch number, so a switch over that enum
 * can jump on a plain int. All three are filled once, in that order, by the static initializer
 * when the class is first used. Each array is sized to its enum's values() length, so every
 * ordinal is a valid index, and any constant without an entry here reads 0.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey;
import com.garvatro.components.interfaces.uicustomisation.font.FontStyle;
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight;

// Tables mapping enum ordinals to when-branch indices.
public abstract class TranslationKeySwitchMappings {
    /**
     * Indexed by ComponentTranslationKey ordinal. The 28 listed keys read 1 through 28 in listing
     * order; any other key reads 0.
     */
    public static final int[] $SwitchMap$com$checkout$components$interfaces$localisation$ComponentTranslationKey;
    /**
     * Indexed by FontStyle ordinal: Normal reads 1 and Italic reads 2.
     */
    public static final int[] $SwitchMap$com$checkout$components$interfaces$uicustomisation$font$FontStyle;
    /**
     * Indexed by FontWeight ordinal: Light through ExtraBold read 1 to 6 in the order listed.
     */
    public static final int[] $SwitchMap$com$checkout$components$interfaces$uicustomisation$font$FontWeight;

    static {
        // The local array is filled first and is published to the field only after every entry is
        // set.
        int[] translationKeys = new int[ComponentTranslationKey.values().length];
        // Each entry sits in its own try block. A constant absent from the enum at run time then
        // raises NoSuchFieldError for that entry alone, the catch leaves that slot at 0, and the
        // remaining entries are still set. Example: if REMEMBER_ME_USE_SAVED_DETAILS has ordinal
        // k, slot k becomes 1, and a switch reading it takes its first branch.
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_USE_SAVED_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_MODAL_CTA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_RESEND_COUNTDOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_RESEND_DESCRIPTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_RESEND_CTA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_MAX_RETRIES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_MAX_RESENDS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_RESEND_EMAIL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_RESEND_PHONE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_DESCRIPTION_EMAIL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_DESCRIPTION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        // Numbers run consecutively without gaps. A new entry needs its own unused number, because
        // two keys sharing one number would land in the same branch.
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_EXPIRED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_SEND.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_DESCRIPTION_PHONE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_DESCRIPTION_WHATSAPP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_EMAIL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_PHONE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_CODE_WHATSAPP.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.OTP_DIFFERENT_METHOD.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        // The modal text keys continue the same count, from 22 to 28, in this table.
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_MODAL_LINE1_SUBTITLE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_MODAL_LINE1_BODY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_MODAL_LINE2_SUBTITLE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_MODAL_LINE2_BODY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_MODAL_LINE3_SUBTITLE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_MODAL_LINE3_BODY.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            translationKeys[ComponentTranslationKey.REMEMBER_ME_MODAL_CLOSE_CTA.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        // This is the field's only write, made after all 28 entries.
        $SwitchMap$com$checkout$components$interfaces$localisation$ComponentTranslationKey = translationKeys;
        // Numbering restarts at 1 for each table; the values only need to be distinct within one
        // array.
        int[] fontStyles = new int[FontStyle.values().length];
        try {
            // Gets the same guard as the translation keys, so a missing style leaves its slot at
            // 0.
            fontStyles[FontStyle.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontStyles[FontStyle.Italic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$checkout$components$interfaces$uicustomisation$font$FontStyle = fontStyles;
        // Sized to FontWeight.values(), so each of its ordinals has a slot, even one with no entry
        // below.
        int[] fontWeights = new int[FontWeight.values().length];
        try {
            fontWeights[FontWeight.Light.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[FontWeight.Normal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[FontWeight.Medium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[FontWeight.SemiBold.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[FontWeight.Bold.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            // ExtraBold is listed last and gets the highest number, 6.
            fontWeights[FontWeight.ExtraBold.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // This is the last write of the initializer; after it, all three fields are set.
        $SwitchMap$com$checkout$components$interfaces$uicustomisation$font$FontWeight = fontWeights;
    }
}
