/*
 * Maps each SDKLocale to the shared localization Locale; new constants need a branch.
 */
@file:JvmName("SDKLocaleKt")

package com.peldalio.sdk.android.common.locale

import com.peldalio.shared.localization.Locale

fun SDKLocale.toLocale(): Locale {
    return when (this) {
        SDKLocale.ARABIC -> Locale.Ar
        SDKLocale.ENGLISH -> Locale.En
        SDKLocale.FRENCH -> Locale.Fr
    }
}
